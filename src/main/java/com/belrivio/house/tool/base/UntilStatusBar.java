package com.belrivio.house.tool.base;

import android.app.Activity;
import android.view.View;

public class UntilStatusBar {

    /**
     * Dark status-bar icons and text, for a light status-bar background.
     */
    public static void StatusBarLightMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // The OR keeps the other system UI flags already set. The light flag works from API 23 on.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
