/*
 * Base screen that hooks each activity into app-wide services when it is created and releases them
 * when it is destroyed. onCreate registers with EventBus and the application's activity list, and
 * tints the status bar white. It then builds one loading dialog and one message dialog builder,
 * which are reused for the screen's whole life, and finally calls the setTag hook. onResume and
 * onPause flip isStop, and every showLoading overload checks it. Subclasses get short wrappers for
 * logging, Glide image loading, UntilHttp requests, toasts and starting activities.
 */
package com.belrivio.house.view.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.FileCallback;
import com.belrivio.house.MyApplication;
import com.belrivio.house.tool.base.UntilHttp;
import com.belrivio.house.tool.base.UntilLog;
import com.belrivio.house.tool.base.UntilToast;
import com.belrivio.house.view.dialog.DialogDefault;
import com.belrivio.house.view.dialog.DialogLoading;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Always this activity; it is handed to the dialogs, Glide and UntilHttp as their context.
     */
    protected FragmentActivity context;

    public String tag = "";
    /**
     * True from onPause until the next onResume; while it is true the showLoading overloads do
     * nothing.
     */
    public boolean isStop = false;
    private DialogDefault.Builder msgBuild;
    private DialogLoading.Builder loadBuild;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus rejects registering an object with no @Subscribe method, so the catch-all
        // EventBus method below lets subclasses register without declaring one.
        EventBus.getDefault().register(this);
        context = this;
        MyApplication.getInstance().addActivity(this);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        // Built once up front, so each show and dismiss acts on the same dialog instance.
        loadBuild = new DialogLoading.Builder(context).create();
        msgBuild = new DialogDefault.Builder(context);
        // Called last, after both dialogs exist, so an override can already use them.
        setTag();
    }

    public void showLoading(){
        // Skipped when the screen is paused, finishing or destroyed, where showing a window can
        // fail.
        if(loadBuild!=null&&!isDestroyed()&&!isFinishing()&&!isStop){
            loadBuild.show();
        }
    }
    public void showLoading(String msg){
        if(loadBuild!=null&&!isDestroyed()&&!isFinishing()&&!isStop){
            loadBuild.setMsg(msg);
            loadBuild.show();
        }
    }
    public void showLoading(boolean cancel){
        if(loadBuild!=null&&!isDestroyed()&&!isFinishing()&&!isStop){
            loadBuild.setCanCancel(cancel);
            loadBuild.show();
        }
    }

    public void dismissLoading(){
        // Dismisses only when the dialog is showing, so it is safe to call repeatedly, as
        // onDestroy does.
        if(loadBuild!=null&&loadBuild.isShow()){
            loadBuild.dismiss();
        }
    }

    /**
     * Reuses one builder, so a second call overwrites the title, message and button of the
     * previous one. Like showLoading, it skips showing on a destroyed or finishing screen, where
     * a window show can fail.
     */
    public void showMsg(String msg) {
        if (isDestroyed() || isFinishing()) return;
        msgBuild.setTitle("提示")
                .setMessage(msg)
                .setCenterButton("我知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .create().show();
    }

    public void dissMsg() {
        if (msgBuild != null) msgBuild.dismiss();
    }

    protected void Log(Object object) {
        UntilLog.E(object);
    }

    protected void Log(String tag, Object object) {
        UntilLog.E(tag, object);
    }

    protected void LoadImage(ImageView iv, String url) {
        if(!TextUtils.isEmpty(url)){
            // Glide keeps its own request in the view tag, so any tag the app set on the view is
            // cleared first.
            iv.setTag(null);
            Glide.with(context).load(url).into(iv);
        }
    }

    protected void LoadImageRadius(ImageView iv, String url) {
        if (!TextUtils.isEmpty(url)) {
            iv.setTag(null);
            // Crops the image to a circle.
            Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(iv);
        }
    }

    protected void HttpPost(String url, Map<String, String> params, final UntilHttp.CallBack callBack) {
        UntilHttp.HttpRequest(context, url, params, callBack);
    }

    protected void HttpDown(String url, String dir, String name,final FileCallback callBack){
        UntilHttp.HttpDown(context,url,callBack);
    }

    protected void HttpImage(String url, File image, Map<String, String> params, final UntilHttp.CallBack callBack) {
        UntilHttp.HttpImage(context,url,image,params,callBack);
    }

    public void Toast(String str) {
        UntilToast.ShowToast(context,str);
    }

    protected void StartActivity(Class<?> aClass) {
        Intent intent = new Intent(context, aClass);
        startActivity(intent);
    }

    protected void StartActivityForResult(Class<?> aClass, int requestCode) {
        Intent intent = new Intent(context, aClass);
        startActivityForResult(intent, requestCode);
    }

    protected void StartActivityForResult(Class<?> aClass, int requestCode, String str) {
        Intent intent = new Intent(context, aClass);
        // Passes the string under the fixed key "info"; the started screen must read that key.
        intent.putExtra("info", str);
        startActivityForResult(intent, requestCode);
    }

    protected void StartActivityForResult(Class<?> aClass, int requestCode, String key, String str) {
        Intent intent = new Intent(context, aClass);
        intent.putExtra(key, str);
        startActivityForResult(intent, requestCode);
    }

    protected void StartActivity(Class<?> aClass, Bundle bundle) {
        Intent intent = new Intent(context, aClass);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    protected void StartActivity(Class<?> aClass, String str) {
        Intent intent = new Intent(context, aClass);
        intent.putExtra("info", str);
        startActivity(intent);
    }

    protected void StartActivity(Class<?> aClass, String key, String str) {
        Intent intent = new Intent(context, aClass);
        intent.putExtra(key, str);
        startActivity(intent);
    }

    protected void SetResult(int code, Bundle bundle) {
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(code, intent);
    }

    /**
     * Empty hook for subclasses.
     */
    public void handleH5JsEvent(String cmd) {

    }

    public void setTag() {

    }

    @Override
    protected void onDestroy() {
        // Closes both dialogs before super.onDestroy so no window stays attached to the destroyed
        // activity.
        dismissLoading();
        dissMsg();
        super.onDestroy();
        MyApplication.getInstance().removeActivity(this);
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Catch-all subscriber; it accepts any posted event and ignores it unless overridden.
     */
    @Subscribe
    public void EventBus(Object event) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        isStop = false;
        //友盟
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isStop = true;
        //友盟
        MobclickAgent.onPause(this);
    }
}
