/*
 * One store object wraps the private preference file named NAME. Each getter reads through a fresh
 * lookup, and each setter saves with apply, so later reads see the change at once while the disk
 * write runs in the background.
 */
package com.belrivio.house.tool.base;

import android.content.Context;
import android.content.SharedPreferences;

import com.belrivio.house.MyApplication;

/**
 * App-wide SharedPreferences store; values survive a restart.
 */
public class UntilSP {

    private static final String NAME = "belrivio_sp";
    private static final UntilSP instance = new UntilSP();

    /**
     * The constructor is private, so getInstance is the only way to reach the store.
     */
    private UntilSP() {
    }

    public static UntilSP getInstance() {
        return instance;
    }

    /**
     * Looked up on each call, so the store always belongs to the running application.
     */
    private SharedPreferences sp() {
        return MyApplication.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean def) {
        return sp().getBoolean(key, def);
    }

    public void setBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String def) {
        return sp().getString(key, def);
    }

    public void setString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    /**
     * Once the key is removed, later reads return whatever default the caller passes.
     */
    public void delContent(String key) {
        sp().edit().remove(key).apply();
    }
}
