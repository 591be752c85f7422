/*
 * Hosts a web page and carries out, on the main thread, the requests that its JsApi bridge sends
 * as Messages with what 0 and a WebViewEvent in obj. onCreate sets up the title bar from the
 * extras, builds JsApi around the handler, applies the web view settings and loads the URL last.
 * The handler stores shareInfo, isH5Share and tag, and the share button and the inherited code
 * read them later. Image upload and payment reply to the page by completing handlers held on
 * JsApi.
 */
package com.belrivio.house.view.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.belrivio.house.R;
import com.belrivio.house.constant.ConstanUrl;
import com.belrivio.house.databinding.ActivityWebviewBinding;
import com.belrivio.house.entity.ShareInfoEntity;
import com.belrivio.house.tool.base.UntilHttp;
import com.belrivio.house.tool.base.UntilUser;
import com.belrivio.house.view.base.BaseActivity;
import com.belrivio.house.view.custom.webview.JsApi;
import com.belrivio.house.view.custom.webview.MyWebViewSetting;
import com.belrivio.house.view.custom.webview.WebViewEvent;
import com.belrivio.house.view.dialog.DialogCamera;
import com.belrivio.house.view.dialog.DialogPay;
import com.belrivio.house.view.dialog.DialogShare;
import com.google.gson.Gson;
import com.githang.statusbar.StatusBarCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.util.HashMap;

/**
 * H5 container: loads extra "url" in a DWebView with the JsApi bridge, under a title bar showing
 * extra "title" (or the page's own title when none is given). "isHideHead" hides the title bar,
 * "isImmerseView" draws the page under a transparent status bar. The handler below does what JsApi
 * asks of its container. The pay JSON of bridge_pay is {"payNumber", "payMoney", "buyType"}.
 */
public class WebViewActivity extends BaseActivity {
    /**
     * Serves both as a bridge event type and as an EventBus String, so a single bridge call
     * reaches every container's onGetEventStatus.
     */
    private static final String FINISH_ALL = "js_event_finish_all";
    private ActivityWebviewBinding binding;
    private JsApi jsApi;
    private ShareInfoEntity shareInfo;
    private boolean isH5Share;

    /**
     * Bound to the main looper, so every case runs on the UI thread whichever thread sends the
     * message, as the view and dialog calls require.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Only what 0 carries a WebViewEvent in obj, and the cast below depends on that; any
            // other message is ignored.
            if (msg.what != 0) return;
            WebViewEvent event = (WebViewEvent) msg.obj;
            String data = event.getData();
            switch (event.getType()) {
                case FINISH_ALL:
                    // Every open container closes, this one with them.
                    EventBus.getDefault().post(FINISH_ALL);
                    break;
                case "js_event_show_loading":
                    showLoading(data);
                    break;
                case "js_event_hide_loading":
                    dismissLoading();
                    break;
                case "js_event_set_title":
                    binding.titleBar.setCenterText(data);
                    break;
                case "js_event_show_share":
                case "js_event_h5_share":
                    // Both share types parse the same JSON and differ only in isH5Share, which the
                    // share dialog receives when the right button is tapped.
                    shareInfo = new Gson().fromJson(data, ShareInfoEntity.class);
                    isH5Share = event.getType().equals("js_event_h5_share");
                    // Setting the image shows the share button, and image 0 removes it; the click
                    // listener still returns early while shareInfo is null.
                    binding.titleBar.setRightImage(R.drawable.lw_share);
                    break;
                case "js_event_hide_share":
                    shareInfo = null;
                    binding.titleBar.setRightImage(0);
                    break;
                case "js_event_set_tag":
                    // Stores the page's tag in the inherited field; handleH5JsEvent delivers data
                    // addressed to that tag.
                    tag = data;
                    break;
                case "web_upload_image":
                    uploadImage();
                    break;
                case "web_pay":
                    // The JSON is parsed with fastjson, and pay reads only the keys it needs from
                    // it.
                    pay(JSONObject.parseObject(data));
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview);
        // Declared final so the chrome client can check it: page titles replace the bar text only
        // when this extra is null or empty.
        final String title = getIntent().getStringExtra("title");
        binding.titleBar.setCenterText(title);
        if (getIntent().getBooleanExtra("isHideHead", false)) {
            binding.titleBar.setVisibility(View.GONE);
        }
        if (getIntent().getBooleanExtra("isImmerseView", false)) {
            // The transparent status bar and the layout flags together let the page draw beneath
            // the status bar.
            StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT, true);
            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareInfo == null) return;
                DialogShare.Builder share = new DialogShare.Builder(WebViewActivity.this);
                share.setShareInfo(shareInfo);
                share.setIsH5(isH5Share);
                share.create();
                share.show();
            }
        });
        // The bridge is built before MyWebViewSetting receives it, and loadUrl comes last, so the
        // page loads with the settings, chrome client and bridge already applied.
        jsApi = new JsApi(this, handler);
        MyWebViewSetting.initWebViewSetting(this, new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // When no title extra was given, each new page title replaces the previous one.
                if (TextUtils.isEmpty(title)) {
                    binding.titleBar.setCenterText(pageTitle);
                }
            }
        }, jsApi, binding.webView);
        binding.webView.loadUrl(getIntent().getStringExtra("url"));
    }

    /**
     * Back goes back in the page's history first, and closes the container at its start.
     */
    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Data another container sent with bridge_sendData to this one's tag, handed to the page.
     */
    @Override
    public void handleH5JsEvent(String cmd) {
        // Passes cmd as the single argument to the page-side handler named "handleH5JsEvent".
        binding.webView.callHandler("handleH5JsEvent", new Object[]{cmd});
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventStatus(String info) {
        if (FINISH_ALL.equals(info)) {
            finish();
        }
    }

    /**
     * Camera or album, then upload; the page gets the image's URL, or "" when the upload fails.
     */
    private void uploadImage() {
        new DialogCamera.Builder(this).setOnPhotoReturn(new DialogCamera.OnPhotoReturn() {
            @Override
            public void onHanlderSuccess(Bitmap bitmap, File file) {
                // The upload sends no extra form fields, only the file.
                HttpImage(ConstanUrl.uploadImage, file, new HashMap<String, String>(), new UntilHttp.CallBack() {
                    @Override
                    public void onResponse(String data, String response) {
                        // The page receives the callback's data string unchanged.
                        jsApi.uploadImageHandler.complete(data);
                    }

                    @Override
                    public void onError(String msg, String response) {
                        Toast(msg);
                        // Completing with "" on failure still answers the page's pending call, so
                        // it does not wait for ever.
                        jsApi.uploadImageHandler.complete("");
                    }
                });
            }

            @Override
            public void onHanlderFailure(String error) {
                // A cancelled or failed pick also answers the page, with "".
                jsApi.uploadImageHandler.complete("");
            }
        }).create().show();
    }

    /**
     * The pay sheet's result ("支付成功", "放弃支付" or the payment's message) goes to the page that
     * asked, and closes the sheet where it has not closed itself.
     */
    private void pay(JSONObject order) {
        // fastjson's getIntValue gives 0 when buyType is missing, whereas getString gives null for
        // a missing payNumber or payMoney.
        final DialogPay dialogPay = new DialogPay(this, order.getString("payNumber"), order.getString("payMoney"),
                order.getIntValue("buyType"), 1, UntilUser.getInfo().getUserInfo().getVipType());
        dialogPay.setOnPayReturn(new DialogPay.OnPayReturn() {
            @Override
            public void onResponse(String data) {
                // payHandler is static and can be null; the result is then dropped, but the sheet
                // is still dismissed.
                if (JsApi.payHandler != null) {
                    JsApi.payHandler.complete(data);
                }
                dialogPay.dismiss();
            }
        });
        dialogPay.show();
    }
}
