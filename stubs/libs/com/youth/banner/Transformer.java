/*
 * Stand-in for youth banner's com.youth.banner.Transformer (served by no registry): the page
 * animations Banner.setBannerAnimation takes.
 */
package com.youth.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Only Default is here; youth banner offers many more page animations.
 */
public class Transformer {
    /** Pages slide side by side, unchanged. */
    public static final ViewPager.PageTransformer Default = new ViewPager.PageTransformer() {
        @Override
        public void transformPage(View page, float position) {
        }
    };
}
