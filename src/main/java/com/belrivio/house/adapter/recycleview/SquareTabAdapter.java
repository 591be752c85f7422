/*
 * Renders square tabs by name and marks the selected one through its isSelelct flag.
 */
package com.belrivio.house.adapter.recycleview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivio.house.R;
import com.belrivio.house.entity.SquareTabEntity;

import java.util.List;

public class SquareTabAdapter extends BaseQuickAdapter<SquareTabEntity.ResultBean.FriendVOSBean, BaseViewHolder> {

    public SquareTabAdapter(List<SquareTabEntity.ResultBean.FriendVOSBean> data) {
        super(R.layout.item_square_tab, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SquareTabEntity.ResultBean.FriendVOSBean item) {

        helper.setText(R.id.tv_tab, item.getName());
        // Selection changes only colors: the text and the iv_select indicator switch together
        // between two values. Because these are set only in convert, flipping isSelelct shows only
        // after a rebind.
        if (item.isSelelct()) {
            helper.setTextColor(R.id.tv_tab, 0xffA28733);
            helper.setBackgroundColor(R.id.iv_select, 0xffA28733);
        } else {
            helper.setTextColor(R.id.tv_tab, 0xff333333);
            helper.setBackgroundColor(R.id.iv_select, 0xff333333);
        }
    }
}
