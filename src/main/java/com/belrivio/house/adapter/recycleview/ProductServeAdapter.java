/*
 * Lists a product's service entries in item_product_serve rows. Each entry's title and content
 * pass through FormatUtils.getObject into tv_title and tv_content, and nothing else is bound.
 */
package com.belrivio.house.adapter.recycleview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivio.house.R;
import com.belrivio.house.entity.CommodityDetailsEntity;
import com.belrivio.house.tool.FormatUtils;

import java.util.List;

public class ProductServeAdapter extends BaseQuickAdapter<CommodityDetailsEntity.ResultBean.ProductServeListModel, BaseViewHolder> {

    public ProductServeAdapter(List<CommodityDetailsEntity.ResultBean.ProductServeListModel> data) {
        super(R.layout.item_product_serve, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityDetailsEntity.ResultBean.ProductServeListModel item) {
        helper.setText(R.id.tv_title, FormatUtils.getObject(item.getTitle()));
        helper.setText(R.id.tv_content, FormatUtils.getObject(item.getContent()));
    }
}
