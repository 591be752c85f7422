/*
 * Binds shopping cart rows in one of two modes that apply to the whole adapter. When type is 0, a
 * row is a live item with a checkbox, quantity controls and the seller name. Any other value gives
 * a faded, sold-out row that can only be deleted. Each row's quantity field has one
 * ShopTextWatcher, kept as the holder's associated object, which reports changed text to the
 * OnTextChangeListener with the row position.
 */
package com.belrivio.house.adapter.recycleview;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.belrivio.house.R;
import com.belrivio.house.entity.CarEntity;
import com.belrivio.house.helper.ImageHelper;
import com.belrivio.house.tool.FormatUtils;

import java.util.List;

public class ShopAdapter extends BaseQuickAdapter<CarEntity.ResultBean.ValidCarsListBean.OrderCarVOSBean, BaseViewHolder> {
    /**
     * This is read on every convert call, so setType only affects rows bound afterwards; call it
     * before the data is shown, or refresh afterwards, for all rows to match.
     */
    int type;//0购物车，1无效宝贝

    public ShopAdapter(List<CarEntity.ResultBean.ValidCarsListBean.OrderCarVOSBean> data) {
        super(R.layout.item_shop, data);
    }

    public void setType(int type) {
        this.type = type;
    }

    OnTextChangeListener onTextChangeListener;

    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CarEntity.ResultBean.ValidCarsListBean.OrderCarVOSBean item) {

        // Both branches set the same views (visibility, colors, checkbox icon, tv_kind drawable)
        // to opposite states, because a recycled holder keeps whatever its previous row set.
        if (type == 0) {
            helper.setVisible(R.id.view_num, true);
            helper.setVisible(R.id.view_business, false);
            //是否售罄

            helper.setVisible(R.id.iv_sale_out, false);
            helper.setTextColor(R.id.tv_price, 0xFFFF4D02);
            helper.setTextColor(R.id.tv_name, 0xff333333);

            helper.setText(R.id.tv_business, item.getBusinessName());

            if (TextUtils.isEmpty(item.getBusinessName())) {
                helper.setVisible(R.id.view_business, false);
            } else {
                helper.setVisible(R.id.view_business, true);
            }

            ((SwipeMenuLayout) helper.getView(R.id.swipe)).quickClose();
            // The swipe menu was closed just above so that a recycled holder does not show a
            // previous row's open delete button; these ids become item-child clicks for the host.
            helper.addOnClickListener(R.id.checkbox);
            helper.addOnClickListener(R.id.iv_reduce);
            helper.addOnClickListener(R.id.iv_add);
            helper.addOnClickListener(R.id.btn_del);
            helper.addOnClickListener(R.id.tv_kind);

            ((TextView) helper.getView(R.id.tv_kind)).setCompoundDrawablePadding(3);
            ((TextView) helper.getView(R.id.tv_kind)).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                    R.mipmap.lw_under, 0);


            EditText view = helper.getView(R.id.edt_num);
            // The watcher is created and attached only once per holder, and later binds just move
            // its position; adding one on each bind would stack listeners that all fire on a
            // single edit.
            ShopTextWatcher associatedObject = (ShopTextWatcher) helper.getAssociatedObject();
            if (associatedObject == null) {
                associatedObject = new ShopTextWatcher(helper.getLayoutPosition());
                helper.setAssociatedObject(associatedObject);
                view.addTextChangedListener(associatedObject);
            } else {
                associatedObject.setPosition(helper.getLayoutPosition());
            }
            // The position is updated before setText so that the afterTextChanged call triggered
            // by setText compares against this row's quantity; the text then equals it, so the
            // bind itself reports no change.
            view.setTag(helper.getLayoutPosition());
            view.setText(item.getNum() + "");

            if (item.isSelect()) {
                helper.setImageResource(R.id.checkbox, R.mipmap.lw_shop_select);
            } else {
                helper.setImageResource(R.id.checkbox, R.mipmap.lw_shop_unselect);
            }

        } else {
            // Invalid rows get the disabled checkbox, no quantity or seller area, the sold-out
            // badge, and name and price at alpha 0x80 so they look faded.
            helper.setImageResource(R.id.checkbox, R.mipmap.lw_shop_unselect_disable);
            helper.setVisible(R.id.view_num, false);
            helper.setVisible(R.id.view_business, false);
            helper.setVisible(R.id.iv_sale_out, true);
            helper.setTextColor(R.id.tv_price, 0x80333333);
            helper.setTextColor(R.id.tv_name, 0x80333333);

            ((TextView) helper.getView(R.id.tv_kind)).setCompoundDrawablePadding(0);
            ((TextView) helper.getView(R.id.tv_kind)).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                    0, 0);

            ((SwipeMenuLayout) helper.getView(R.id.swipe)).quickClose();
            helper.addOnClickListener(R.id.btn_del);
        }
        ImageHelper.loadImage(mContext, item.getThumbUrl(), helper.getView(R.id.img_title));

        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_kind, item.getSpecification());
        helper.setText(R.id.tv_price, "￥" + FormatUtils.getMoney(item.getYhPrice()));

        helper.addOnClickListener(R.id.view_product);
    }


    /**
     * Holds the position of the row whose quantity field it watches; the position is mutable
     * because the holder, and this watcher with it, is rebound to other rows.
     */
    public class ShopTextWatcher implements TextWatcher {
        public int position;

        public ShopTextWatcher(int position) {
            this.position = position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // getViewByPosition can return null when the row is not on screen; the hint is then
            // left as it is.
            EditText mEditText = (EditText) getViewByPosition(position, R.id.edt_num);

            // 输入为空时以当前数量作提示，数量变化时通知监听
            if (TextUtils.isEmpty(s.toString())) {
                if (mEditText != null) mEditText.setHint("" + mData.get(position).getNum());
            } else {
                // The callback fires only when the text differs from the stored quantity as a
                // string. For example, with a stored 2, typing "3" reports (position, "3"), while
                // rebinding to "2" reports nothing; the text is passed unparsed.
                if (!(mData.get(position).getNum() + "").equals(s.toString()))
                    if (onTextChangeListener != null)
                        onTextChangeListener.onChange(position, s.toString());
            }
        }

    }

    /**
     * Receives the row position and the raw quantity text; this adapter does not change the item's
     * quantity itself.
     */
    public interface OnTextChangeListener {
        public void onChange(int position, String num);
    }
}
