/*
 * Loads a remote image into an ImageView with Glide, either as it is or center-cropped with
 * rounded corners. Both methods do nothing when the view or the context is null, or when the URL
 * is null or empty. Otherwise they store the URL on the view under R.id.image_loader_uri before
 * the load starts.
 */
package com.belrivio.house.helper;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.belrivio.house.R;

public class ImageHelper {
    public static void loadImage(Context context, String iconUrl, ImageView imageView) {
        if (imageView == null)
            return;
        if (context == null)
            return;
        if (TextUtils.isEmpty(iconUrl)) return;
        imageView.setTag(R.id.image_loader_uri, iconUrl);
        Glide.with(context).load(iconUrl).into(imageView);
    }

    public static void loadImageWithRound(Context context, int radius, String iconUrl, ImageView imageView) {
        if (imageView == null)
            return;
        if (context == null)
            return;
        if (TextUtils.isEmpty(iconUrl)) return;
        RoundedCorners roundedCorners = new RoundedCorners(radius);
        RequestOptions requestOptions = new RequestOptions();
        // The crop runs before the rounding, so the corners are cut from the final view-sized
        // bitmap rather than being trimmed away by a later crop.
        requestOptions.transforms(new CenterCrop(), roundedCorners);
        // RESOURCE keeps the transformed result in the disk cache rather than the original
        // download.
        requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        imageView.setTag(R.id.image_loader_uri, iconUrl);
        Glide.with(context).load(iconUrl).apply(requestOptions).into(imageView);
    }
}
