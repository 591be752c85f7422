/*
 * Gives fragments shared helpers for a loading dialog, image loading, HTTP posts, toasts and
 * activity starts, all working through the host activity captured in onAttach. The order of calls
 * matters: onAttach sets context before onCreate builds the loading dialog with it. isStop is
 * cleared in onResume and set in onPause, and while it is set showLoading opens no dialog.
 */
package com.belrivio.house.view.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belrivio.house.helper.ImageHelper;
import com.belrivio.house.tool.base.UntilHttp;
import com.belrivio.house.tool.base.UntilLog;
import com.belrivio.house.tool.base.UntilToast;
import com.belrivio.house.view.dialog.DialogLoading;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Base for the app's fragments, as BaseActivity is for screens: registers with EventBus on create
 * and unregisters on destroy, so a subclass that overrides onCreate or onDestroy must call super.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * The host activity, set when the fragment is attached.
     */
    protected FragmentActivity context;

    public boolean isStop = false;
    private DialogLoading.Builder loadBuild;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Takes getActivity() rather than the parameter, because the field is typed
        // FragmentActivity.
        this.context = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws when a registered class has no @Subscribe method, and the catch-all
        // subscriber below always supplies one.
        EventBus.getDefault().register(this);
        // Built once per fragment, and every showLoading and dismissLoading call reuses the same
        // builder.
        loadBuild = new DialogLoading.Builder(context).create();
    }

    public void showLoading() {
        // Shows nothing while the host is destroyed or finishing or the fragment is paused, so a
        // late callback cannot open a dialog on a dead window.
        if (loadBuild != null && !context.isDestroyed() && !context.isFinishing() && !isStop) {
            loadBuild.show();
        }
    }

    public void showLoading(boolean cancel) {
        if (loadBuild != null && !context.isDestroyed() && !context.isFinishing() && !isStop) {
            loadBuild.setCanCancel(cancel);
            loadBuild.show();
        }
    }

    public void dismissLoading() {
        // Only a dialog that is currently showing gets dismissed.
        if (loadBuild != null && loadBuild.isShow()) {
            loadBuild.dismiss();
        }
    }

    protected void Log(Object object) {
        UntilLog.E(object);
    }

    protected void LoadImage(ImageView iv, String url) {
        ImageHelper.loadImage(context, url, iv);
    }

    protected void LoadImageRadius(ImageView iv, String url) {
        // A null or empty URL leaves the image as it is. The tag is cleared first because Glide
        // refuses a target view that carries a tag of its own.
        if (!TextUtils.isEmpty(url)) {
            iv.setTag(null);
            Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(iv);
        }
    }

    protected void HttpPost(String url, Map<String, String> params, final UntilHttp.CallBack callBack) {
        UntilHttp.HttpRequest(context, url, params, callBack);
    }

    public void Toast(String str) {
        UntilToast.ShowToast(context, str);
    }

    protected void StartActivity(Class<?> aClass) {
        startActivity(new Intent(context, aClass));
    }

    protected void StartActivity(Class<?> aClass, String key, String str) {
        Intent intent = new Intent(context, aClass);
        intent.putExtra(key, str);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Subscribes to every event type and ignores it, so that registration succeeds even for
     * subclasses that declare no subscriber of their own.
     */
    @Subscribe
    public void EventBus(Object event) {

    }

    @Override
    public void onResume() {
        super.onResume();
        isStop = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Set on pause and cleared on resume, so showLoading works only while the fragment is in
        // front.
        isStop = true;
    }
}
