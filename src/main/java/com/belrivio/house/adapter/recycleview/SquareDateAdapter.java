/*
 * Renders date chips by name and highlights the item whose isSelelct flag is set.
 */
package com.belrivio.house.adapter.recycleview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivio.house.R;
import com.belrivio.house.entity.SquareTabEntity;

import java.util.List;

public class SquareDateAdapter extends BaseQuickAdapter<SquareTabEntity.ResultBean.FriendVOSBean, BaseViewHolder> {

    public SquareDateAdapter(List<SquareTabEntity.ResultBean.FriendVOSBean> data) {
        super(R.layout.item_date, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SquareTabEntity.ResultBean.FriendVOSBean item) {

        helper.setText(R.id.tv_date_time, item.getName());

        if (item.isSelelct()) {
            // A selected chip uses the opaque color for its text and the same color at alpha 0x33
            // for its background; both branches set both values so that recycled chips don't keep
            // another row's look.
            helper.setTextColor(R.id.tv_date_time, 0XFFA28733);
            helper.setBackgroundColor(R.id.tv_date_time, 0X33A28733);
        } else {
            helper.setTextColor(R.id.tv_date_time, 0XFF666666);
            helper.setBackgroundColor(R.id.tv_date_time, 0XFFF5F5F5);
        }
    }
}
