package com.belrivio.house.view.custom.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The ViewPager that sits inside a ConsecutiveScrollerLayout: with a match_parent height the
 * layout fits it under the sticky children, and the lists in its pages scroll on from the layout
 * through nested scrolling.
 */
public class ConsecutiveViewPager extends ViewPager {
    /**
     * Layout inflation calls this two-argument constructor, so without it the view cannot be
     * declared in XML.
     */
    public ConsecutiveViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
