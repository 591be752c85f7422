package com.belrivio.house.tool.base;

import android.util.Log;

/**
 * Error-level log lines under one tag, so the app's own messages can be filtered.
 */
public class UntilLog {

    private static final String TAG = "belrivio";

    public static void E(Object object) {
        E(TAG, object);
    }

    public static void E(String tag, Object object) {
        // String.valueOf logs a null object as "null" instead of throwing.
        Log.e(tag, String.valueOf(object));
    }
}
