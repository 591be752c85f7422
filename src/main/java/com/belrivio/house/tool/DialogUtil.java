/*
 * Shows a two-button dialog asking the user to enable notifications. The right button opens this
 * app's system details settings page.
 */
package com.belrivio.house.tool;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.belrivio.house.view.dialog.DialogDefault;

public class DialogUtil {
    public static void showOpenNotificationDialog(Context mContext){
        new DialogDefault.Builder(mContext).setTitle("温馨提示")
                .setMessage("亲，请先开通朵拉试衣间通知权限，才可正常使用提醒功能！")
                .setLeftButton("取消", (dialog, which) ->
                        dialog.dismiss())
                .setRightButton("立即设置", (dialog, which) -> {
                    try {
                        // 打开应用详情设置页
                        Intent intent = new Intent();
                        intent.setAction( Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The package: URI names this app, so the settings screen opens on its own
                        // entry.
                        intent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
                        // If startActivity throws, the exception is swallowed and dismiss is
                        // skipped, which leaves the dialog open.
                        mContext.startActivity(intent);
                        dialog.dismiss();
                    } catch (Exception ex) {
                    }
                })
                .create().show();
    }
}
