/*
 * Stand-in for SmartRefreshLayout's
 * com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener (served by no registry):
 * follows the footer; override what is wanted.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class SimpleMultiPurposeListener {

    /**
     * The footer moved: offset is how far it shows (px), percent = offset / footerHeight,
     * isDragging false when it moves on its own (release, finish).
     */
    public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {
    }
}
