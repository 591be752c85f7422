package com.belrivio.house.tool.base;

import android.content.res.Resources;

import com.belrivio.house.MyApplication;

/**
 * Screen sizes in pixels, read from the application's resources.
 */
public class UntilScreen {

    private static Resources resources() {
        return MyApplication.getInstance().getResources();
    }

    public static int getScreenWidth() {
        return resources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return resources().getDisplayMetrics().heightPixels;
    }

    /**
     * Height of the status bar, or 0 if the system does not define it.
     */
    public static int getStatusHeight() {
        int id = resources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when no such resource exists.
        return id > 0 ? resources().getDimensionPixelSize(id) : 0;
    }

    public static int dip2px(float dp) {
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, giving 28.
        return (int) (dp * resources().getDisplayMetrics().density + 0.5f);
    }
}
