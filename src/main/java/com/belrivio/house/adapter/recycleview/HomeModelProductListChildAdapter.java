/*
 * Binds home-page product cards into item_home_model_product_child, showing the discounted price,
 * a struck-through list price, the product name and a thumbnail. The U+FFE5 currency sign is
 * prefixed here, while MoneyHelper and FormatUtils turn the raw amounts into text.
 */
package com.belrivio.house.adapter.recycleview;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivio.house.R;
import com.belrivio.house.entity.MainDataEntity;
import com.belrivio.house.helper.ImageHelper;
import com.belrivio.house.helper.MoneyHelper;
import com.belrivio.house.tool.FormatUtils;

import java.util.List;

public class HomeModelProductListChildAdapter extends BaseQuickAdapter<MainDataEntity.ResultBean.BktjBean.HomePageBktjListVOListBean, BaseViewHolder> {

    public HomeModelProductListChildAdapter(List<MainDataEntity.ResultBean.BktjBean.HomePageBktjListVOListBean> data) {
        super(R.layout.item_home_model_product_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainDataEntity.ResultBean.BktjBean.HomePageBktjListVOListBean item) {
        helper.setText(R.id.tv_price, "\uffe5" + MoneyHelper.showMoney(item.getYhPrice()));
        // The list price goes through FormatUtils.getMoney, unlike the main price, which uses
        // MoneyHelper.showMoney.
        helper.setText(R.id.tv_line_price, "\uffe5" + FormatUtils.getMoney(item.getUnderlinedPrice()));
        TextView tvLine = helper.getView(R.id.tv_line_price);
        // OR-ing the strike-through bit into the existing paint flags keeps the other flags.
        // Repeating this on every bind just sets the same bit again.
        tvLine.getPaint().setFlags(tvLine.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        helper.setText(R.id.tv_title, FormatUtils.getObject(item.getProductName()));
        ImageHelper.loadImage(mContext, item.getThumbUrl(), helper.getView(R.id.iv_product));
    }
}
