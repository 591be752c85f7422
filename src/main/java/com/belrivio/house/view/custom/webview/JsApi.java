/*
 * Exposes native app features to JavaScript running in a web view, with one bridge method per
 * action. Each bridge method reads its message as a JSON object, a comma-separated key list or a
 * plain string, performs the action, completes the CompletionHandler and returns 1 or 0 at once.
 * Actions that affect the hosting screen become a WebViewEvent sent through the Handler given at
 * construction. Other actions start activities, post EventBus strings, use shared storage or call
 * the WeChat SDK. The upload and pay calls store their handler instead of completing it, so the
 * JavaScript call stays open after the method returns.
 */
package com.belrivio.house.view.custom.webview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.belrivio.house.MyApplication;
import com.belrivio.house.constant.ConstantBase;
import com.belrivio.house.helper.JumpHelper;
import com.belrivio.house.tool.base.UntilBitmap;
import com.belrivio.house.tool.base.UntilPackage;
import com.belrivio.house.tool.base.UntilSP;
import com.belrivio.house.tool.base.UntilToast;
import com.belrivio.house.tool.base.UntilUser;
import com.belrivio.house.view.activity.HomeMainActivity;
import com.belrivio.house.view.activity.WebViewActivity;
import com.belrivio.house.view.activity.category.CommodityDetailsActivity;
import com.belrivio.house.view.activity.password.PayPasswordCheckCodeActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import wendu.dsbridge.CompletionHandler;

public class JsApi {
    /**
     * Every Intent started here uses this as its origin, and the login, version, bitmap and WeChat
     * helpers receive it too.
     */
    Context context;

    /**
     * Every bridge method returns one of these two values synchronously, separately from what it
     * passes to the handler; 1 means the action was carried out.
     */
    public static final int JS_RESULT_SUCCESS = 1;
    public static final int JS_RESULT_FAIL = 0;

    /**
     * Static, so all instances share one pending payment callback; bridge_pay sets it and each new
     * JsApi resets it to null, dropping any earlier one.
     */
    public static CompletionHandler payHandler;

    /**
     * May be null, in which case notifyWebView drops every event without error.
     */
    Handler handlerMsg;
    /**
     * Set by bridge_uploadImg; this class never calls complete on it, so that JavaScript call
     * stays pending until code holding this field does.
     */
    public CompletionHandler uploadImageHandler;

    public JsApi(Context activity, Handler handler){
        this.context = activity;
        handlerMsg = handler;
        payHandler = null;
    }

    @JavascriptInterface
    public int bridge_openContainer(Object msg, CompletionHandler handler) {
        // String concatenation turns a null msg into "null" before parsing, and each optional key
        // adds an extra only when it is present.
        JSONObject obj = JSONObject.parseObject(""+msg);
        Intent intent = new Intent(context, WebViewActivity.class);
        if(obj.containsKey("type")){
            intent.putExtra("type",obj.getIntValue("type"));
        }
        if(obj.containsKey("isHideHead")){
            intent.putExtra("isHideHead", obj.getBoolean("isHideHead"));
        }
        if(obj.containsKey("isImmerseView")){
            intent.putExtra("isImmerseView", obj.getBoolean("isImmerseView"));
        }
        if(obj.containsKey("title")){
            intent.putExtra("title",obj.getString("title"));
        }
        if(obj.containsKey("url")){
            intent.putExtra("url",obj.getString("url"));
        }
        // The activity starts before the handler completes, and the JavaScript side always
        // receives an empty string.
        context.startActivity(intent);
        handler.complete("");
        return JS_RESULT_SUCCESS;
    }

    //替换容器
    @JavascriptInterface
    public int bridge_redirectContainer(Object msg, CompletionHandler handler){
        JSONObject obj = JSONObject.parseObject(""+msg);

        Intent intent = new Intent(context, WebViewActivity.class);
        if(obj.containsKey("type")){
            intent.putExtra("type",obj.getIntValue("type"));
        }
        if(obj.containsKey("isHideHead")){
            intent.putExtra("isHideHead", obj.getBoolean("isHideHead"));
        }
        if(obj.containsKey("isImmerseView")){
            intent.putExtra("isImmerseView", obj.getBoolean("isImmerseView"));
        }
        if(obj.containsKey("title")){
            intent.putExtra("title",obj.getString("title"));
        }
        if(obj.containsKey("url")){
            intent.putExtra("url",obj.getString("url"));
        }
        context.startActivity(intent);

        // The new container starts first and then the activity registered under "tag" is finished,
        // so the new page replaces the old one; a missing "tag" passes null.
        MyApplication.getInstance().finishActivity(obj.getString("tag"));

        handler.complete("");
        return JS_RESULT_SUCCESS;
    }

    //关闭所有容器
    @JavascriptInterface
    public int bridge_closeAllContainers(Object msg, CompletionHandler handler){
        // Closing all containers is left to the Handler's receiver; this method only sends the
        // event.
        notifyWebView(new WebViewEvent("js_event_finish_all",""));
        handler.complete("");
        return JS_RESULT_SUCCESS;
    }

    //关闭该容器
    @JavascriptInterface
    public int bridge_closeContainer(Object msg, CompletionHandler handler){
        // msg must be a decimal integer string, or Integer.parseInt throws; a tag of zero or below
        // finishes nothing but still reports success.
        int tag = Integer.parseInt(""+msg);
        if (tag > 0) {
            MyApplication.getInstance().finishActivity(tag);
        }
        handler.complete("");
        return JS_RESULT_SUCCESS;
    }

    //跳转原生页面
    @JavascriptInterface
    public int bridge_openAppPage(Object msg, CompletionHandler handler){
        JSONObject obj = JSONObject.parseObject(""+msg);
        String pageName = obj.getString("pageName");
        String params = obj.getString("params");
        Intent intent = null;
        // "home", "me" and "car" all open HomeMainActivity and post a tab string before it starts;
        // for example, "car" posts HOME_POSITION_2 and then REFRESH_CAR.
        if("home".equals(pageName)){
            intent = new Intent(context, HomeMainActivity.class);
            EventBus.getDefault().post("HOME_POSITION_0");
        }else if("me".equals(pageName)){
            intent = new Intent(context, HomeMainActivity.class);
            EventBus.getDefault().post("HOME_POSITION_3");
        }else if("car".equals(pageName)){
            intent = new Intent(context, HomeMainActivity.class);
            EventBus.getDefault().post("HOME_POSITION_2");
            EventBus.getDefault().post("REFRESH_CAR");
        }else if("productDetail".equals(pageName)){
            intent = new Intent(context, CommodityDetailsActivity.class);
            // params is parsed a second time, so
            // {"pageName":"productDetail","params":"{\"productId\":\"42\"}"} yields the id extra
            // "42".
            intent.putExtra("id", JSONObject.parseObject(obj.getString("params")).getString("productId") );
        }else if("kefu".equals(pageName)){
            // JumpHelper handles this navigation itself, so the method completes and returns here
            // without building an intent.
            JumpHelper.openKfH5(context);
            handler.complete("");
            return JS_RESULT_SUCCESS;
        }else if("payPassword".equals(pageName)){
            // When isLogin returns false the intent stays null and the call ends with
            // JS_RESULT_FAIL. Otherwise type 0 is used when no pay password is stored and type 2
            // when one exists.
            if(UntilUser.isLogin(context,true)){
                if(TextUtils.isEmpty(UntilUser.getInfo().getUserInfo().getPayPass())){
                    intent = new Intent(context, PayPasswordCheckCodeActivity.class);
                    intent.putExtra("type",0);
                }else{
                    intent = new Intent(context, PayPasswordCheckCodeActivity.class);
                    intent.putExtra("type", 2);
                }
            }
        }

        // An unknown or missing pageName also lands here; JavaScript still gets a completion, but
        // the return value is 0.
        if(intent == null){
            handler.complete("");
            return JS_RESULT_FAIL;
        }else{
            context.startActivity(intent);
            handler.complete("");
            return JS_RESULT_SUCCESS;
        }
    }

    //获取本地缓存
    @JavascriptInterface
    public int bridge_getSharedStorage(Object msg, CompletionHandler handler){
        // Keys are not trimmed, so "token, uid" looks up "token" and " uid". Missing keys map to
        // "", and repeated keys collapse into one map entry.
        String[] keyArr = (""+msg).split(",");
        Map<Object,Object> map = new HashMap<>();
        for (int i = 0; i < keyArr.length; i++) {
            map.put(keyArr[i],
                    UntilSP.getInstance().getString( keyArr[i],"")
                    );
        }
        handler.complete(JSONObject.toJSON(map));
        return JS_RESULT_SUCCESS;
    }

    //设置本地缓存
    @JavascriptInterface
    public int bridge_setSharedStorage(Object msg, CompletionHandler handler){
        JSONObject obj = JSONObject.parseObject(""+msg);
        // Every value is stored as text through +""; a number 5 becomes "5" and a nested object
        // becomes its JSON string.
        for (Map.Entry<String,Object> entry : obj.entrySet()) {
            UntilSP.getInstance().setString(entry.getKey(), entry.getValue()+"");
        }
        handler.complete("");
        return JS_RESULT_SUCCESS;
    }

    //删除本地缓存
    @JavascriptInterface
    public int bridge_removeSharedStorage(Object msg, CompletionHandler handler){
        // Uses the same comma-separated key format as bridge_getSharedStorage.
        String[] keyArr = (""+msg).split(",");
        for (int i = 0; i < keyArr.length; i++) {
            UntilSP.getInstance().delContent( keyArr[i]);
        }
        handler.complete("");
        return JS_RESULT_SUCCESS;
    }

    //getVersion
    @JavascriptInterface
    public int bridge_getVersion(Object msg, CompletionHandler handler){
        handler.complete(UntilPackage.getVersionName(context));
        return JS_RESULT_SUCCESS;
    }

    //显示加载提示框
    @JavascriptInterface
    public int bridge_showLoading(Object msg, CompletionHandler handler){
        JSONObject obj = JSONObject.parseObject(""+msg);
        // If "title" is absent, getString gives null and the event carries null.
        notifyWebView(new WebViewEvent("js_event_show_loading", obj.getString("title")));
        handler.complete("");
        return JS_RESULT_SUCCESS;
    }

    @JavascriptInterface
    public int bridge_hideLoading(Object msg, CompletionHandler handler){
        notifyWebView(new WebViewEvent("js_event_hide_loading",""));
        handler.complete("");
        return JS_RESULT_SUCCESS;
    }

    @JavascriptInterface
    public int bridge_showToast(Object msg, CompletionHandler handler){
        JSONObject obj = JSONObject.parseObject(""+msg);
        UntilToast.ShowToast(obj.getString("title"));
        handler.complete("");
        return JS_RESULT_SUCCESS;
    }

    //设置容器标题
    @JavascriptInterface
    public int bridge_setTitle(Object msg, CompletionHandler handler){
        // The raw message is sent unparsed as the title.
        notifyWebView(new WebViewEvent("js_event_set_title", ""+msg));
        handler.complete("");
        return JS_RESULT_SUCCESS;
    }

    //设置容器分享按钮
    @JavascriptInterface
    public int bridge_setShareMenu(Object msg, CompletionHandler handler){
        // The share payload is forwarded as raw text for the receiver to parse.
        notifyWebView(new WebViewEvent("js_event_show_share", ""+msg));
        handler.complete("");
        return JS_RESULT_SUCCESS;
    }

    //设置h5容器分享按钮
    @JavascriptInterface
    public int bridge_setH5ShareMenu(Object msg, CompletionHandler handler){
        notifyWebView(new WebViewEvent("js_event_h5_share", ""+msg));
        handler.complete("");
        return JS_RESULT_SUCCESS;
    }

    //隐藏容器分享按钮
    @JavascriptInterface
    public int bridge_removeShareMenu(Object msg, CompletionHandler handler){
        notifyWebView(new WebViewEvent("js_event_hide_share", ""));
        handler.complete("");
        return JS_RESULT_SUCCESS;
    }

    //设置容器tag
    @JavascriptInterface
    public int bridge_setContainerTag(Object msg, CompletionHandler handler){
        notifyWebView(new WebViewEvent("js_event_set_tag", ""+msg));
        handler.complete("");
        return JS_RESULT_SUCCESS;
    }

    //发送数据传入指定容器
    @JavascriptInterface
    public int bridge_sendData(Object msg, CompletionHandler handler){
        JSONObject obj = JSONObject.parseObject(""+msg);
        String targetContainer = obj.getString("tag");
        // The whole original message, including "tag", is forwarded rather than only a data field.
        MyApplication.getInstance().findActivity(targetContainer,""+msg);
        handler.complete("");
        return JS_RESULT_SUCCESS;
    }


    /**
     * Every event uses what = 0, so receivers can tell events apart only by the WebViewEvent in
     * obj. sendMessage queues the message, so it runs on the Handler's thread, not the bridge
     * call's thread.
     */
    public void notifyWebView(WebViewEvent event){
        if(handlerMsg == null) return;
        Message msg = new Message();
        msg.obj = event;
        msg.what = 0;
        handlerMsg.sendMessage(msg);
    }


    @JavascriptInterface
    public int bridge_uploadImg(Object msg, CompletionHandler handler){
        // The handler is stored before the event is sent, so it is already in place when the
        // receiver reacts. The method returns without completing it.
        this.uploadImageHandler = handler;
        notifyWebView(new WebViewEvent("web_upload_image",""));

        return JS_RESULT_SUCCESS;
    }

    @JavascriptInterface
    public int bridge_updateUserInfo(Object msg, CompletionHandler handler){
        EventBus.getDefault().post("USER_INFO_REFRESH");
        handler.complete("");
        return JS_RESULT_SUCCESS;
    }

    @JavascriptInterface
    public int bridge_pay(Object msg, CompletionHandler handler){
        // Stored statically before the pay event is sent, so it can be read without a reference to
        // this instance.
        payHandler = handler;
        notifyWebView(new WebViewEvent("web_pay",""+msg));

        return JS_RESULT_SUCCESS;
    }

    @JavascriptInterface
    public int bridge_getUserInfo(Object msg, CompletionHandler handler){
        Map<String,Object> map = new HashMap<>();
        // The token is included even when the user is logged out, in which case userInfo is the
        // empty string. When logged in, Gson serializes the user info as a nested object.
        map.put("token",UntilUser.getToken());
        if(UntilUser.isLogin(context, false)){
            map.put("userInfo",UntilUser.getInfo().getUserInfo());
        }else{
            map.put("userInfo","");
        }
        handler.complete(new Gson().toJson(map));
        return JS_RESULT_SUCCESS;
    }

    @JavascriptInterface
    public int bridge_login(Object msg, CompletionHandler handler){
        // The result of isLogin is ignored, and the call always completes with an empty string.
        UntilUser.isLogin(context,true);
        handler.complete("");
        return JS_RESULT_SUCCESS;
    }

    @JavascriptInterface
    public int bridge_saveImage(Object msg, CompletionHandler handler){
        // A null msg becomes the text "null", which is not empty, so only an empty string takes
        // this branch.
        if(TextUtils.isEmpty(msg+"")){
            handler.complete("0");
            return JS_RESULT_FAIL;
        }else {
            // The decoded bitmap is saved under the current epoch milliseconds as its name. It is
            // recycled afterwards whether or not saving succeeded, and "1" or "0" mirrors the
            // return value.
            Bitmap bitmap = UntilBitmap.strByBase642Bitmap(msg+"");
            boolean saved = UntilBitmap.saveBitmap(context, bitmap, Calendar.getInstance().getTimeInMillis()+"");
            if(bitmap != null) bitmap.recycle();
            handler.complete(saved ? "1" : "0");
            return saved ? JS_RESULT_SUCCESS : JS_RESULT_FAIL;
        }
    }

    @JavascriptInterface
    public int bridge_openWXMiniProgram(Object msg, CompletionHandler handler){
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = ConstantBase.WX_MINI_ID;

        // The message is used as the mini program page path exactly as given.
        req.path = msg+"";
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        IWXAPI msgApi = WXAPIFactory.createWXAPI(context, null);
        msgApi.registerApp(ConstantBase.WX_KEY);
        msgApi.sendReq(req);
        // JavaScript receives "1" once the request has been handed to sendReq.
        handler.complete("1");
        return JS_RESULT_SUCCESS;
    }

}
