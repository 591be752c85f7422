package com.belrivio.house.tool.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.belrivio.house.entity.UserEntity;
import com.belrivio.house.view.activity.login.LoginMainActivity;
import com.google.gson.Gson;

/**
 * The logged-in user: the login flag, the last user_info answer and the session token, all kept
 * in UntilSP so that a restart keeps the session.
 */
public class UntilUser {

    private static final String KEY_LOGIN = "user_is_login";
    private static final String KEY_INFO = "user_info";
    private static final String KEY_TOKEN = "user_token";

    public static void setInfo(UserEntity entity) {
        UntilSP.getInstance().setString(KEY_INFO, new Gson().toJson(entity));
    }

    /**
     * The result of the stored user_info answer, or null when none is stored.
     */
    public static UserEntity.ResultBean getInfo() {
        // The empty default makes a missing answer and an empty one both give null.
        String json = UntilSP.getInstance().getString(KEY_INFO, "");
        if (TextUtils.isEmpty(json)) return null;
        UserEntity entity = new Gson().fromJson(json, UserEntity.class);
        return entity == null ? null : entity.getResult();
    }

    /**
     * With goLogin true and nobody logged in, the login screen is opened.
     */
    public static boolean isLogin(Context context, boolean goLogin) {
        boolean login = UntilSP.getInstance().getBoolean(KEY_LOGIN, false);
        if (!login && goLogin) {
            Intent intent = new Intent(context, LoginMainActivity.class);
            // Starting an activity from a non-activity context needs a new task, or startActivity
            // throws.
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        return login;
    }

    public static void Login() {
        // Only the flag is set here; the token and the info are stored by their own calls.
        UntilSP.getInstance().setBoolean(KEY_LOGIN, true);
    }

    /**
     * Clears the login flag, the user data and the token.
     */
    public static void Logout() {
        UntilSP.getInstance().delContent(KEY_LOGIN);
        UntilSP.getInstance().delContent(KEY_INFO);
        UntilSP.getInstance().delContent(KEY_TOKEN);
    }

    public static String getToken() {
        // When there is no token this returns an empty string, not null, and UntilHttp then leaves
        // the field out.
        return UntilSP.getInstance().getString(KEY_TOKEN, "");
    }

    /**
     * Called by UntilHttp with each non-empty token the server answers.
     */
    public static void setToken(String token) {
        UntilSP.getInstance().setString(KEY_TOKEN, token);
    }
}
