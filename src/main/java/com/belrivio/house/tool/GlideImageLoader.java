/*
 * Lets the banner library draw each page through ImageHelper.loadImage by casting the page's path
 * to a String URL, so any other path type throws ClassCastException.
 */
package com.belrivio.house.tool;

import android.content.Context;
import android.widget.ImageView;

import com.belrivio.house.helper.ImageHelper;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner pages whose images are given as URLs.
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        ImageHelper.loadImage(context, (String) path, imageView);
    }
}
