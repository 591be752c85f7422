package com.belrivio.house.adapter.recycleview;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivio.house.R;
import com.belrivio.house.entity.CommodityDetailsEntity;
import com.belrivio.house.tool.base.UntilScreen;

import java.util.List;

/**
 * Product detail images, each sized to the full screen width while keeping its aspect ratio.
 */
public class ProductImageAdapter extends BaseQuickAdapter<CommodityDetailsEntity.ResultBean.ProductImgListModel, BaseViewHolder> {

    public ProductImageAdapter(List<CommodityDetailsEntity.ResultBean.ProductImgListModel> data) {
        super(R.layout.item_product_image, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, CommodityDetailsEntity.ResultBean.ProductImgListModel item) {
        if (!TextUtils.isEmpty(item.getImgUrl())) {
            // A custom target lets the view be resized from the loaded drawable before it is
            // shown; being bound to the view, it cancels the row's earlier request on a rebind.
            Glide.with(mContext).load(item.getImgUrl()).override(Target.SIZE_ORIGINAL).into(new ViewTarget<ImageView, Drawable>(helper.getView(R.id.iv_image)) {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    ImageView view = helper.getView(R.id.iv_image);
                    view.setScaleType(ImageView.ScaleType.FIT_XY);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
                    // scale the height so the image fills the screen width at its aspect ratio
                    int height = UntilScreen.getScreenWidth() * resource.getIntrinsicHeight() / resource.getIntrinsicWidth();
                    // Layout params from a LinearLayout parent are assumed; a new set is made only
                    // when none exist.
                    if (params == null) {
                        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
                    } else {
                        params.height = height;
                    }
                    view.setLayoutParams(params);
                    helper.setImageDrawable(R.id.iv_image, resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    super.onLoadCleared(placeholder);
                    // A cleared image goes back to Glide, so the row shows the placeholder again.
                    helper.setImageResource(R.id.iv_image, R.mipmap.detail_bj);
                }
            });
        } else {
            // Items without a URL show the detail_bj placeholder.
            Glide.with(mContext).clear((ImageView) helper.getView(R.id.iv_image));
            helper.setImageResource(R.id.iv_image, R.mipmap.detail_bj);
        }
    }
}
