/*
 * Shows the user's tool entries as images. It reuses the item_home_icon layout of the home icon
 * list and loads each entry's tool image URL into iv_icon through ImageHelper, binding nothing
 * else.
 */
package com.belrivio.house.adapter.recycleview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivio.house.R;
import com.belrivio.house.entity.UserEntity;
import com.belrivio.house.helper.ImageHelper;

import java.util.List;

public class MyToolAdapter extends BaseQuickAdapter<UserEntity.ResultBean.UserToolBean, BaseViewHolder> {

    public MyToolAdapter(List<UserEntity.ResultBean.UserToolBean> data) {
        super(R.layout.item_home_icon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserEntity.ResultBean.UserToolBean item) {
        ImageHelper.loadImage(mContext, item.getToolImgUrl(), helper.getView(R.id.iv_icon));
    }
}
