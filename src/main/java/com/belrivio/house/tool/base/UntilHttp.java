package com.belrivio.house.tool.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.belrivio.house.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Requests to the shop server, and file downloads. Every request is a POST carrying the stored session token as the
 * form field "token"; the answer is the envelope {success, message, token, result}. Callbacks run
 * on the main thread.
 */
public class UntilHttp {

    private static final String NET_ERROR = "网络异常，请稍后重试";
    /**
     * One shared client, so all requests reuse its connection pool and threads.
     */
    private static final OkHttpClient client = new OkHttpClient();

    public interface CallBack {
        /**
         * @param data     the envelope's result as text (a JSON object or list as its JSON)
         * @param response the whole answer
         */
        void onResponse(String data, String response);

        /**
         * @param msg      the server's message, or a network error text
         * @param response the whole answer, or the exception text when none came
         */
        void onError(String msg, String response);
    }

    public static void HttpRequest(Context context, String url, Map<String, String> params, CallBack callBack) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // A missing value is left out rather than sent as text.
            if (entry.getValue() != null) body.add(entry.getKey(), entry.getValue());
        }
        String token = UntilUser.getToken();
        // Without a stored token the field is left out, as before login.
        if (!TextUtils.isEmpty(token)) body.add("token", token);
        post(context, url, body.build(), callBack);
    }

    /**
     * Multipart upload of image as the part "file", with params and the token as text parts.
     */
    public static void HttpImage(Context context, String url, File image, Map<String, String> params, CallBack callBack) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getValue() != null) body.addFormDataPart(entry.getKey(), entry.getValue());
        }
        String token = UntilUser.getToken();
        if (!TextUtils.isEmpty(token)) body.addFormDataPart("token", token);
        body.addFormDataPart("file", image.getName(), RequestBody.create(MediaType.parse("image/*"), image));
        post(context, url, body.build(), callBack);
    }

    /**
     * GET download into callBack.getFile(), reporting progress as bytes arrive; onError when the
     * server answers no file or the connection fails.
     */
    public static void HttpDown(Context context, String url, final FileCallback callBack) {
        Request request = new Request.Builder().url(fullUrl(context, url)).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The callback gets a Response with no body; the IOException itself is not passed
                // on.
                onMain(() -> callBack.onError(new com.lzy.okgo.model.Response<File>(null)));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // A non-2xx answer writes no file and is reported like a network failure.
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                File file = callBack.getFile();
                // getFile must return a file with a parent folder, which is created if absent.
                file.getParentFile().mkdirs();
                try (ResponseBody body = response.body();
                     InputStream in = body.byteStream();
                     OutputStream out = new FileOutputStream(file)) {
                    // contentLength is -1 when the server sends no length, so total can be -1 in
                    // the progress.
                    long total = body.contentLength();
                    long done = 0;
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        // A new Progress for each chunk, because the posted lambda runs later on
                        // the main thread and must not see a later count.
                        Progress progress = new Progress(done, total);
                        onMain(() -> callBack.downloadProgress(progress));
                    }
                } catch (IOException e) {
                    // A read or write failure part-way through is reported as onError, never as
                    // onSuccess.
                    onFailure(call, e);
                    return;
                }
                onMain(() -> callBack.onSuccess(new com.lzy.okgo.model.Response<>(file)));
            }
        });
    }

    /**
     * A path is put after server_url; a value already starting with http is used as it is.
     */
    private static String fullUrl(Context context, String url) {
        // Example: "user/info" becomes server_url followed by "user/info"; anything starting with
        // "http" is kept as it is.
        return url.startsWith("http") ? url : context.getString(R.string.server_url) + url;
    }

    private static void post(Context context, String url, RequestBody body, final CallBack callBack) {
        Request request = new Request.Builder().url(fullUrl(context, url)).post(body).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onMain(() -> callBack.onError(NET_ERROR, String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Runs on an OkHttp thread. string() reads the whole body and closes it.
                String text = response.body().string();
                JsonObject envelope;
                try {
                    // An answer that is not a JSON object, such as an HTML error page, is reported
                    // as a network error with the raw text.
                    envelope = JsonParser.parseString(text).getAsJsonObject();
                } catch (RuntimeException e) {
                    onMain(() -> callBack.onError(NET_ERROR, text));
                    return;
                }
                String token = string(envelope.get("token"));
                // Any non-empty token in the answer replaces the stored one, so later requests
                // send the newest token.
                if (!TextUtils.isEmpty(token)) UntilUser.setToken(token);
                // success may be the JSON true or the string "true"; string() turns both into
                // "true".
                if ("true".equals(string(envelope.get("success")))) {
                    // result may be absent, and onResponse then gets null as data.
                    String data = string(envelope.get("result"));
                    onMain(() -> callBack.onResponse(data, text));
                } else {
                    String message = string(envelope.get("message"));
                    onMain(() -> callBack.onError(message, text));
                }
            }
        });
    }

    private static void onMain(Runnable runnable) {
        // Callbacks run on the main looper in the order they are posted.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * A JSON string as its value, other JSON as its text, null for absent or null.
     */
    private static String string(JsonElement element) {
        if (element == null || element.isJsonNull()) return null;
        // Example: "abc" gives abc, true gives "true", and {"a":1} gives its JSON text.
        return element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }
}
