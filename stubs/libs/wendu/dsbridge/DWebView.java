/*
 * Stand-in for DSBridge's wendu.dsbridge.DWebView (served by no registry): a WebView with a bridge
 * between the page and Java objects. Objects registered with addJavascriptObject offer their
 * @JavascriptInterface methods, each taking (Object arg, CompletionHandler handler). The page calls
 * one through window._dsbridge.call(method, arg, callback), where callback names a page function
 * that receives the value handed to handler.complete; callBridge makes the same call from Java.
 * callHandler calls a page function from Java.
 */
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DWebView extends WebView {
    private final Map<String, Object> objects = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DWebView(Context context) {
        this(context, null);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String call(String method, String arg, final String callback) {
                Object result = callBridge(method, arg, new CompletionHandler<Object>() {
                    @Override
                    public void complete(Object retValue) {
                        runOnPage(callback, new Object[]{retValue});
                    }
                });
                return result == null ? null : String.valueOf(result);
            }
        }, "_dsbridge");
    }

    /**
     * Offers object's bridge methods to the page: as "namespace.method", or by the bare method
     * name when namespace is null or empty.
     */
    public void addJavascriptObject(Object object, String namespace) {
        objects.put(namespace == null ? "" : namespace, object);
    }

    /**
     * Runs the bridge method named as the page names it, with the page's argument and a handler
     * for the answer, and gives back the method's own return value (null when there is no such method).
     */
    public Object callBridge(String method, Object arg, CompletionHandler handler) {
        int dot = method.lastIndexOf('.');
        Object target = objects.get(dot < 0 ? "" : method.substring(0, dot));
        String name = method.substring(dot + 1);
        if (target != null) {
            for (Method candidate : target.getClass().getMethods()) {
                // Only two-argument methods are found; DSBridge also runs one-argument synchronous
                // methods, which in this stub get null and a warning.
                if (candidate.getName().equals(name) && candidate.isAnnotationPresent(JavascriptInterface.class)
                        && candidate.getParameterTypes().length == 2) {
                    try {
                        return candidate.invoke(target, arg, handler);
                    } catch (ReflectiveOperationException e) {
                        Log.e("DWebView", "bridge method " + method, e);
                        return null;
                    }
                }
            }
        }
        Log.w("DWebView", "no bridge method " + method);
        return null;
    }

    /** Calls the page's function method with args, each passed as JSON. */
    public void callHandler(String method, Object[] args) {
        runOnPage(method, args);
    }

    private void runOnPage(String function, Object[] args) {
        StringBuilder script = new StringBuilder(function).append('(');
        for (int i = 0; i < args.length; i++) {
            script.append(i > 0 ? "," : "").append(JSON.toJSONString(args[i]));
        }
        final String js = script.append(')').toString();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                evaluateJavascript(js, null);
            }
        });
    }
}
