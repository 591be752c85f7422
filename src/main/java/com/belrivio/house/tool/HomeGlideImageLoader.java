package com.belrivio.house.tool;

import android.content.Context;
import android.widget.ImageView;

import com.belrivio.house.entity.MainDataEntity;
import com.belrivio.house.helper.ImageHelper;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner pages of a home module, given as the module's children: each shows its thumbUrl.
 */
public class HomeGlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // path must be a HomePageBktjListVOListBean; any other banner item type throws
        // ClassCastException here.
        ImageHelper.loadImage(context, ((MainDataEntity.ResultBean.BktjBean.HomePageBktjListVOListBean) path).getThumbUrl(), imageView);
    }
}
