/*
 * Provides a page title bar: a fixed-height row inflated from view_titlebar with a back button, a
 * close button, a centre title and left and right containers. The attribute-set constructor reads
 * tbShowBack, tbShowClose and tbTitle from XML. The two flags are applied as visibility in onDraw,
 * and the back and close buttons both finish the hosting Activity unless a caller replaces the
 * back listener. Other methods let a page change the title, icons and listeners, or add and remove
 * views in the left and right containers.
 */
package com.belrivio.house.view.custom;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belrivio.house.R;

public class TitleBar extends RelativeLayout {

    private Context context;
    private ImageView title_left, title_right;
    private TextView title_center;
    private String text;
    /**
     * Set from XML in the constructor and only read in onDraw; nothing here changes them
     * afterwards.
     */
    private boolean isShow = false, isClose = false;
    /**
     * A colour resource id, resolved through ContextCompat before use.
     */
    private int DEFAULT_BACKGROUND = R.color.app_color_topbar;
    private LinearLayout lin_left, lin_right;
    private ImageView title_close;

    /**
     * Only calls super: nothing is inflated and context stays unset, so every other method here
     * needs the attribute-set constructor to have run.
     */
    public TitleBar(Context context) {
        super(context);
    }

    public TitleBar(final Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        setBackgroundColor(ContextCompat.getColor(context, DEFAULT_BACKGROUND));
        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so its size comes only from the layout params set just below:
        // full width, and as tall as the dp_45 dimension.
        View view = inflater.inflate(R.layout.view_titlebar, null);

        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.dp_45));
        view.setLayoutParams(layoutParams);

        // Must be recycled once read; that happens at the end of the constructor, after the three
        // attributes are taken.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        
        title_left = view.findViewById(R.id.title_left);
        title_center = view.findViewById(R.id.title_center);
        title_right = view.findViewById(R.id.title_right_img);
        title_close = view.findViewById(R.id.title_close);
        lin_left = view.findViewById(R.id.lin_left);
        lin_right = view.findViewById(R.id.lin_right);
        addView(view);

        // Both buttons cast the context to Activity, which throws ClassCastException for any other
        // context; setOnLeftClickListener replaces this handler on the back button.
        title_left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Activity) context).finish();
            }
        });
        title_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Activity) context).finish();
            }
        });
        // When the attributes are absent, the back button shows by default and the close button
        // does not.
        isShow = ta.getBoolean(R.styleable.TitleBar_tbShowBack, true);
        isClose = ta.getBoolean(R.styleable.TitleBar_tbShowClose, false);
        text = ta.getString(R.styleable.TitleBar_tbTitle);
        title_center.setText(text);
        ta.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Visibility is reapplied on every draw from the flags read in the constructor.
        if (isShow) {
            title_left.setVisibility(VISIBLE);
        } else {
            title_left.setVisibility(GONE);
        }
        if (isClose) {
            title_close.setVisibility(VISIBLE);
        } else {
            title_close.setVisibility(GONE);
        }
    }

    public int dip2px(float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel; e.g. 10dp at density 2.75
        // gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 设置返回按钮监听
     */
    public void setOnLeftClickListener(OnClickListener onClickListener) {
        title_left.setOnClickListener(onClickListener);
    }

    /**
     * 设置右侧按钮监听
     */
    public void setOnRightClickListener(OnClickListener onClickListener) {
        title_right.setOnClickListener(onClickListener);
    }

    /**
     * 设置标题栏中间文字
     */
    public void setCenterText(String stext) {
        title_center.setText(stext);
    }
    public void setCenterTextColor(int color) {
        title_center.setTextColor(color);
    }


    /**
     * 设置左侧图片
     */
    public void setLeftImage(int imageId) {
        title_left.setImageResource(imageId);
    }
    /**
     * 设置右侧图片
     */
    public void setRightImage(int imageId) {
        title_right.setImageResource(imageId);
    }

    /**
     * 删除左边View
     */
    public void removeLeft(View view) {
        lin_left.removeView(view);
    }

    /**
     * 删除左边View
     */
    public void removeLeft(int index) {
        // index counts the children of lin_left, including views appended by addViewToLeft.
        lin_left.removeViewAt(index);
    }

    /**
     * 删除左边所有View
     */
    public void removeLeft() {
        lin_left.removeAllViews();
    }

    /**
     * 删除右边View
     */
    public void removeRight(View view) {
        lin_right.removeView(view);
    }

    /**
     * 删除右边View
     */
    public void removeRight(int index) {
        lin_right.removeViewAt(index);
    }

    /**
     * 删除右边所有View
     */
    public void removeRight() {
        lin_right.removeAllViews();
    }

    /**
     * 删除中间View
     */
    public void removeCenter() {
        ((ViewGroup) getChildAt(0)).removeView(title_center);
    }

    /**
     * 添加view到左边
     */
    public void addViewToLeft(View view) {
        // Appends after any views already in lin_left, so the new view takes the highest index for
        // removeLeft(int).
        lin_left.addView(view);
    }

    /**
     * 添加view到右边
     */
    public void addViewToRight(View view) {
        // Appends after any views already in lin_right, so the new view takes the highest index
        // for removeRight(int).
        lin_right.addView(view);
    }
}
