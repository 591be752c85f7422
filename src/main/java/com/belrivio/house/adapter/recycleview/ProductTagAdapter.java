/*
 * Shows a list of plain strings as product tags, one per item_product_tag row. Each string passes
 * through FormatUtils.getObject before it is set into tv_tag_content.
 */
package com.belrivio.house.adapter.recycleview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivio.house.R;
import com.belrivio.house.tool.FormatUtils;

import java.util.List;

public class ProductTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ProductTagAdapter(List<String> data) {
        super(R.layout.item_product_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_tag_content, FormatUtils.getObject(item));
    }
}
