/*
 * Overlay above the video: it inflates its layout into itself, looks up a cover image, play and
 * stop buttons, a circular progress view and the root, and forwards clicks to one listener. Each
 * public state method sets the visibility of all four indicator views, so the player view switches
 * the look by calling one method per player state.
 */
package com.belrivio.house.view.custom.aliyun;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.belrivio.house.R;
import com.belrivio.house.view.custom.CircularProgress;

public class ControlView extends RelativeLayout {
    private ImageView image;
    private ImageView iv_play;
    private CircularProgress progress;
    private ImageView iv_stop;
    private RelativeLayout view_control_root;

    /**
     * One listener for root, play and stop clicks; while it is null, clicks are ignored.
     */
    private View.OnClickListener mOnControlClickListener;

    public OnClickListener getOnControlClickListener() {
        return mOnControlClickListener;
    }

    public void setOnControlClickListener(OnClickListener mOnControlClickListener) {
        this.mOnControlClickListener = mOnControlClickListener;
    }

    public ControlView(Context context) {
        super(context);
        init();
    }

    public ControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The layout is attached to this view, so findAllViews can look the children up by id
        // afterwards; setViewListener needs those lookups done first.
        LayoutInflater.from(getContext()).inflate(R.layout.alivc_view_control, this, true);
        findAllViews();
        setViewListener();
    }

    private void findAllViews() {
        image = findViewById(R.id.image);
        iv_play = findViewById(R.id.iv_play);
        progress = findViewById(R.id.progress);
        iv_stop = findViewById(R.id.iv_stop);
        view_control_root = findViewById(R.id.view_control_root);
    }

    private void setViewListener() {
        view_control_root.setOnClickListener(view -> {
            if (mOnControlClickListener != null) {
                // Passes the child view itself so the receiver can branch on its id.
                mOnControlClickListener.onClick(view_control_root);
            }
        });
        iv_play.setOnClickListener(view -> {
            if (mOnControlClickListener != null) {
                mOnControlClickListener.onClick(iv_play);
            }
        });
        iv_stop.setOnClickListener(view -> {
            if (mOnControlClickListener != null) {
                mOnControlClickListener.onClick(iv_stop);
            }
        });
    }

    /*** 获取控件 ***/
    public ImageView getImage() {
        return image;
    }

    public ImageView getIvPlay() {
        return iv_play;
    }

    public ImageView getIvStop() {
        return iv_stop;
    }

    /**
     * Shows the cover and play button only. iv_stop is GONE in every state method.
     */
    public void reset() {//初始化完成
        image.setVisibility(VISIBLE);
        iv_stop.setVisibility(GONE);
        iv_play.setVisibility(VISIBLE);
        progress.setVisibility(GONE);
    }

    /**
     * Shows the cover with progress and no play button.
     */
    public void prepare() {//准备完成
        image.setVisibility(VISIBLE);
        iv_stop.setVisibility(GONE);
        iv_play.setVisibility(GONE);
        progress.setVisibility(VISIBLE);
    }

    public void idle() {//空闲
        image.setVisibility(VISIBLE);
        iv_stop.setVisibility(GONE);
        iv_play.setVisibility(GONE);
        progress.setVisibility(GONE);
    }

    /**
     * Hides every indicator so only the video behind shows.
     */
    public void playing() {//开始播放
        image.setVisibility(GONE);
        iv_stop.setVisibility(GONE);
        iv_play.setVisibility(GONE);
        progress.setVisibility(GONE);
    }

    public void pause() {//暂停
        image.setVisibility(GONE);
        iv_play.setVisibility(VISIBLE);
        iv_stop.setVisibility(GONE);
        progress.setVisibility(GONE);
    }

    public void error() {//错误
        image.setVisibility(VISIBLE);
        iv_play.setVisibility(GONE);
        iv_stop.setVisibility(GONE);
        progress.setVisibility(GONE);
    }

    /**
     * Same look as reset, with the cover and play button, so a tap can start again.
     */
    public void complete() {//播放完成
        image.setVisibility(VISIBLE);
        iv_play.setVisibility(VISIBLE);
        iv_stop.setVisibility(GONE);
        progress.setVisibility(GONE);
    }

}
