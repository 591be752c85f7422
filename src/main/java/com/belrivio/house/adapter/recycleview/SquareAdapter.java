/*
 * Binds feed posts: avatar, name, relative release time, share count, HTML content, a three-column
 * image grid backed by a nested SquareImageAdapter, and an optional product card. The nested
 * adapter is created on a holder's first bind and reused with new data afterwards. Tapping an
 * image opens ImageDetailsActivity with all of the post's image URLs and the tapped index.
 */
package com.belrivio.house.adapter.recycleview;

import android.content.Intent;
import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivio.house.R;
import com.belrivio.house.entity.SquareEntity;
import com.belrivio.house.helper.ImageHelper;
import com.belrivio.house.helper.MoneyHelper;
import com.belrivio.house.tool.DateUtil;
import com.belrivio.house.tool.FormatUtils;
import com.belrivio.house.view.activity.ImageDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class SquareAdapter extends BaseQuickAdapter<SquareEntity.ResultBean, BaseViewHolder> {

    public SquareAdapter(List<SquareEntity.ResultBean> data) {
        super(R.layout.item_square, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SquareEntity.ResultBean item) {
        ImageHelper.loadImage(mContext, item.getAvatarImg(), helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_name, item.getRealname());
        helper.setText(R.id.tv_time, getTime(item.getReleaseTime()));
        helper.setText(R.id.tv_share, item.getShareCount() + "人分享");

        RecyclerView view = helper.getView(R.id.rv_pic);
        // The contents are parsed as HTML, so tags render as formatting instead of appearing
        // literally.
        helper.setText(R.id.tv_content, Html.fromHtml(item.getContents()));

        SquareImageAdapter square_adapter = (SquareImageAdapter) view.getAdapter();
        // A null adapter means this grid was never set up; recycled holders keep their nested
        // adapter and only swap its data.
        if (square_adapter == null) {
            square_adapter = new SquareImageAdapter(item.getFriendContentDetails());
            square_adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The nested adapter's current data is read at click time, so after setNewData
                    // on reuse the list matches the post now shown.
                    SquareImageAdapter square_adapter = (SquareImageAdapter) adapter;
                    ArrayList<CharSequence> arrayList = new ArrayList<>();
                    for (int i = 0; i < square_adapter.getData().size(); i++) {
                        arrayList.add(square_adapter.getItem(i).getImgUrl());
                    }
                    Intent intent = new Intent(mContext, ImageDetailsActivity.class);
                    intent.putCharSequenceArrayListExtra("info", arrayList);
                    intent.putExtra("index", position);
                    mContext.startActivity(intent);
                }
            });
            view.setLayoutManager(new GridLayoutManager(mContext, 3));
            view.setAdapter(square_adapter);
        } else square_adapter.setNewData(item.getFriendContentDetails());

        // Posts without a product hide the card, and its fields are filled only when it is shown.
        if (item.getProduct() == null) {
            helper.setVisible(R.id.view_product, false);
        } else {
            helper.setVisible(R.id.view_product, true);
            helper.setText(R.id.tv_price, "￥" + MoneyHelper.showMoney(item.getProduct().getPrice()));
            helper.setText(R.id.tv_line_price, "￥" + FormatUtils.getObject(item.getProduct().getUnderlinedPrice()));
            helper.setText(R.id.tv_title, FormatUtils.getObject(item.getTitle()));
            ImageHelper.loadImage(mContext, item.getProduct().getProductUrl(), helper.getView(R.id.iv_product));

            TextView tv_line_price = helper.getView(R.id.tv_line_price);
            // OR-ing the flag keeps the paint's existing flags.
            tv_line_price.getPaint().setFlags(tv_line_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线

        }

        helper.addOnClickListener(R.id.tv_share);
        helper.addOnClickListener(R.id.view_product);
    }

    //转换为相对时间
    public String getTime(String time) {
        // TextUtils.isEmpty also covers null, so a missing time gives an empty label.
        if (TextUtils.isEmpty(time)) return "";
        // The result is negated and then treated as elapsed milliseconds; a negative value falls
        // into the first branch.
        long diff = -DateUtil.diffMillisFromNow(time, "yyyy-MM-dd HH:mm:ss");
        String string = "刚刚";
        // 2592000000 is 30 × 86,400,000 (30 days) and 31104000000 is 12 of those; for example,
        // 5,400,000 ms gives 5400000 / 3600000 = 1 → "1小时以前", and 45 days gives 1 → "1月以前".
        if (diff < DateUtils.MINUTE_IN_MILLIS) {//<1分钟
            string = "刚刚";
        } else if (diff>=DateUtils.MINUTE_IN_MILLIS&&diff<DateUtils.HOUR_IN_MILLIS) {//<1小时
            string = diff/DateUtils.MINUTE_IN_MILLIS + "分以前";
        } else if (diff>=DateUtils.HOUR_IN_MILLIS&&diff<DateUtils.DAY_IN_MILLIS) {//<1天
            string = diff/DateUtils.HOUR_IN_MILLIS + "小时以前";
        } else if (diff>=DateUtils.DAY_IN_MILLIS&&diff<2592000000L) {//<1月
            string = diff/DateUtils.DAY_IN_MILLIS + "天以前";
        } else if (diff>=2592000000L&&diff<31104000000L) {//<1年
            string = diff/2592000000L + "月以前";
        } else {
            if (diff>=31104000000L){
                string = diff/31104000000L + "年以前";
            }
        }
        return string;
    }

}
