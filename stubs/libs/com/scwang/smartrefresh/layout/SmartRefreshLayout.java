/*
 * Stand-in for SmartRefreshLayout's com.scwang.smartrefresh.layout.SmartRefreshLayout (served by no
 * registry): a layout around one content view. A pull down while the content is at its top runs
 * the refresh listener, a pull up while it is at its end runs the load-more listener; the content
 * stays moved aside until finishRefresh / finishLoadMore. A header and a footer line, shown while
 * the content is moved aside, tell the state.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;
    private static final int PULL_NONE = 0, PULL_DOWN = 1, PULL_UP = -1;

    private final TextView header;
    private final TextView footer;
    private final RefreshFooter refreshFooter;
    private View content;
    private int headerHeight;
    private int footerHeight;
    private final int touchSlop;

    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private SimpleMultiPurposeListener multiPurposeListener;
    private boolean enableLoadMore = true;
    private boolean noMoreData;

    private int state = IDLE;
    private int pulling = PULL_NONE;
    private float downY;
    /** How far the content is moved: positive down (header shows), negative up (footer shows). */
    private int offset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = dp(60);
        footerHeight = dp(60);
        header = line(context, "下拉刷新");
        footer = line(context, "上拉加载更多");
        header.setVisibility(INVISIBLE);
        footer.setVisibility(INVISIBLE);
        refreshFooter = new RefreshFooter() {
            @Override
            public View getView() {
                return footer;
            }
        };
    }

    private TextView line(Context context, String text) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(14);
        view.setTextColor(Color.parseColor("#FF999999"));
        view.setText(text);
        return view;
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
        addView(header);
        addView(footer);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(content.getMeasuredWidth(), widthMeasureSpec);
        int height = resolveSize(content.getMeasuredHeight(), heightMeasureSpec);
        header.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY));
        footer.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(footerHeight, MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l, height = b - t;
        content.layout(0, offset, content.getMeasuredWidth(), offset + content.getMeasuredHeight());
        header.layout(0, offset - headerHeight, width, offset);
        footer.layout(0, height + offset, width, height + offset + footerHeight);
    }

    // Touches: a move past the touch slop starts a pull when the content cannot scroll that way.

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pulling = PULL_NONE;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            startPull(ev.getY() - downY);
        }
        return pulling != PULL_NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = PULL_NONE;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                startPull(dy);
                if (pulling == PULL_DOWN) {
                    // The content follows the finger one to one, capped at twice the header
                    // height, where the library scales the drag down so the content moves less
                    // than the finger.
                    moveTo((int) Math.min(Math.max(dy, 0), 2 * headerHeight), true);
                } else if (pulling == PULL_UP) {
                    moveTo((int) Math.max(Math.min(dy, 0), -2 * footerHeight), true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release(ev.getY() - downY);
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void startPull(float dy) {
        if (state != IDLE || pulling != PULL_NONE) {
            return;
        }
        if (dy > touchSlop && !content.canScrollVertically(-1)) {
            pulling = PULL_DOWN;
        } else if (dy < -touchSlop && enableLoadMore && !noMoreData && !content.canScrollVertically(1)) {
            pulling = PULL_UP;
        }
    }

    /** A pull past the header (footer) height starts the refresh (load-more); a shorter one springs back. */
    private void release(float dy) {
        if (pulling == PULL_DOWN && dy >= headerHeight) {
            autoRefresh();
        } else if (pulling == PULL_UP && -dy >= footerHeight) {
            state = LOADING;
            footer.setText("正在加载...");
            moveTo(-footerHeight, false);
            if (onLoadMoreListener != null) {
                onLoadMoreListener.onLoadMore(this);
            }
        } else if (pulling != PULL_NONE) {
            moveTo(0, false);
        }
        pulling = PULL_NONE;
    }

    private void moveTo(int newOffset, boolean dragging) {
        boolean footerMoves = newOffset < 0 || offset < 0;
        offset = newOffset;
        header.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        footer.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
        requestLayout();
        if (footerMoves && multiPurposeListener != null) {
            int shown = Math.max(-offset, 0);
            float percent = footerHeight > 0 ? (float) shown / footerHeight : 1f;
            multiPurposeListener.onFooterMoving(refreshFooter, dragging, percent, shown, footerHeight, 2 * footerHeight);
        }
    }

    /** Starts a refresh as a pull down would. */
    public void autoRefresh() {
        if (state != IDLE) {
            return;
        }
        state = REFRESHING;
        header.setText("正在刷新...");
        // The header jumps open at once here, while the library's autoRefresh animates it open.
        moveTo(headerHeight, false);
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        }
    }

    @Override
    public void finishRefresh() {
        if (state == REFRESHING) {
            state = IDLE;
            header.setText("下拉刷新");
            // The content snaps back at once, with no delay and no animation, while the library
            // animates it back and may wait a moment first.
            moveTo(0, false);
        }
    }

    @Override
    public void finishLoadMore() {
        if (state == LOADING) {
            state = IDLE;
            showFooterIdle();
            moveTo(0, false);
        }
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (state != LOADING) {
            showFooterIdle();
        }
    }

    private void showFooterIdle() {
        footer.setText(noMoreData ? "没有更多数据了" : "上拉加载更多");
    }

    @Override
    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    /** Footer height in dp; 0 keeps load-more working with no footer showing. */
    public void setFooterHeight(float heightDp) {
        footerHeight = dp(heightDp);
        requestLayout();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        onRefreshListener = listener;
        onLoadMoreListener = listener;
    }

    public void setOnMultiPurposeListener(SimpleMultiPurposeListener listener) {
        multiPurposeListener = listener;
    }
}
