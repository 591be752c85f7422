/*
 * Binds product cards into item_product_two the same way ProductAdapter does, but with no top
 * divider and with images loaded without rounded corners. Each card shows the discounted price
 * through MoneyHelper, a struck-through list price, a title, an image and at most two tag labels.
 */
package com.belrivio.house.adapter.recycleview;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivio.house.R;
import com.belrivio.house.entity.ProductListEntity;
import com.belrivio.house.helper.ImageHelper;
import com.belrivio.house.helper.MoneyHelper;
import com.belrivio.house.tool.FormatUtils;

import java.util.List;

public class ProductTwoAdapter extends BaseQuickAdapter<ProductListEntity, BaseViewHolder> {

    public ProductTwoAdapter(List<ProductListEntity> data) {
        super(R.layout.item_product_two, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductListEntity item) {
        helper.setText(R.id.tv_price, "\uffe5" + MoneyHelper.showMoney(item.getYhPrice()));
        helper.setText(R.id.tv_line_price, "\uffe5" + FormatUtils.getObject(item.getUnderlinedPrice()));
        helper.setText(R.id.tv_title, FormatUtils.getObject(item.getTitle()));
        // A null or empty imgUrl falls back to productUrl as the image source.
        if (TextUtils.isEmpty(item.getImgUrl())) {
            ImageHelper.loadImage(mContext, item.getProductUrl(), helper.getView(R.id.iv_product));
        } else {
            ImageHelper.loadImage(mContext, item.getImgUrl(), helper.getView(R.id.iv_product));

        }
        TextView tvLine = helper.getView(R.id.tv_line_price);
        // The strike-through bit is OR-ed into the current paint flags, so other flags survive and
        // repeated binds are harmless.
        tvLine.getPaint().setFlags(tvLine.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Both labels are set in every branch. For example, no tags hides both, ["sale"] shows
        // only the first label, and three tags show just the first two.
        if (item.getTags() == null || item.getTags().size() == 0) {
            helper.setVisible(R.id.tv_tag_1, false);
            helper.setVisible(R.id.tv_tag_2, false);
        } else if (item.getTags().size() == 1) {
            helper.setVisible(R.id.tv_tag_1, true);
            helper.setVisible(R.id.tv_tag_2, false);
            helper.setText(R.id.tv_tag_1, item.getTags().get(0));
        } else {
            helper.setVisible(R.id.tv_tag_1, true);
            helper.setVisible(R.id.tv_tag_2, true);
            helper.setText(R.id.tv_tag_1, item.getTags().get(0));
            helper.setText(R.id.tv_tag_2, item.getTags().get(1));

        }
    }
}
