/*
 * Vertical nested scroll view that passes every scroll position change on to a single optional
 * listener, so callers can react to the offset, for example while the user is scrolling.
 */
package com.belrivio.house.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class LowNestScrollView extends NestedScrollView {
    public LowNestScrollView(@NonNull Context context) {
        this(context,null);
    }

    public LowNestScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public LowNestScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Holds at most one listener; setting a new one replaces the old, and null turns the callbacks
     * off.
     */
    private OnLowScrollChanged onLowScrollChanged;

    @Override
    protected void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Super runs first, so the view's own scroll handling is finished before the listener sees
        // the new and old offsets.
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
        if(onLowScrollChanged != null){
            onLowScrollChanged.onScroll(scrollX, scrollY, oldScrollX, oldScrollY);
        }
    }

    public void setOnLowScrollChanged(OnLowScrollChanged onLowScrollChanged) {
        this.onLowScrollChanged = onLowScrollChanged;
    }

    /**
     * Receives the current and previous scroll offsets in pixels.
     */
    public interface OnLowScrollChanged {
        void onScroll(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }
}
