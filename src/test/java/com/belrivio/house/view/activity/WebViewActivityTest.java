/*
 * Drives the web page screen through its JavaScript bridge. The helpers call a named bridge method
 * on the page's DWebView and run the main looper so the answer is in before the test reads it. The
 * tests cover the title bar, containers that open, redirect, close and message other web screens
 * by tag, opening native screens by page name, shared storage, small UI calls, saving images, user
 * info and login, and uploading a camera photo.
 */
package com.belrivio.house.view.activity;

import static com.belrivio.house.TestSupport.lastToast;
import static com.belrivio.house.TestSupport.nextStarted;
import static com.belrivio.house.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.provider.MediaStore;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belrivio.house.R;
import com.belrivio.house.TestSupport;
import com.belrivio.house.tool.base.UntilUser;
import com.belrivio.house.view.activity.category.CommodityDetailsActivity;
import com.belrivio.house.view.activity.login.LoginMainActivity;
import com.belrivio.house.view.activity.password.PayPasswordCheckCodeActivity;
import com.belrivio.house.view.custom.TitleBar;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import wendu.dsbridge.DWebView;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    /**
     * Builds the screen and takes it through create, start and resume in one step, with the page
     * address under url and the bar text under title.
     */
    public static WebViewActivity open(String url, String title) {
        Intent intent = new Intent().putExtra("url", url).putExtra("title", title);
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    /** The page's bridge call: what the method hands back to the page, or null when it gives nothing. */
    public static String call(Activity page, String method, Object arg) {
        return ask(page, method, arg)[0];
    }

    /** The page's bridge call whose answer may come later: it arrives in the array's only cell. */
    public static String[] ask(Activity page, String method, Object arg) {
        // A one-cell array lets the callback lambda store the answer, because a local variable it
        // captures must be effectively final; the cell stays null until the page method answers.
        String[] answer = {null};
        ((DWebView) page.findViewById(R.id.webView)).callBridge(method, arg, value -> answer[0] = String.valueOf(value));
        // Runs everything queued on the main looper, so an answer that does not wait on the
        // network or another screen is already in the cell on return.
        shadowOf(Looper.getMainLooper()).idle();
        return answer;
    }

    private static String title(Activity page) {
        return ((TextView) page.findViewById(R.id.title_center)).getText().toString();
    }

    @Test
    public void loadsTheUrlUnderTheTitleOrWithoutHead() {
        WebViewActivity page = open("https://h5.shop.example/index.html#/help", "帮助中心");
        assertEquals("https://h5.shop.example/index.html#/help", shadowOf((DWebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("帮助中心", title(page));
        // With isHideHead set and no title, the whole title bar is hidden rather than left blank.
        Intent bare = new Intent().putExtra("url", "https://h5.shop.example/").putExtra("isHideHead", true);
        WebViewActivity headless = Robolectric.buildActivity(WebViewActivity.class, bare).setup().get();
        assertEquals(View.GONE, headless.findViewById(R.id.titleBar).getVisibility());
    }

    @Test
    public void removeCenterTakesTheTitleOffTheBar() {
        WebViewActivity page = open("https://h5.shop.example/", "帮助中心");
        ((TitleBar) page.findViewById(R.id.titleBar)).removeCenter();
        assertNull(page.findViewById(R.id.title_center));
    }

    @Test
    public void containersOpenRedirectCloseAndReceiveData() {
        WebViewActivity list = open("https://h5.shop.example/list", "列表");
        // Tags this screen as list so that the calls made from the second screen below can reach
        // it by that tag.
        assertEquals("", call(list, "bridge_setContainerTag", "list"));
        WebViewActivity detail = open("https://h5.shop.example/detail", "详情");
        // The JSON argument's title, url and isHideHead become the extras of a new web screen,
        // which are read back from the next started intent.
        call(detail, "bridge_openContainer", "{\"title\":\"订单\",\"url\":\"https://h5.shop.example/order\",\"isHideHead\":true}");
        Intent opened = nextStarted();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://h5.shop.example/order", opened.getStringExtra("url"));
        assertEquals("订单", opened.getStringExtra("title"));
        assertTrue(opened.getBooleanExtra("isHideHead", false));

        // Data sent to a tag is passed, as one quoted JSON string, to handleH5JsEvent on the
        // screen holding that tag, here the list screen.
        call(detail, "bridge_sendData", "{\"tag\":\"list\",\"id\":7}");
        assertEquals("handleH5JsEvent(\"{\\\"tag\\\":\\\"list\\\",\\\"id\\\":7}\")",
                shadowOf((DWebView) list.findViewById(R.id.webView)).getLastEvaluatedJavascript());

        // Redirect opens the new URL and finishes the screen with the given tag, not the caller;
        // the caller stays open until it closes itself with closeContainer.
        call(detail, "bridge_redirectContainer", "{\"url\":\"https://h5.shop.example/paid\",\"tag\":\"list\"}");
        assertEquals("https://h5.shop.example/paid", nextStarted().getStringExtra("url"));
        assertTrue(list.isFinishing());
        assertFalse(detail.isFinishing());
        call(detail, "bridge_closeContainer", 1);
        assertTrue(detail.isFinishing());

        // Close-all finishes both untagged screens here, the caller and the one opened before it.
        WebViewActivity first = open("https://h5.shop.example/a", "");
        WebViewActivity second = open("https://h5.shop.example/b", "");
        assertEquals("", call(second, "bridge_closeAllContainers", null));
        assertTrue(first.isFinishing() && second.isFinishing());
    }

    @Test
    public void appPagesOpenFromThePage() {
        WebViewActivity page = open("https://h5.shop.example/", "");
        // Page name car opens the home screen; productDetail reads productId from a params field
        // that is itself a JSON string and passes it on as id.
        call(page, "bridge_openAppPage", "{\"pageName\":\"car\"}");
        assertEquals(HomeMainActivity.class.getName(), nextStarted().getComponent().getClassName());
        call(page, "bridge_openAppPage", "{\"pageName\":\"productDetail\",\"params\":\"{\\\"productId\\\":\\\"1001\\\"}\"}");
        Intent product = nextStarted();
        assertEquals(CommodityDetailsActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("1001", product.getStringExtra("id"));
        // kefu starts no screen but still answers with an empty string.
        assertEquals("", call(page, "bridge_openAppPage", "{\"pageName\":\"kefu\"}"));
        assertNull(nextStarted());
        // payPassword needs a login: without one it opens the login screen, and with one it opens
        // the pay password code screen with type 2.
        call(page, "bridge_openAppPage", "{\"pageName\":\"payPassword\"}");
        assertEquals(LoginMainActivity.class.getName(), nextStarted().getComponent().getClassName());
        TestSupport.login("13800000001", "abc12345");
        call(page, "bridge_openAppPage", "{\"pageName\":\"payPassword\"}");
        Intent payPassword = nextStarted();
        assertEquals(PayPasswordCheckCodeActivity.class.getName(), payPassword.getComponent().getClassName());
        assertEquals(2, payPassword.getIntExtra("type", -1));
    }

    @Test
    public void storageVersionToastTitleAndLoading() {
        WebViewActivity page = open("https://h5.shop.example/", "");
        // Stored values come back as strings, so the number 2 reads back as "2". Keys are asked
        // for as a comma-separated list, and removed keys read as empty strings.
        assertEquals("", call(page, "bridge_setSharedStorage", "{\"city\":\"上海\",\"step\":2}"));
        assertEquals("{\"city\":\"上海\",\"step\":\"2\"}", call(page, "bridge_getSharedStorage", "city,step"));
        assertEquals("", call(page, "bridge_removeSharedStorage", "city,step"));
        assertEquals("{\"city\":\"\",\"step\":\"\"}", call(page, "bridge_getSharedStorage", "city,step"));
        assertEquals("1.0.0", call(page, "bridge_getVersion", null));
        call(page, "bridge_showToast", "{\"title\":\"已收藏\"}");
        assertEquals("已收藏", lastToast());
        call(page, "bridge_setTitle", "确认订单");
        assertEquals("确认订单", title(page));
        call(page, "bridge_showLoading", "{\"title\":\"提交中\"}");
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        call(page, "bridge_hideLoading", null);
        assertFalse(loading.isShowing());
    }

    @Test
    public void savesThePagesImageAndOpensTheMiniProgram() {
        WebViewActivity page = open("https://h5.shop.example/poster", "海报");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // The image arrives as a Base64 PNG without line breaks. The answer is 1 when a file was
        // written to the public Pictures folder and 0 for an empty string.
        assertEquals("1", call(page, "bridge_saveImage", Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP)));
        assertEquals(1, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).list().length);
        assertEquals("0", call(page, "bridge_saveImage", ""));
        assertEquals("1", call(page, "bridge_openWXMiniProgram", "/pages/index/index"));
    }

    @Test
    public void userInfoLoginAndRefresh() {
        WebViewActivity page = open("https://h5.shop.example/", "");
        // Logged out, user info and token are both empty strings, and login answers at once while
        // opening the login screen.
        assertEquals("{\"userInfo\":\"\",\"token\":\"\"}", call(page, "bridge_getUserInfo", null));
        assertEquals("", call(page, "bridge_login", null));
        assertEquals(LoginMainActivity.class.getName(), nextStarted().getComponent().getClassName());
        TestSupport.login("13800000001", "abc12345");
        String info = call(page, "bridge_getUserInfo", null);
        // Logged in, the JSON carries the user's fields and the stored token; the message argument
        // prints the whole JSON if the check fails.
        assertTrue(info, info.contains("\"realname\":\"林小满\"") && info.contains("\"token\":\"" + UntilUser.getToken() + "\""));
        // The home screen built here fills in the user's name once it is fetched. Clearing the
        // name and then calling updateUserInfo shows that the page's call makes the home screen
        // load the name again.
        TextView name = Robolectric.buildActivity(HomeMainActivity.class).setup().get().findViewById(R.id.tv_user_name);
        waitFor(() -> name.getText().length() > 0);
        name.setText("");
        assertEquals("", call(page, "bridge_updateUserInfo", null));
        waitFor(() -> "林小满".equals(name.getText().toString()));
    }

    @Test
    public void uploadImageTakesAPhotoAndHandsItsUrlToThePage() throws Exception {
        TestSupport.forgetFileProviderRoots();
        TestSupport.login("13800000001", "abc12345");
        WebViewActivity page = open("https://h5.shop.example/feedback", "意见反馈");
        // ask returns before the upload is done, and the cell fills once the photo has reached the
        // server.
        String[] url = ask(page, "bridge_uploadImg", null);
        // The upload call first shows a chooser dialog, and its camera option starts the capture
        // intent for a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.camera).performClick();
        Intent capture = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri target = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writes a JPEG to the file the output URI names, in the screen's cache folder under the
        // URI's last path segment.
        try (OutputStream photo = new FileOutputStream(new File(page.getCacheDir(), target.getLastPathSegment()))) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, photo);
        }
        // Delivering RESULT_OK for the capture makes the screen upload the file, and the answer is
        // an image URL on the test server.
        shadowOf(page).receiveResult(capture, Activity.RESULT_OK, null);
        waitFor(() -> url[0] != null);
        assertTrue(url[0], url[0].startsWith(TestSupport.SERVER.baseUrl() + "img/"));
    }
}
