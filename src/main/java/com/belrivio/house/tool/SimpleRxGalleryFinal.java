/*
 * A shared singleton opens the system camera for the listener given to init, and startForResult is
 * the one-shot launcher that both openCamera and MyRxGalleryFinalApi use to get an activity
 * result. Each launch registers a fresh callback under its own key, starts the intent, and removes
 * the registration when the result comes back. init must run before openCamera, because openCamera
 * reads the listener at once.
 */
package com.belrivio.house.tool;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Camera capture for DialogCamera on the system camera: the photo is written to a file in the
 * app's cache, whose uri goes to the listener's onCropSuccess; a cancelled capture goes to
 * onCropCancel and a failed one to onCropError.
 */
public class SimpleRxGalleryFinal {
    /**
     * There is one instance, so the listener set by the last init call is the one every openCamera
     * call uses.
     */
    private static final SimpleRxGalleryFinal INSTANCE = new SimpleRxGalleryFinal();
    /**
     * The counter is static and goes up on each launch, giving keys such as "rxgalleryfinal_1",
     * then "rxgalleryfinal_2", so no two registrations share a key.
     */
    private static int requestCount;
    private RxGalleryFinalCropListener listener;

    public static SimpleRxGalleryFinal get() {
        return INSTANCE;
    }

    public SimpleRxGalleryFinal init(RxGalleryFinalCropListener listener) {
        this.listener = listener;
        return this;
    }

    public void openCamera() {
        // The listener is copied into a local, so the result goes to the listener that was current
        // when the camera opened, even if init is called again before the photo is taken.
        RxGalleryFinalCropListener cropListener = listener;
        Activity activity = cropListener.getSimpleActivity();
        // A timestamp in the name gives each capture its own file in the cache folder.
        File file = new File(activity.getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        // The camera app writes straight into the file through a FileProvider uri with the
        // authority packageName + ".fileProvider", and the write flag lets it do so.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", file))
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            startForResult(activity, intent, result -> {
                // An OK result with an empty file counts as a failure, like any result code other
                // than cancel.
                if (result.getResultCode() == Activity.RESULT_CANCELED) {
                    cropListener.onCropCancel();
                } else if (result.getResultCode() == Activity.RESULT_OK && file.length() > 0) {
                    cropListener.onCropSuccess(Uri.fromFile(file));
                } else {
                    cropListener.onCropError("拍照失败");
                }
            });
        } catch (ActivityNotFoundException e) {
            // No camera app to take the picture.
            cropListener.onCropError(e.getMessage());
        }
    }

    /**
     * Starts intent from activity (an AppCompat activity) and hands its result to callback once.
     */
    static void startForResult(Activity activity, Intent intent, ActivityResultCallback<ActivityResult> callback) {
        // A lambda cannot refer to the launcher before register returns it, so this one-element
        // array carries the launcher into the callback.
        final Object[] launcher = new Object[1];
        ActivityResultLauncher<Intent> registered = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "rxgalleryfinal_" + (++requestCount), new ActivityResultContracts.StartActivityForResult(), result -> {
                    ((ActivityResultLauncher<?>) launcher[0]).unregister();
                    // The registration is removed before the callback runs, so each launch answers
                    // only once.
                    callback.onActivityResult(result);
                });
        // The launcher is stored before launch, so it is set by the time any result arrives.
        launcher[0] = registered;
        registered.launch(intent);
    }

    /**
     * getSimpleActivity supplies the activity that the camera starts from, and whose cache folder
     * holds the photo.
     */
    public interface RxGalleryFinalCropListener {
        Activity getSimpleActivity();

        void onCropSuccess(Uri uri);

        void onCropError(String errorMsg);

        void onCropCancel();
    }
}
