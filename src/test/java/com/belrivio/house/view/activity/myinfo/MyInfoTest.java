/*
 * Tests of the profile screens. They cover changing the mobile through three AlterMobile steps, a
 * nickname change that shows in the me tab after a resume, refusal of a blank nickname, and the
 * info, WeChat number, WeChat code and referrer screens. Each step's activity is built from the
 * intent the step before it started, so the steps follow the app's own navigation order. Tests
 * that change data use a fresh user from newUser so the shared 13800000001 account stays as the
 * other tests expect.
 */
package com.belrivio.house.view.activity.myinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrivio.house.R;
import com.belrivio.house.TestSupport;
import com.belrivio.house.tool.base.UntilUser;
import com.belrivio.house.view.activity.HomeMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MyInfoTest {

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void changedMobileLogsIn() {
        // A fresh user keeps the mobile change away from accounts that other tests log in with.
        String old = TestSupport.newUser("abc12345", "");
        TestSupport.login(old, "abc12345");
        MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        info.findViewById(R.id.rl_mobile).performClick();
        AlterMobileActivity one = Robolectric.buildActivity(AlterMobileActivity.class, TestSupport.nextStarted()).setup().get();
        assertEquals(old, text(one, R.id.tv_mobile));
        one.findViewById(R.id.btn_alter).performClick();
        AlterMobileTwoActivity two = Robolectric.buildActivity(AlterMobileTwoActivity.class, TestSupport.nextStarted()).setup().get();
        ((EditText) two.findViewById(R.id.et_phone)).setText(old);
        TestSupport.confirmCode(two, "5");
        // The third step starts only after the code is checked, so the test waits for it.
        AlterMobileThreeActivity three = Robolectric.buildActivity(AlterMobileThreeActivity.class, TestSupport.waitForStart()).setup().get();
        String fresh = TestSupport.freeMobile();
        ((EditText) three.findViewById(R.id.et_phone)).setText(fresh);
        TestSupport.confirmCode(three, "5");
        TestSupport.waitFor(three::isFinishing);
        assertEquals("手机号修改成功", TestSupport.lastToast());
        // Success closes all three steps.
        assertTrue(one.isFinishing() && two.isFinishing());

        UntilUser.Logout();
        // Logging in with the new mobile and the same password proves the change reached the
        // server.
        TestSupport.login(fresh, "abc12345");
        assertEquals(fresh, UntilUser.getInfo().getUserInfo().getMobile());
    }

    @Test
    public void changedNameShowsInTheMeTab() {
        String mobile = TestSupport.newUser("abc12345", "");
        TestSupport.login(mobile, "abc12345");
        // The controller is kept so the home screen can be paused and resumed later.
        ActivityController<HomeMainActivity> home = Robolectric.buildActivity(HomeMainActivity.class).setup();
        home.get().findViewById(R.id.tab_my).performClick();
        TextView shown = home.get().findViewById(R.id.tv_user_name);
        String name = UntilUser.getInfo().getUserInfo().getRealname();
        // The me tab shows the name asynchronously, so the test waits for it.
        TestSupport.waitFor(() -> shown.getText().toString().equals(name));

        MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        info.findViewById(R.id.rl_name).performClick();
        AlterNameActivity alter = Robolectric.buildActivity(AlterNameActivity.class, TestSupport.nextStarted()).setup().get();
        EditText field = alter.findViewById(R.id.et_text);
        // The edit field starts with the current name.
        assertEquals(name, field.getText().toString());
        field.setText("小林同学");
        alter.findViewById(R.id.btn_sure).performClick();
        TestSupport.waitFor(alter::isFinishing);
        assertEquals("修改成功", TestSupport.lastToast());

        // Pausing and resuming home makes the me tab refresh and pick up the new name.
        home.pause().resume();
        TestSupport.waitFor(() -> shown.getText().toString().equals("小林同学"));
        assertEquals("小林同学", UntilUser.getInfo().getUserInfo().getRealname());
    }

    @Test
    public void blankNameIsRefused() {
        TestSupport.login("13800000001", "abc12345");
        AlterNameActivity alter = Robolectric.buildActivity(AlterNameActivity.class).setup().get();
        alter.findViewById(R.id.iv_clear).performClick();
        ((EditText) alter.findViewById(R.id.et_text)).setText("   ");
        // Whitespace-only text hides the clear icon and disables confirm, as if the field were
        // empty.
        assertEquals(View.GONE, alter.findViewById(R.id.iv_clear).getVisibility());
        assertFalse(alter.findViewById(R.id.btn_sure).isEnabled());
        // performClick calls the listener even on a disabled view, so this also reaches the
        // screen's own blank-name check.
        alter.findViewById(R.id.btn_sure).performClick();
        assertEquals("请输入昵称", TestSupport.lastToast());
    }

    @Test
    public void infoReferrerWeChatNumberAndCodeScreensShowTheUser() {
        TestSupport.login("13800000001", "abc12345");
        MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        assertEquals("林小满", text(info, R.id.tv_name));
        assertEquals("13800000001", text(info, R.id.tv_mobile));
        assertEquals("linxiaoman_home", text(Robolectric.buildActivity(WxNumberActivity.class).setup().get(), R.id.tv_wx_number));
        ImageView code = Robolectric.buildActivity(WxCodeActivity.class).setup().get().findViewById(R.id.iv_code);
        // The code image loads asynchronously.
        TestSupport.waitFor(() -> code.getDrawable() != null);

        String fxCode = UntilUser.getInfo().getUserInfo().getFxCode();
        // The new user registers with 13800000001's fxCode, which makes that user the referrer
        // shown below.
        String mobile = TestSupport.newUser("abc12345", fxCode);
        UntilUser.Logout();
        TestSupport.login(mobile, "abc12345");
        MyReferActivity refer = Robolectric.buildActivity(MyReferActivity.class).setup().get();
        assertEquals("林小满", text(refer, R.id.tv_referrer));
        assertEquals("13800000001", text(refer, R.id.tv_referrer_phone));
        assertEquals(fxCode, text(refer, R.id.tv_code));
    }
}
