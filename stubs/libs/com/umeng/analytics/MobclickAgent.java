/*
 * Stand-in for Umeng analytics' com.umeng.analytics.MobclickAgent (a plain stand-in: the served
 * Umeng jar fails bytecode verification under Robolectric, and no statistics are sent here). It
 * notes page sessions in the log.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

    public static void onResume(Context context) {
        Log.d("MobclickAgent", "session start " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        Log.d("MobclickAgent", "session end " + context.getClass().getSimpleName());
    }
}
