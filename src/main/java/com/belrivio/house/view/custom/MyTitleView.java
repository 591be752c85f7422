/*
 * Builds the home page's top bar from a data-bound layout: a search field and a message button
 * over a background whose opacity the caller sets. Construction inflates the layout, sizes it to a
 * fixed bar height plus the status bar height, then applies the current alpha. setAlphaValue later
 * reapplies it and switches between a grey and a white text and icon scheme. Click listeners and
 * search text go straight to the bound child views.
 */
package com.belrivio.house.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.belrivio.house.R;
import com.belrivio.house.databinding.ViewMyTitleViewBinding;
import com.belrivio.house.tool.FormatUtils;
import com.belrivio.house.tool.base.UntilScreen;

/**
 * 首页顶部搜索和消息View
 */
public class MyTitleView extends RelativeLayout {
    private Context context;
    ViewMyTitleViewBinding binding;
    /**
     * Opacity of the top background, as passed to View.setAlpha; it starts at 0, so a new bar
     * shows a transparent background with the white scheme.
     */
    float alpha = 0;

    public MyTitleView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public MyTitleView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }


    public void init() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent and attachToRoot false, so the root is added by hand on the next
        // line and gets its layout params set explicitly below.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_my_title_view, null, false);
        addView(binding.getRoot());
        // Height is the dp_45 dimension plus the status bar height, the same sum getTotalHeight
        // returns.
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.dp_45) + UntilScreen.getStatusHeight());
        binding.getRoot().setLayoutParams(layoutParams);
        initView();
    }

    /**
     * 设置透明度
     */
    public void setAlphaValue(float alpha) {
        this.alpha = alpha;
        if (binding != null) {
            // Reapplies the whole scheme, not just the background alpha, because the text and icon
            // choice in initView depends on the same value.
            initView();
        }
    }

    public float getAlphaValue() {
        return this.alpha;
    }

    private void initView() {
        binding.viewTopBg.setAlpha(alpha);
        // Only above 0.9 does the grey scheme apply; e.g. 0.95 gives grey text and icons, while
        // 0.9 or 0.5 gives white.
        if (alpha > 0.9) {//灰字
            binding.tvSearchContent.setTextColor(0xFFBBBBBB);
            binding.tvSearchContent.setHintTextColor(0xFFBBBBBB);
            binding.tvSearchContent.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.lw_home_search, 0, 0, 0);
            binding.ivMsg.setImageResource(R.mipmap.lw_xiaoxi);
        } else {//白字
            binding.tvSearchContent.setTextColor(0xFFFFFFFF);
            binding.tvSearchContent.setHintTextColor(0xFFFFFFFF);
            binding.tvSearchContent.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.lw_home_search_white, 0, 0, 0);
            binding.ivMsg.setImageResource(R.mipmap.lw_msg_white);
        }
    }

    public int getTotalHeight() {
        return (int) getResources().getDimension(R.dimen.dp_45) + UntilScreen.getStatusHeight();
    }

    /**
     * 设置搜索监听
     */
    public void setOnSearchClickListener(View.OnClickListener onClickListener) {
        // A null listener is ignored rather than clearing the one set earlier.
        if (onClickListener != null) {
            binding.viewSearch.setOnClickListener(onClickListener);
        }
    }

    /**
     * 设置搜索框内容
     */
    public void setSearchContent(String searchContent) {
        binding.tvSearchContent.setText(FormatUtils.getObject(searchContent));
    }

    /**
     * 获取搜索框内容
     */
    public String getSearchContent() {
        return binding.tvSearchContent.getText().toString();
    }

    /**
     * 设置消息标记数量
     */
    public void setMessageTagNumber(int number) {
        // Only shows or hides the badge; the count itself is never written to tvMsgNum, so zero or
        // any negative number hides it.
        if (number > 0) {
            binding.tvMsgNum.setVisibility(View.VISIBLE);
        } else {
            binding.tvMsgNum.setVisibility(View.GONE);
        }
    }

    /**
     * 设置消息点击监听
     */
    public void setOnMessageClickListener(View.OnClickListener onClickListener) {
        if (onClickListener != null) {
            binding.relMessage.setOnClickListener(onClickListener);
        }
    }

}
