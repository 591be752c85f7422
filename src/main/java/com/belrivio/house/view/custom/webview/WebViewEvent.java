package com.belrivio.house.view.custom.webview;

/**
 * An event JsApi hands to the web screen's handler: its type (js_event_..., web_pay,
 * web_upload_image) and the data the page sent with it.
 */
public class WebViewEvent {
    private final String type;
    private final String data;

    /**
     * Both fields are final, so an event cannot change once it is made.
     */
    public WebViewEvent(String type, String data) {
        this.type = type;
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public String getData() {
        return data;
    }
}
