package com.belrivio.house.view.custom.tagGroup;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The view of one tag in a TagListView: the root of the tag layout given to initStyle (view_tag).
 */
public class TagView extends AppCompatTextView {
    /**
     * Inflating the tag layout needs this constructor.
     */
    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
