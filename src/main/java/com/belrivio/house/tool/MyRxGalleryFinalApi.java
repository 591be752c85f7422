package com.belrivio.house.tool;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.belrivio.house.tool.base.UntilLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import cn.finalteam.rxgalleryfinal.bean.ImageCropBean;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;
import cn.finalteam.rxgalleryfinal.ui.base.IRadioImageCheckedListener;

/**
 * Album pick of one image for DialogCamera on the system picker: the picked image is copied to a
 * file in the app's cache, and its path goes to the receiver as an ImageRadioResultEvent, or, for
 * a pick to be cropped, to the listener given to onCropImageResult (no crop screen here: it gets
 * the picked image as it is). A pick that is cancelled or cannot be read gives nothing.
 */
public class MyRxGalleryFinalApi {
    /**
     * Set by onCropImageResult after openRadioSelectImage returns. It is read only when the pick
     * comes back, so setting it on the returned api is in time.
     */
    private IRadioImageCheckedListener cropListener;

    public static MyRxGalleryFinalApi openRadioSelectImage(Activity activity, RxBusResultDisposable<ImageRadioResultEvent> receiver, boolean isCrop) {
        MyRxGalleryFinalApi api = new MyRxGalleryFinalApi();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        SimpleRxGalleryFinal.startForResult(activity, intent, result -> {
            // A cancel, a missing intent or a missing uri reports nothing to the receiver or the
            // listener.
            if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null || result.getData().getData() == null) {
                return;
            }
            String path = copyToCache(activity, result.getData().getData());
            if (path == null) {
                return;
            }
            if (isCrop) {
                if (api.cropListener != null) {
                    api.cropListener.cropAfter(path);
                }
            } else {
                receiver.onNext(new ImageRadioResultEvent(new ImageCropBean(path, path)));
            }
        });
        return api;
    }

    public MyRxGalleryFinalApi onCropImageResult(IRadioImageCheckedListener cropListener) {
        this.cropListener = cropListener;
        return this;
    }

    private static String copyToCache(Activity activity, Uri uri) {
        // Each pick gets a new file, named by the current time in milliseconds.
        File file = new File(activity.getCacheDir(), "album_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) > 0) {
                out.write(buffer, 0, count);
            }
            return file.getPath();
        } catch (IOException | RuntimeException e) {
            UntilLog.E(e);
            return null;
        }
    }
}
