/*
 * Shows third-level categories as tiles from item_category_three, with each entry's name in
 * tv_name and its image loaded into iv_pic. CategoryTwoAdapter places this adapter in a
 * three-column grid and handles its clicks.
 */
package com.belrivio.house.adapter.recycleview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivio.house.R;
import com.belrivio.house.entity.CategoryEntity;
import com.belrivio.house.helper.ImageHelper;
import com.belrivio.house.tool.FormatUtils;

import java.util.List;

public class CategoryThreeAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {

    public CategoryThreeAdapter(List<CategoryEntity> data) {
        super(R.layout.item_category_three, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryEntity item) {
        helper.setText(R.id.tv_name, FormatUtils.getObject(item.getName()));
        ImageHelper.loadImage(mContext, item.getImg(), helper.getView(R.id.iv_pic));
    }
}
