/*
 * Robolectric tests of the settings screen: its dots, the rows that open screens or web pages,
 * cache clearing, the version check and update dialog, logout, and account deletion. Most tests go
 * through settings(), which logs in and waits until the activity's entity is filled, so the rows
 * that need loaded settings are ready; the account-row test instead opens the screen with no one
 * logged in. Dialogs are reached through ShadowDialog's latest dialog, and confirm checks the
 * message before tapping the right button. The version tests set the installed versionName through
 * the package manager shadow to steer the comparison with the server's version.
 */
package com.belrivio.house.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.belrivio.house.R;
import com.belrivio.house.TestSupport;
import com.belrivio.house.entity.EditionEntity;
import com.belrivio.house.tool.base.UntilUser;
import com.belrivio.house.view.activity.WebViewActivity;
import com.belrivio.house.view.activity.login.LoginMainActivity;
import com.belrivio.house.view.activity.myinfo.MyInfoActivity;
import com.belrivio.house.view.activity.myinfo.WxCodeActivity;
import com.belrivio.house.view.activity.myinfo.WxNumberActivity;
import com.belrivio.house.view.dialog.DialogNewVersion;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.zip.ZipFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /** Logs mobile in and opens the settings, waiting for setting_info's answer. */
    private static SettingActivity settings(String mobile) {
        // The password is fixed, so every account passed in must have been created with it.
        TestSupport.login(mobile, "abc12345");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The entity field is read straight off the activity, which works because this test sits
        // in the same package.
        TestSupport.waitFor(() -> settings.entity != null);
        return settings;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The latest dialog, after checking its message; its right button is tapped. */
    private static void confirm(String message) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(message, text(dialog.getWindow().getDecorView(), R.id.dialog_msg));
        // Every use of confirm here accepts with dialog_right, while the forced-update test taps
        // dialog_left instead.
        dialog.findViewById(R.id.dialog_right).performClick();
    }

    private static void assertOpens(SettingActivity settings, int row, Class<?> screen, String url) {
        settings.findViewById(row).performClick();
        Intent intent = TestSupport.nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // getStringExtra answers null when the extra is absent, so passing null asserts that the
        // screen gets no url at all.
        assertEquals(url, intent.getStringExtra("url"));
    }

    @Test
    public void dotsMarkWhatIsUnsetAndRowsOpenTheirScreens() {
        SettingActivity settings = settings(TestSupport.newUser("abc12345", ""));
        assertEquals("v1.0.0", text(settings.getWindow().getDecorView(), R.id.tv_version));
        // Only the first dot is waited for, and the other three are then expected to be settled by
        // the same answer.
        TestSupport.waitFor(() -> settings.findViewById(R.id.iv_wx_code_point).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.iv_wx_number_point).getVisibility());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.iv_account_point).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.iv_info_point).getVisibility());

        assertOpens(settings, R.id.rl_info, MyInfoActivity.class, null);
        assertOpens(settings, R.id.rl_wx_number, WxNumberActivity.class, null);
        assertOpens(settings, R.id.rl_code, WxCodeActivity.class, null);
        // The three web rows share this base and differ only in the last part of the fragment.
        String pages = "https://h5.silverhome.example/index.html#/about/";
        assertOpens(settings, R.id.rl_about_us, WebViewActivity.class, pages + "about");
        assertOpens(settings, R.id.rl_user_service, WebViewActivity.class, pages + "service");
        assertOpens(settings, R.id.rl_privacy, WebViewActivity.class, pages + "privacy");
    }

    @Test
    public void clearCacheAsksAndEmptiesGlidesCache() throws IOException {
        SettingActivity settings = settings("13800000001");
        // Glide is one per JVM: its disk cache is in the folder of the context it was made with.
        File cached = new File(Glide.getPhotoCacheDir(Glide.get(settings).getContext()), "image.0");
        assertTrue(cached.createNewFile());
        settings.findViewById(R.id.rl_clearCe).performClick();
        confirm("是否确认清除缓存？");
        // The label changes at once while the file's removal is waited for, so the deletion
        // finishes after the click has returned.
        assertEquals("暂无缓存", text(settings.getWindow().getDecorView(), R.id.tv_ce));
        TestSupport.waitFor(() -> !cached.exists());
    }

    @Test
    public void versionRowOffersTheServersVersionAndDownloadsIt() throws IOException {
        SettingActivity settings = settings("13800000001");
        settings.findViewById(R.id.rl_version).performClick();
        // The dialog shows only once the version answer arrives, so the test polls for the
        // dialog's class.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogNewVersion);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("Duang! 2.1.0新升级", text(dialog, R.id.tv_1));
        assertEquals("新增社区晒家频道\n购物车支持修改规格\n修复已知问题\n", text(dialog, R.id.content));
        dialog.findViewById(R.id.updata).performClick();
        TestSupport.waitFor(() -> text(dialog, R.id.progress).equals("下载完成，点击安装"));
        // Opening the download as a zip and finding an entry shows that a whole archive arrived,
        // not just some file at that path.
        File apk = new File(Environment.getExternalStorageDirectory() + "/Android/data/com.belrivio.house/wmyx.apk");
        try (ZipFile zip = new ZipFile(apk)) {
            assertTrue(zip.getEntry("assets/version.txt") != null);
        }
    }

    @Test
    public void versionRowSaysLatestWhenTheInstalledOneIsNewer() {
        // 9.9.9 is above the 2.1.0 the server offers in the previous test, so the row only toasts.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.belrivio.house").versionName = "9.9.9";
        SettingActivity settings = settings("13800000001");
        settings.findViewById(R.id.rl_version).performClick();
        TestSupport.waitFor(() -> "版本已是最新".equals(TestSupport.lastToast()));
    }

    @Test
    public void versionRowComparesPartByPartAndReadsOnlyEachPartsNumber() {
        PackageInfo installed = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.belrivio.house");
        // Compared part by part, 2.0.10 is older than 2.1.0 because its second part 0 is below 1,
        // so the update dialog shows.
        installed.versionName = "2.0.10";
        SettingActivity settings = settings("13800000001");
        settings.findViewById(R.id.rl_version).performClick();
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogNewVersion);
        // The test expects the "-debug" suffix to be dropped when the third part is read, so the
        // version counts as 2.1.0, equals the server's, and is reported as latest.
        installed.versionName = "2.1.0-debug";
        settings.findViewById(R.id.rl_version).performClick();
        TestSupport.waitFor(() -> "版本已是最新".equals(TestSupport.lastToast()));
    }

    @Test
    public void accountRowDoesNothingWhileTheSettingsAreNotLoaded() {
        // No login happens in this test, so the screen only toasts, and the account row must not
        // start anything.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TestSupport.waitFor(() -> "请先登录".equals(TestSupport.lastToast()));
        settings.findViewById(R.id.rl_account_setting).performClick();
        assertNull(TestSupport.nextStarted());
    }

    @Test
    public void closingAForcedUpdateAsksAndExits() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The edition is parsed with Gson rather than fetched, so no version check runs; type 1 is
        // the forced case this test names.
        EditionEntity forced = new Gson().fromJson("{\"result\":{\"newEdition\":\"2.1.0\",\"type\":1,\"url\":\"files/x.apk\"}}", EditionEntity.class);
        DialogNewVersion version = new DialogNewVersion.Builder(settings).create(forced);
        version.show();
        version.findViewById(R.id.iv_close).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("必须更新最新版后才可以使用", text(ask.getWindow().getDecorView(), R.id.dialog_msg));
        // The left button of the question leads to exit, unlike the right button that confirm taps
        // elsewhere.
        ask.findViewById(R.id.dialog_left).performClick();
        assertTrue(settings.isFinishing());
        assertTrue(version.isShowing());
    }

    @Test
    public void logoutAsksEndsTheSessionClosesAllAndOpensLogin() {
        SettingActivity settings = settings("13800000001");
        // A second open screen shows that logout closes every screen, not only the settings
        // screen.
        MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        settings.findViewById(R.id.tv_outLogin).performClick();
        confirm("确定退出登录？");
        TestSupport.waitFor(() -> "退出登录成功".equals(TestSupport.lastToast()));
        assertFalse(UntilUser.isLogin(settings, false));
        assertTrue(settings.isFinishing() && info.isFinishing());
        assertEquals(LoginMainActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
    }

    @Test
    public void destroyAsksDeletesTheAccountAndOpensLogin() {
        String mobile = TestSupport.newUser("abc12345", "");
        SettingActivity settings = settings(mobile);
        settings.findViewById(R.id.tv_destroy).performClick();
        confirm("确定要注销？");
        TestSupport.waitFor(() -> "注销成功".equals(TestSupport.lastToast()));
        assertTrue(settings.isFinishing());
        assertEquals(LoginMainActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
        // After deletion the same login fails with the unregistered-number toast, not the
        // wrong-password one.
        assertThrows(AssertionError.class, () -> TestSupport.login(mobile, "abc12345"));
        assertEquals("该手机号未注册", TestSupport.lastToast());
    }
}
