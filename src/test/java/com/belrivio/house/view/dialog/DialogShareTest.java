/*
 * Drives the web page's share sheet through its JavaScript bridge. A bridge call stores share
 * info, the title bar's share button opens the sheet, and a tap on a target starts the share,
 * whose outcome the tests read from the captured log. A link share (type 2) and a poster shared as
 * a mini program card (type 1) show different parts of the sheet. Share info without a result, or
 * a removed menu, leaves the button opening nothing. The share API's account is set only in the
 * test that needs it and is cleared after every test.
 */
package com.belrivio.house.view.dialog;

import static com.belrivio.house.view.activity.WebViewActivityTest.call;
import static com.belrivio.house.view.activity.WebViewActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.belrivio.house.R;
import com.belrivio.house.TestSupport;
import com.belrivio.house.view.activity.WebViewActivity;
import com.umeng.socialize.UMShareAPI;

import java.time.Duration;
import java.util.Arrays;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DialogShareTest {
    /**
     * Share info for a link share (type 2), with its image on the test server's base URL. Both
     * link tests pass it to bridge_setShareMenu.
     */
    private static final String LINK = "{\"result\":{\"type\":\"2\",\"title\":\"晒家有礼\",\"content\":\"晒出你的家\","
            + "\"img\":\"" + TestSupport.SERVER.baseUrl() + "img/square_banner_2.png\",\"share_url\":\"https://h5.shop.example/topic\"}}";

    @After
    public void noWeChat() {
        // Clears the account so each test starts without one. The failing-share test depends on
        // having none.
        UMShareAPI.setAccount(null);
    }

    /** The share sheet that the title bar's share button opens. */
    private static Dialog openSheet(WebViewActivity page) {
        page.findViewById(R.id.title_right_img).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet's window sits below the screen's bottom edge (y = screen height), where
        // Robolectric, unlike a device, takes the whole width as navigation bar and pads it away.
        View frame = (View) sheet.findViewById(android.R.id.content).getParent();
        frame.setFitsSystemWindows(false);
        frame.setPadding(0, 0, 0, 0);
        // Runs posted main-thread work for the next 100 ms, so the sheet is laid out and showing
        // before the assert.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(sheet.isShowing());
        return sheet;
    }

    private static boolean logged(String text) {
        // True when any captured log line's message equals text exactly. The tests use it to see
        // which platform or callback the share reached.
        return ShadowLog.getLogs().stream().anyMatch(line -> text.equals(line.msg));
    }

    @Test
    public void linkGoesToWeChatMomentsThroughUmeng() {
        // With an account set, the share to moments is attempted rather than ending in onError as
        // it does in the last test.
        UMShareAPI.setAccount(Map.of("uid", "wx-openid-linxiaoman", "name", "小满", "iconurl", ""));
        WebViewActivity page = open("https://h5.shop.example/topic", "晒家有礼");
        call(page, "bridge_setShareMenu", LINK);
        Dialog sheet = openSheet(page);
        // A link share hides the content preview and shows the save entry. The poster test expects
        // the reverse.
        assertEquals(View.GONE, sheet.findViewById(R.id.view_content).getVisibility());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.lin_save).getVisibility());
        sheet.findViewById(R.id.lin_pyq).performClick();
        // The share finishes asynchronously, so the test waits for the WEIXIN_CIRCLE log line and
        // then checks that the tap also closed the sheet.
        TestSupport.waitFor(() -> logged("WEIXIN_CIRCLE"));
        assertFalse(sheet.isShowing());
    }

    @Test
    public void posterGoesToWeChatAsAMiniProgramCard() {
        TestSupport.login("13800000001", "abc12345");
        WebViewActivity page = open("https://h5.shop.example/invite", "邀请");
        // Poster share info goes through the H5 variant of the bridge call. img is empty, and
        // mpImage and a mini program path are given instead.
        call(page, "bridge_setH5ShareMenu", "{\"result\":{\"type\":\"1\",\"title\":\"邀你逛家居\",\"content\":\"好物推荐\","
                + "\"mpImage\":\"" + TestSupport.SERVER.baseUrl() + "img/square_banner_1.png\",\"img\":\"\",\"share_url\":\"/pages/index/index\"}}");
        Dialog sheet = openSheet(page);
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.view_content).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.lin_save).getVisibility());
        // The preview shows the logged-in user's greeting line and then the share title, in that
        // order.
        assertEquals(Arrays.asList("我是林小满", "邀你逛家居"), TestSupport.texts(sheet.findViewById(R.id.view_content)));
        sheet.findViewById(R.id.lin_wx).performClick();
        assertFalse(sheet.isShowing());
    }

    @Test
    public void shareInfoWithoutAResultOpensNoSheet() {
        WebViewActivity page = open("https://h5.shop.example/topic", "晒家有礼");
        call(page, "bridge_setShareMenu", "{}");
        // The newest dialog before the tap. If the button opened a sheet, getLatestDialog would
        // return a different one.
        Dialog before = ShadowDialog.getLatestDialog();
        page.findViewById(R.id.title_right_img).performClick();
        assertEquals(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void withoutWeChatTheLinkShareFailsAndHidingTheMenuStopsSharing() {
        WebViewActivity page = open("https://h5.shop.example/topic", "晒家有礼");
        call(page, "bridge_setShareMenu", LINK);
        openSheet(page).findViewById(R.id.lin_wx).performClick();
        // With no account set, the share ends in onError.
        TestSupport.waitFor(() -> logged("onError"));
        // Removing the menu afterwards must stop the button from opening the sheet again.
        call(page, "bridge_removeShareMenu", null);
        Dialog before = ShadowDialog.getLatestDialog();
        page.findViewById(R.id.title_right_img).performClick();
        assertEquals(before, ShadowDialog.getLatestDialog());
    }
}
