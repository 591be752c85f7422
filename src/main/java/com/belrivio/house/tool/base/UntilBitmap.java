package com.belrivio.house.tool.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.util.Base64;

import com.belrivio.house.MyApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class UntilBitmap {

    /**
     * Longer side, in pixels, that compressScale scales a photo down to.
     */
    private static final int SCALE_SIDE = 1280;

    /**
     * Decodes base64 image data; null if it is not an image.
     */
    public static Bitmap strByBase642Bitmap(String str) {
        try {
            // Base64.decode throws IllegalArgumentException on malformed input; decodeByteArray
            // returns null for bytes that are no image.
            byte[] bytes = Base64.decode(str, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * As strByBase642Bitmap, also taking a data URL ("data:image/png;base64,…").
     */
    public static Bitmap strByBase642BitmapTwo(String str) {
        if (str != null && str.startsWith("data:")) {
            // Keeps what follows the first comma: "data:image/png;base64,abc=" becomes "abc=".
            // Plain base64 passes unchanged.
            str = str.substring(str.indexOf(',') + 1);
        }
        return strByBase642Bitmap(str);
    }

    /**
     * Saves the bitmap as name.jpg in the public Pictures folder and tells the media scanner, so
     * it shows in the gallery. True when the file was written.
     */
    public static boolean saveBitmap(Context context, Bitmap bitmap, String name) {
        if (bitmap == null) return false;
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, name + ".jpg");
        // The Pictures folder may not exist yet. An existing file of the same name is overwritten.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) return false;
        } catch (IOException e) {
            UntilLog.E(e.getMessage());
            return false;
        }
        // Reached only after the JPEG was fully written.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        return true;
    }

    /**
     * JPEG bytes of at most maxKb kilobytes: the quality is lowered first, then the image is
     * halved in size until it fits.
     */
    public static byte[] compressScaleToData(Bitmap bitmap, int maxKb) {
        int quality = 100;
        byte[] data = jpeg(bitmap, quality);
        // Example: maxKb 200 allows 204800 bytes. Quality falls 100, 90 … 10, then each further
        // pass halves width and height at quality 10. maxKb must be positive, since no JPEG is 0
        // bytes.
        while (data.length > maxKb * 1024) {
            if (quality > 10) {
                quality -= 10;
            } else {
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / 2),
                        Math.max(1, bitmap.getHeight() / 2), true);
            }
            data = jpeg(bitmap, quality);
        }
        return data;
    }

    /**
     * A photo scaled down to at most SCALE_SIDE pixels on its longer side, then compressed as
     * compressImage does. A verification photo keeps its full size so that it stays legible.
     */
    public static File compressScale(Bitmap bitmap, int size, boolean vertification) {
        if (bitmap == null) return null;
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (!vertification && side > SCALE_SIDE) {
            // Example: 4000x3000 gives scale 0.32 and 1280x960.
            float scale = (float) SCALE_SIDE / side;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
        }
        return compressImage(bitmap, size);
    }

    /**
     * Writes the bitmap as a JPEG of at most size kilobytes into the app's cache folder; null if
     * there is no bitmap or the file cannot be written.
     */
    public static File compressImage(Bitmap bitmap, int size) {
        if (bitmap == null) return null;
        // One new file per call, named by the current time in milliseconds.
        File file = new File(MyApplication.getInstance().getCacheDir(), System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(compressScaleToData(bitmap, size));
        } catch (IOException e) {
            UntilLog.E(e.getMessage());
            return null;
        }
        return file;
    }

    /**
     * Draws the drawable into a new bitmap of its own size, without alpha when it is opaque.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // RGB_565 takes half the memory of ARGB_8888 and is used only when nothing is transparent.
        return draw(drawable, drawable.getOpacity() != PixelFormat.OPAQUE
                ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
    }

    /**
     * Draws the drawable into a new ARGB_8888 bitmap of its own size.
     */
    public static Bitmap drawableToBitmapNormal(Drawable drawable) {
        return draw(drawable, Bitmap.Config.ARGB_8888);
    }

    private static Bitmap draw(Drawable drawable, Bitmap.Config config) {
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        // A drawable without an intrinsic size, a colour for instance, reports -1. Such a side
        // becomes 1 pixel, because createBitmap rejects 0.
        Bitmap bitmap = Bitmap.createBitmap(w > 0 ? w : 1, h > 0 ? h : 1, config);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    private static byte[] jpeg(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The compress result is not checked; a compress that writes nothing gives an empty array.
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return out.toByteArray();
    }
}
