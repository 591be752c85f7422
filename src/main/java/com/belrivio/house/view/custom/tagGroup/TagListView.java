package com.belrivio.house.view.custom.tagGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.belrivio.house.R;

/**
 * Wrapping flow of tags: each tag is a TagView inflated from the tag layout, laid out left to
 * right and wrapped onto a new line when the row is full. Spacing comes from the tag layout's
 * margins.
 */
public class TagListView extends ViewGroup {
    private static final int COLOR_DISABLED = 0xFFCCCCCC;

    private int tagLayoutRes;
    private int tagBackgroundRes;
    private OnTagClickListener onTagClickListener;

    public TagListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Layout inflated for each tag (its root a TagView) and the background every tag gets.
     */
    public void initStyle(int tagLayoutRes, int tagBackgroundRes) {
        this.tagLayoutRes = tagLayoutRes;
        this.tagBackgroundRes = tagBackgroundRes;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public void clearAllTag() {
        removeAllViews();
    }

    /**
     * Adds the tag's view, with the look of its status: 1 selected, 2 and 3 disabled, any other
     * (0, 998) the tag layout's own. Every tag reports its clicks, whatever its status.
     */
    public void addTag(final Tag tag) {
        // Inflated against this view but not attached, so the tag layout's margins become
        // MarginLayoutParams through generateLayoutParams and are kept. addView attaches it below.
        final TagView tagView = (TagView) LayoutInflater.from(getContext()).inflate(tagLayoutRes, this, false);
        tagView.setText(tag.getTitle());
        tagView.setBackgroundResource(tagBackgroundRes);
        if (tag.getStatus() == 1) {
            tagView.setTextColor(ContextCompat.getColor(getContext(), R.color.app_color_orange));
        } else if (tag.getStatus() == 2 || tag.getStatus() == 3) {
            tagView.setTextColor(COLOR_DISABLED);
        }
        tagView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(tagView, tag);
                }
            }
        });
        addView(tagView);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The width is taken as given whatever the spec mode. The height is the rows' total, which
        // resolveSize holds to an AT_MOST or EXACTLY limit.
        setMeasuredDimension(width, resolveSize(placeTags(width, widthMeasureSpec, heightMeasureSpec, false), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Reuses the sizes measured in onMeasure. The specs are not read when layout is true.
        placeTags(r - l, 0, 0, true);
    }

    /**
     * Measures (layout false) or lays out (layout true) the tags in rows within the width; returns
     * the height they take.
     */
    private int placeTags(int width, int widthMeasureSpec, int heightMeasureSpec, boolean layout) {
        int right = width - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (!layout) {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = lp.leftMargin + child.getMeasuredWidth() + lp.rightMargin;
            int h = lp.topMargin + child.getMeasuredHeight() + lp.bottomMargin;
            // A tag wraps only when its row already holds a tag, so a tag wider than the row gets
            // a row of its own. For example, with right 300, x 200 and w 120, 320 > 300 and the
            // tag starts a new row.
            if (x + w > right && x > getPaddingLeft()) {
                x = getPaddingLeft();
                // A row is as tall as its tallest tag, margins included.
                y += rowHeight;
                rowHeight = 0;
            }
            if (layout) {
                child.layout(x + lp.leftMargin, y + lp.topMargin, x + lp.leftMargin + child.getMeasuredWidth(), y + lp.topMargin + child.getMeasuredHeight());
            }
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
        // With no children, or only GONE ones, the height is just the top and bottom padding.
        return y + rowHeight + getPaddingBottom();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Keeps the MarginLayoutParams cast in placeTags valid for every child.
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    public interface OnTagClickListener {
        void onTagClick(TagView tagView, Tag tag);
    }
}
