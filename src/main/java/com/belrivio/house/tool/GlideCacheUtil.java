package com.belrivio.house.tool;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of Glide's image cache.
 */
public class GlideCacheUtil {

    private static final String[] UNITS = {"B", "KB", "MB", "GB"};
    private static GlideCacheUtil instance;

    public static GlideCacheUtil getInstance() {
        if (instance == null) {
            instance = new GlideCacheUtil();
        }
        return instance;
    }

    /**
     * The size of Glide's disk cache, such as "1.25MB" (bytes as "512B").
     */
    public String getCacheSize(Context context) {
        double size = getFolderSize(Glide.getPhotoCacheDir(context));
        int unit = 0;
        // Divides until under 1024 or at GB: 1310720 bytes is 1280 KB, then 1.25 MB. GB is the top
        // unit, so 2048 GB shows as "2048.00GB".
        while (size >= 1024 && unit < UNITS.length - 1) {
            size /= 1024;
            unit++;
        }
        // Bytes are whole and show with no decimals; Locale.ROOT keeps the decimal point a dot in
        // every locale.
        return unit == 0 ? (long) size + UNITS[0] : String.format(Locale.ROOT, "%.2f%s", size, UNITS[unit]);
    }

    /**
     * Clears the memory cache at once (on the main thread) and the disk cache on a new thread,
     * since Glide clears its disk cache off the main thread only.
     */
    public void clearImageAllCache(Context context) {
        Glide glide = Glide.get(context);
        // Glide allows clearMemory only on the main thread, so this method must be called from it.
        glide.clearMemory();
        new Thread(glide::clearDiskCache).start();
    }

    private long getFolderSize(File file) {
        // A null folder counts as 0 bytes.
        if (file == null) {
            return 0;
        }
        File[] children = file.listFiles();
        // listFiles is null for a plain file or for a folder that cannot be listed, and then that
        // file's own length is counted.
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getFolderSize(child);
        }
        return size;
    }
}
