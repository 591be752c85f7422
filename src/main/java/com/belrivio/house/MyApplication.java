package com.belrivio.house;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.belrivio.house.view.base.BaseActivity;
import com.liulishuo.filedownloader.FileDownloader;

import java.util.ArrayList;
import java.util.List;

/**
 * Application: sets up the SDKs at start and keeps the list of open activities, in the order they
 * were created, so that H5 pages and the settings screen can close or reach them.
 */
public class MyApplication extends Application {

    /**
     * Set in onCreate and null before it runs; nothing here resets it.
     */
    private static MyApplication instance;
    private final List<Activity> activityList = new ArrayList<>();

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Runs before any activity is created, so FileDownloader is set up before any screen can
        // use it.
        FileDownloader.setup(this);
    }

    public void addActivity(Activity activity) {
        activityList.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    /**
     * Finishes every open activity, which leaves the app. The process itself is not killed:
     * callers such as SettingActivity start the login screen right after this.
     */
    public void exit() {
        // Walks a copy, so a removeActivity call during the loop cannot disturb the iteration.
        for (Activity activity : new ArrayList<>(activityList)) {
            activity.finish();
        }
        activityList.clear();
    }

    /**
     * Finishes the n most recently opened activities.
     */
    public void finishActivity(int n) {
        // n of 0 or less finishes nothing, and n above the size finishes all. With 3 open and n =
        // 2, indexes 2 and 1 are finished.
        for (int i = activityList.size() - 1; i >= 0 && n > 0; i--, n--) {
            activityList.get(i).finish();
        }
    }

    /**
     * Finishes every open activity whose BaseActivity.tag equals tag.
     */
    public void finishActivity(String tag) {
        // A null or empty tag matches no activity.
        if (TextUtils.isEmpty(tag)) return;
        for (Activity activity : new ArrayList<>(activityList)) {
            if (activity instanceof BaseActivity && tag.equals(((BaseActivity) activity).tag)) {
                activity.finish();
            }
        }
    }

    /**
     * Hands msg to handleH5JsEvent of each open activity whose BaseActivity.tag equals tag.
     */
    public void findActivity(String tag, String msg) {
        if (TextUtils.isEmpty(tag)) return;
        for (Activity activity : new ArrayList<>(activityList)) {
            if (activity instanceof BaseActivity && tag.equals(((BaseActivity) activity).tag)) {
                ((BaseActivity) activity).handleH5JsEvent(msg);
            }
        }
    }
}
