package com.belrivio.house.view.custom.webview;

import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import wendu.dsbridge.DWebView;

/**
 * Settings every web container applies to its DWebView: JavaScript and DOM storage on, links
 * opened in the view itself, the given chrome client (none when null), and jsApi offered to the
 * page as the bridge without a namespace (dsBridge.call("bridge_xxx", ...)).
 */
public class MyWebViewSetting {
    public static void initWebViewSetting(Context context, WebChromeClient chromeClient, JsApi jsApi, DWebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient makes links load in this view rather than leaving the app.
        webView.setWebViewClient(new WebViewClient());
        if (chromeClient != null) {
            webView.setWebChromeClient(chromeClient);
        }
        // The null namespace puts jsApi's methods at the top level of the bridge.
        webView.addJavascriptObject(jsApi, null);
    }
}
