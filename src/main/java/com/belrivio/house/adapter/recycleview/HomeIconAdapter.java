/*
 * Fills a list of home-page icons from the item_home_icon layout. Each entry's icon image URL is
 * loaded through ImageHelper into iv_icon, and nothing else is bound.
 */
package com.belrivio.house.adapter.recycleview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivio.house.R;
import com.belrivio.house.entity.MainDataEntity;
import com.belrivio.house.helper.ImageHelper;

import java.util.List;

public class HomeIconAdapter extends BaseQuickAdapter<MainDataEntity.ResultBean.HomePageIconBean, BaseViewHolder> {

    public HomeIconAdapter(List<MainDataEntity.ResultBean.HomePageIconBean> data) {
        super(R.layout.item_home_icon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainDataEntity.ResultBean.HomePageIconBean item) {
        ImageHelper.loadImage(mContext, item.getIconImg(), helper.getView(R.id.iv_icon));
    }
}
