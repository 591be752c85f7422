/*
 * Stand-in for Umeng share's com.umeng.socialize.UMShareAPI (a plain stand-in; Umeng and the
 * WeChat app are not here). WeChat is taken as not installed: sign-in, sign-out and share answer
 * onError. A test can put a WeChat account on the device with setAccount; then getPlatformInfo
 * answers onComplete with that account's map, deleteOauth and doShare succeed. Answers come on the
 * main thread after onStart, as they would when WeChat hands back.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private static final int ACTION_DELETE = 1;
    private static final int ACTION_GET_INFO = 2;
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private static Map<String, String> account;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** Test hook: the WeChat account on the device ("uid", "name", "iconurl"), or null for no WeChat. */
    public static void setAccount(Map<String, String> wechatAccount) {
        account = wechatAccount;
    }

    private static Throwable notInstalled() {
        return new IllegalStateException("未安装微信");
    }

    /** Signs in on platform and hands over the account's details. */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        Map<String, String> known = account;
        answer(() -> listener.onComplete(platform, ACTION_GET_INFO, new HashMap<>(known)),
                () -> listener.onError(platform, ACTION_GET_INFO, notInstalled()));
    }

    /** Drops the sign-in on platform. */
    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        answer(() -> listener.onComplete(platform, ACTION_DELETE, new HashMap<>()),
                () -> listener.onError(platform, ACTION_DELETE, notInstalled()));
    }

    /** Shares the action's media to its platform. */
    public void doShare(Activity activity, ShareAction shareAction, UMShareListener listener) {
        SHARE_MEDIA platform = shareAction.getPlatform();
        listener.onStart(platform);
        answer(() -> listener.onResult(platform), () -> listener.onError(platform, notInstalled()));
    }

    /** Runs installed, or missing when there is no WeChat account, on the main thread. */
    private void answer(Runnable installed, Runnable missing) {
        Runnable outcome = account != null ? installed : missing;
        mainHandler.post(outcome);
    }
}
