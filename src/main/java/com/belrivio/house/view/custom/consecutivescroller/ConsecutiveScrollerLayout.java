package com.belrivio.house.view.custom.consecutivescroller;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ScrollingView;
import androidx.core.view.ViewCompat;

import com.belrivio.house.R;

/**
 * Vertical layout that scrolls its children as one: it stacks them and scrolls itself until its
 * own content is used up, and the scrolling lists inside it (through nested scrolling) go on from
 * there; scrolling back, a list first returns to its top, then the layout scrolls back.
 * A child marked app:layout_isSticky stays at the top (stickyOffset below it) once scrolled up to
 * it. A child with a match_parent height is given the layout's height less the sticky children's,
 * so it fills the screen under them.
 */
public class ConsecutiveScrollerLayout extends ViewGroup implements NestedScrollingParent2 {
    private final NestedScrollingParentHelper parentHelper = new NestedScrollingParentHelper(this);
    private final int touchSlop;
    private int stickyOffset;
    /**
     * How far the layout itself can scroll, never negative; set in onLayout.
     */
    private int scrollRange;
    private float lastY;
    private float downX;
    private float downY;
    private boolean dragging;

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Needed for getChildDrawingOrder to be used at all.
        setChildrenDrawingOrderEnabled(true);
    }

    /**
     * Distance in pixels between the top of the layout and a stuck child.
     */
    public void setStickyOffset(int offset) {
        stickyOffset = offset;
        // Re-placed at once so the new offset shows without waiting for a scroll.
        placeSticky();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int stickyHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (child.getVisibility() != GONE && lp.height != LayoutParams.MATCH_PARENT) {
                // Other children are measured at their full content height, with no height limit;
                // match_parent children wait for the second pass, which needs the sticky total
                // first.
                measureChildWithMargins(child, widthMeasureSpec, 0, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
                if (lp.isSticky) {
                    // Only sticky children that are not match_parent count toward the height the
                    // match_parent children lose.
                    stickyHeight += lp.topMargin + child.getMeasuredHeight() + lp.bottomMargin;
                }
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (child.getVisibility() != GONE && lp.height == LayoutParams.MATCH_PARENT) {
                // With a height of 1000, no padding or margins and 120 of sticky children, a
                // match_parent child gets 880.
                int childHeight = height - getPaddingTop() - getPaddingBottom() - stickyHeight - lp.topMargin - lp.bottomMargin;
                child.measure(getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin, lp.width),
                        MeasureSpec.makeMeasureSpec(Math.max(0, childHeight), MeasureSpec.EXACTLY));
            }
        }
        // The layout always takes the height it is given, whatever its content; the content beyond
        // it is reached by scrolling.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int y = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            y += lp.topMargin;
            child.layout(left, y, left + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            // Children are stacked top to bottom, each at its measured height plus margins.
            y += child.getMeasuredHeight() + lp.bottomMargin;
        }
        // With content ending at 2500, bottom padding included, in a layout 1000 tall, the range
        // is 1500.
        scrollRange = Math.max(0, y + getPaddingBottom() - (b - t));
        // Re-clamps the current scroll to the new range and re-places the sticky children.
        scrollTo(0, getScrollY());
    }

    @Override
    public void scrollTo(int x, int y) {
        // x is always 0 and y stays within 0 to scrollRange. scrollBy goes through here, so every
        // scroll is clamped and re-places the sticky children.
        super.scrollTo(0, Math.max(0, Math.min(y, scrollRange)));
        placeSticky();
    }

    private void placeSticky() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isSticky(child)) {
                // A sticky child is pushed down by as much as the scroll has passed its top. With
                // its top at 300, scrollY 400 and offset 0, it moves down 100 and stays at the
                // layout's top. Before the scroll reaches it, the value is never negative, so it
                // stays in place.
                child.setTranslationY(Math.max(0, getScrollY() + stickyOffset - child.getTop()));
            }
        }
    }

    private boolean isSticky(View child) {
        return ((LayoutParams) child.getLayoutParams()).isSticky;
    }

    /**
     * Sticky children are drawn (and touched) above the others, which scroll under them.
     */
    @Override
    protected int getChildDrawingOrder(int childCount, int drawingPosition) {
        // Two passes give the drawing order: first the other children in child order, then the
        // sticky ones, which are drawn last and so on top. For children A, S, B with S sticky, the
        // order is A, B, S.
        int order = -1;
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < childCount; i++) {
                if (isSticky(getChildAt(i)) == (pass == 1) && ++order == drawingPosition) {
                    return i;
                }
            }
        }
        return drawingPosition;
    }

    /**
     * The layout and what it holds scroll as one: it can scroll while it or a list shown in it can.
     */
    @Override
    public boolean canScrollVertically(int direction) {
        // The layout's own part: upward while scrolled at all, downward while short of
        // scrollRange.
        boolean self = direction < 0 ? getScrollY() > 0 : getScrollY() < scrollRange;
        return self || childCanScroll(this, direction);
    }

    private boolean childCanScroll(ViewGroup parent, int direction) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Only children shown within their parent count (the current page of a ViewPager), and
            // of them only the lists (a TextView whose text overflows it is no list).
            if (child.getVisibility() != VISIBLE || child.getRight() - parent.getScrollX() <= 0
                    || child.getLeft() - parent.getScrollX() >= parent.getWidth()) {
                continue;
            }
            // ScrollingView covers lists like RecyclerView and NestedScrollView; other groups are
            // searched inside.
            if (child instanceof ScrollingView && child.canScrollVertically(direction)
                    || child instanceof ViewGroup && childCanScroll((ViewGroup) child, direction)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A vertical drag outside the nested scrolling lists scrolls the layout itself.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            lastY = downY;
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging
                && (getNestedScrollAxes() & ViewCompat.SCROLL_AXIS_VERTICAL) == 0) {
            float dy = Math.abs(ev.getY() - downY);
            // A drag is taken only when it is past the touch slop and more vertical than
            // horizontal, so horizontal swipes stay with the children.
            dragging = dy > touchSlop && dy > Math.abs(ev.getX() - downX);
            // lastY starts where the drag is recognised, so the first scroll step does not jump by
            // the slop.
            lastY = ev.getY();
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A down that no child took resets the state and claims the gesture, so the
                // following moves come here.
                onInterceptTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    onInterceptTouchEvent(ev);
                } else {
                    // A finger moving up gives a positive delta and scrolls the content up.
                    scrollBy(0, (int) (lastY - ev.getY()));
                    lastY = ev.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes, int type) {
        // Any vertical nested scroll is accepted, for both touch and fling.
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes, int type) {
        parentHelper.onNestedScrollAccepted(child, target, axes, type);
    }

    @Override
    public void onStopNestedScroll(View target, int type) {
        parentHelper.onStopNestedScroll(target, type);
    }

    @Override
    public int getNestedScrollAxes() {
        return parentHelper.getNestedScrollAxes();
    }

    /**
     * Scrolling up, the layout scrolls its own content away before the list moves.
     */
    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        // A positive dy scrolls the content up. consumed[1] is only what the layout actually
        // moved, so at scrollRange it is 0 and the list gets the whole scroll.
        if (dy > 0) {
            int before = getScrollY();
            scrollBy(0, dy);
            consumed[1] = getScrollY() - before;
        }
    }

    /**
     * Scrolling down, what the list leaves over at its top brings the layout's content back.
     */
    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        // A negative dyUnconsumed is the downward scroll a list at its top could not use.
        if (dyUnconsumed < 0) {
            scrollBy(0, dyUnconsumed);
        }
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // By default a child is full width, as tall as its content, and not sticky.
        return new LayoutParams(new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends MarginLayoutParams {
        boolean isSticky;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ConsecutiveScrollerLayout_Layout);
            isSticky = a.getBoolean(R.styleable.ConsecutiveScrollerLayout_Layout_layout_isSticky, false);
            a.recycle();
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            // Params made from other params are never sticky.
            super(source);
        }
    }
}
