/*
 * Stand-in for youth banner's com.youth.banner.loader.ImageLoader (served by no registry): the
 * base of the app's banner image loaders. Banner makes one page view per image with
 * createImageView and fills it through displayImage.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    /** Loads the image that path names (an item of Banner.setImages) into imageView. */
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
