/*
 * Provides the single-image cells of a post's picture grid. SquareAdapter creates it and sets up
 * the three-column layout and click handling, while this adapter only loads each image URL.
 */
package com.belrivio.house.adapter.recycleview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivio.house.R;
import com.belrivio.house.entity.SquareEntity;
import com.belrivio.house.helper.ImageHelper;

import java.util.List;

public class SquareImageAdapter extends BaseQuickAdapter<SquareEntity.ResultBean.FriendContentDetailsBean, BaseViewHolder> {

    public SquareImageAdapter(List<SquareEntity.ResultBean.FriendContentDetailsBean> data) {
        super(R.layout.item_square_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SquareEntity.ResultBean.FriendContentDetailsBean item) {
        // The image is reloaded on every bind, so a recycled cell shows the new URL.
        ImageHelper.loadImage(mContext, item.getImgUrl(), helper.getView(R.id.iv_image));

    }
}
