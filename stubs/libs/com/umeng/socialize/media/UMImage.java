/*
 * Stand-in for Umeng share's com.umeng.socialize.media.UMImage (a plain stand-in; Umeng is not
 * rebuilt here): an image to share, given as a bitmap or by its URL.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    private final Bitmap bitmap;
    private final String url;

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
        this.url = null;
    }

    public UMImage(Context context, String url) {
        this.bitmap = null;
        this.url = url;
    }
}
