package com.belrivio.house.tool.base;

import android.content.Context;
import android.widget.Toast;

import com.belrivio.house.MyApplication;

public class UntilToast {

    public static void ShowToast(Context context, String str) {
        Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
    }

    /**
     * For callers without a context at hand; shows the toast with the application context.
     */
    public static void ShowToast(String str) {
        // The application context lets this be called where no activity is at hand.
        ShowToast(MyApplication.getInstance(), str);
    }
}
