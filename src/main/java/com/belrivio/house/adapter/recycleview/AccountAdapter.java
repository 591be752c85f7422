/*
 * Binds account rows from the item_account layout: for each entry, convert loads the avatar image
 * through ImageHelper into iv_head, then writes the real name and mobile number into tv_name and
 * tv_mobile.
 */
package com.belrivio.house.adapter.recycleview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivio.house.R;
import com.belrivio.house.entity.AccountListEntity;
import com.belrivio.house.helper.ImageHelper;

import java.util.List;

public class AccountAdapter extends BaseQuickAdapter<AccountListEntity.ResultBean, BaseViewHolder> {

    /**
     * Each entry of the given list becomes one row inflated from item_account.
     */
    public AccountAdapter(List<AccountListEntity.ResultBean> data) {
        super(R.layout.item_account, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountListEntity.ResultBean item) {
        ImageHelper.loadImage(mContext, item.getAvatarImg(), helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_name, item.getRealname());
        helper.setText(R.id.tv_mobile, item.getMobile());
    }
}
