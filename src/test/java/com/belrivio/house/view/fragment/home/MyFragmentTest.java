/*
 * Checks the Me tab inside the full home screen, logged in and logged out. It covers the user's
 * name, badges and tool grid, and which screen each tap starts, with which web page extras. Logged
 * out, the account entries all open the login screen, and a login afterwards reloads the tab in
 * place. Another test renames the user through the HTTP helper without going through the tab, then
 * shows that only a pull to refresh brings the new name in.
 */
package com.belrivio.house.view.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrivio.house.R;
import com.belrivio.house.TestSupport;
import com.belrivio.house.constant.ConstanUrl;
import com.belrivio.house.tool.base.UntilHttp;
import com.belrivio.house.view.activity.HomeMainActivity;
import com.belrivio.house.view.activity.WebViewActivity;
import com.belrivio.house.view.activity.login.LoginMainActivity;
import com.belrivio.house.view.activity.myinfo.MyInfoActivity;
import com.belrivio.house.view.activity.myinfo.MyReferActivity;
import com.belrivio.house.view.activity.setting.SettingActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {
    /**
     * Base of the web pages the tab opens; each check appends its route.
     */
    private static final String H5 = "https://h5.seniorapp.example/index.html#/";

    /** The home screen on its Me tab; answers the tab's view (the home tab has views of the same ids). */
    static View meTab() {
        HomeMainActivity home = Robolectric.buildActivity(HomeMainActivity.class).setup().get();
        // Switches to the Me tab first, so its fragment is attached before its view is fetched.
        home.findViewById(R.id.tab_my).performClick();
        return TestSupport.tab(home, MyFragment.class).getView();
    }

    static String name(View home) {
        return ((TextView) home.findViewById(R.id.tv_user_name)).getText().toString();
    }

    /** Taps view and answers the activity it started, after checking its class. */
    private static Intent tap(View view, Class<?> screen) {
        view.performClick();
        Intent intent = TestSupport.nextStarted();
        // nextStarted takes the next recorded start, so each tap is checked before the next tap
        // starts another activity.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void assertPage(Intent intent, String url, String title, boolean hideHead, boolean immerse) {
        assertEquals(url, intent.getStringExtra("url"));
        assertEquals(title, intent.getStringExtra("title"));
        // A missing boolean extra reads as false, so pages started without these flags pass with
        // false.
        assertEquals(hideHead, intent.getBooleanExtra("isHideHead", false));
        assertEquals(immerse, intent.getBooleanExtra("isImmerseView", false));
    }

    @Test
    public void loggedInShowsTheUserAndTapsOpenTheirScreens() {
        TestSupport.login("13800000001", "abc12345");
        View home = meTab();
        TestSupport.waitFor(() -> name(home).equals("林小满"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_identify).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.iv_invite).getVisibility());
        // The logged-in account has two unread messages.
        assertEquals("2", ((TextView) home.findViewById(R.id.tv_msg_num)).getText().toString());
        RecyclerView tools = home.findViewById(R.id.rv_tool);
        assertEquals(8, tools.getAdapter().getItemCount());

        tap(home.findViewById(R.id.img_header), MyInfoActivity.class);
        tap(home.findViewById(R.id.tv_user_name), MyInfoActivity.class);
        tap(home.findViewById(R.id.iv_setting), SettingActivity.class);
        tap(home.findViewById(R.id.iv_refre), MyReferActivity.class);
        assertPage(tap(home.findViewById(R.id.iv_msg), WebViewActivity.class), H5 + "notice/home", null, false, false);
        assertPage(tap(home.findViewById(R.id.view_dfk), WebViewActivity.class), H5 + "orders/orderList?type=1", null, false, false);
        assertPage(tap(home.findViewById(R.id.view_sh), WebViewActivity.class), H5 + "afterSales/afterSalesList", "售后列表", true, false);
        assertPage(tap(home.findViewById(R.id.tv_money), WebViewActivity.class), H5 + "wallet/home", "钱包", true, false);
        assertPage(tap(home.findViewById(R.id.tv_counpon), WebViewActivity.class), H5 + "coupon/couponList", null, false, false);
        // The adapter already reports eight tools, but the rows attach later, so the test waits
        // for eight children before tapping them.
        TestSupport.waitFor(() -> tools.getChildCount() == 8);
        assertPage(tap(tools.getChildAt(1), WebViewActivity.class), H5 + "collect/collect", "我的收藏", false, false);
        // The workbench opens with its head hidden and the immersive view on.
        assertPage(tap(tools.getChildAt(3), WebViewActivity.class), H5 + "workbench/home", "工作台", true, true);
        // The help centre is on a different host from the other pages.
        assertPage(tap(tools.getChildAt(7), WebViewActivity.class), "https://h5.shop.example/index.html#/help", "帮助中心", false, false);
    }

    @Test
    public void pullToRefreshReloads() {
        // A fresh account, whose default name starts with 用户.
        String mobile = TestSupport.newUser("abc12345", "");
        TestSupport.login(mobile, "abc12345");
        View home = meTab();
        TestSupport.waitFor(() -> name(home).startsWith("用户"));
        Map<String, String> rename = new HashMap<>();
        rename.put("nickName", "换了名字");
        boolean[] renamed = {false};
        // Renames the user on the server directly. The tab is not told, so it keeps the old name
        // until a refresh.
        UntilHttp.HttpRequest(home.getContext(), ConstanUrl.changeNickName, rename, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String response) {
                renamed[0] = true;
            }

            @Override
            public void onError(String msg, String response) {
            }
        });
        TestSupport.waitFor(() -> renamed[0]);
        assertTrue(name(home).startsWith("用户"));

        View swp = home.findViewById(R.id.swp);
        // A down at y 10, moves to 400 and 800, and an up, 10 ms apart, drag 790 pixels down to
        // trigger the pull refresh.
        long t = SystemClock.uptimeMillis();
        swp.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        swp.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, 400, 0));
        swp.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 10, 800, 0));
        swp.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 10, 800, 0));
        TestSupport.waitFor(() -> name(home).equals("换了名字"));
    }

    @Test
    public void loggedOutTapsOpenLoginAndALoginReloads() {
        View home = meTab();
        assertEquals("登录/注册", name(home));
        // Every account entry asks for a login first.
        for (int id : new int[]{R.id.img_header, R.id.tv_user_name, R.id.iv_setting, R.id.iv_msg, R.id.iv_refre}) {
            tap(home.findViewById(id), LoginMainActivity.class);
        }
        // The view-all-orders entry opens the order list with type=0 even when logged out.
        assertPage(tap(home.findViewById(R.id.tv_look_more), WebViewActivity.class), H5 + "orders/orderList?type=0", null, false, false);

        TestSupport.login("13800000001", "abc12345");
        // The login reloads the already shown tab, with no new fragment.
        TestSupport.waitFor(() -> name(home).equals("林小满"));
    }
}
