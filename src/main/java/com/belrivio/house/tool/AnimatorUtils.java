/*
 * Plays an add-to-cart animation in which a 100 by 100 copy of a product image flies along a curve
 * toward a cart view and is then removed. Coordinates are read in window space and shifted by the
 * parent's window position, so the copy moves in parentView's frame. A ValueAnimator drives the
 * distance along the path, and each update places the copy at that point. The optional listener is
 * told when the animation ends.
 */
package com.belrivio.house.tool;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.belrivio.house.tool.base.UntilScreen;

public final class AnimatorUtils {
    public static void doCartAnimator(final Activity mActivity, final ImageView iv_cart, View cart, final ViewGroup parentView, final OnAnimatorListener mListener) {
        if (mActivity == null || iv_cart == null || cart == null || parentView == null) {
            return;
        }
        final ImageView goods = new ImageView(mActivity);
        goods.setPadding(1, 1, 1, 1);
        goods.setScaleType(ImageView.ScaleType.CENTER_CROP);
        goods.setImageDrawable(iv_cart.getDrawable());
        // The copy shares the source drawable and is added with no margins, so the translations
        // below count from its laid-out position in parentView.
        parentView.addView(goods, new RelativeLayout.LayoutParams(100, 100));

        int parenLocation[] = new int[2];
        parentView.getLocationInWindow(parenLocation);

        // 获取控件的坐标
        int startLoc[] = new int[2];
        iv_cart.getLocationInWindow(startLoc);
        int endLoc[] = new int[2];
        cart.getLocationInWindow(endLoc);

        // 计算动画开始坐标位置
        float startX = startLoc[0] - parenLocation[0] + iv_cart.getWidth() / 2;
        // The start height is not taken from iv_cart but fixed at 60% of
        // UntilScreen.getScreenHeight(). With a height of 2000, the curve starts at y 1200.
        float startY = UntilScreen.getScreenHeight() * 0.6F;
        // The target aims one fifth of the way into the cart's width, at its top edge.
        float toX = endLoc[0] - parenLocation[0] + cart.getWidth()/5;
        float toY = endLoc[1] - parenLocation[1];
        // 开始绘制贝塞尔曲线
        Path path = new Path();
        path.moveTo(startX, startY);
        // The control point sits at the horizontal midpoint but at the start height, so the path
        // leaves level and then bends toward the cart.
        path.quadTo((startX+toX)/2,startY,toX,toY);

        final PathMeasure pathMeasure = new PathMeasure(path, false);
        // The animated value is a distance along the path, from 0 to its length. It runs linearly
        // over 700 ms, so the copy moves at a constant speed.
        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, pathMeasure.getLength());
        valueAnimator.setDuration(700);
        // 匀速线性插值器
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // 当插值计算进行时，获取中间的每个值，
                // 这里这个值是中间过程中的曲线长度（下面根据这个值来得出中间点的坐标值）
                float value = (Float) animation.getAnimatedValue();
                // 获取当前点坐标封装到mCurrentPosition
                // boolean getPosTan(float distance, float[] pos, float[]tan) ：
                // 传入一个距离distance(0<=distance<=getLength())，然后会计算当前距离的坐标点和切线，pos会自动填充上坐标。
                // mCurrentPosition此时就是中间距离点的坐标值
                float[] mCurrentPosition = new float[2];
                pathMeasure.getPosTan(value, mCurrentPosition, null);
                // 移动的商品图片（动画图片）的坐标设置为该中间点的坐标
                goods.setTranslationX(mCurrentPosition[0]);
                goods.setTranslationY(mCurrentPosition[1]);
            }
        });
        valueAnimator.start();

        // Attaching the end listener after start still catches the end, because the animation
        // finishes on later frames.
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing the copy here stops each run from leaving an extra view in parentView.
                parentView.removeView(goods);
                if (mListener != null)
                    mListener.onAnimationEnd(animation);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    public interface OnAnimatorListener {
        public void onAnimationEnd(Animator animation);
    }
}
