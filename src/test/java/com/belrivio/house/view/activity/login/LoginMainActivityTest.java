/*
 * Tests of the main login screen. They cover WeChat login, the agreement checkbox that gates it
 * and the two agreement links in the tip text. UMShareAPI's account is set by `wechatLogin` and
 * reset after each test, so a test that sets none sees authorization fail. A bound WeChat uid logs
 * straight in. An unknown uid goes to PhoneLoginActivity with the WeChat name and head image, and
 * that SMS login binds the uid to the account.
 */
package com.belrivio.house.view.activity.login;

import static com.belrivio.house.TestSupport.lastToast;
import static com.belrivio.house.TestSupport.nextStarted;
import static com.belrivio.house.TestSupport.waitFor;
import static com.belrivio.house.TestSupport.waitForStart;
import static com.belrivio.house.view.activity.login.PhoneLoginActivityTest.smsLogin;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import androidx.databinding.DataBindingUtil;

import com.belrivio.house.R;
import com.belrivio.house.TestSupport;
import com.belrivio.house.databinding.ActivityLoginMainBinding;
import com.belrivio.house.tool.base.UntilUser;
import com.belrivio.house.view.activity.HomeMainActivity;
import com.belrivio.house.view.activity.WebViewActivity;
import com.umeng.socialize.UMShareAPI;

import java.util.Map;
import java.util.UUID;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginMainActivityTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own freshly set-up screen.
     */
    private final LoginMainActivity screen = Robolectric.buildActivity(LoginMainActivity.class).setup().get();
    private final ActivityLoginMainBinding binding = DataBindingUtil.findBinding(screen.findViewById(R.id.cb));

    @After
    public void noWechat() {
        // Without this reset, an account set by one test would still answer the next test's WeChat
        // tap.
        UMShareAPI.setAccount(null);
    }

    private void wechatLogin(String uid) {
        // The account map supplies uid, name and iconurl. The head image points at the test
        // server, so the later extra can be compared with it.
        UMShareAPI.setAccount(Map.of("uid", uid, "name", "微信小满", "iconurl", TestSupport.SERVER.baseUrl() + "img/wx_head.png"));
        binding.cb.setChecked(true);
        binding.ivWx.performClick();
    }

    @Test
    public void wechatWithoutAgreementOrAppIsRefused() {
        // Without the agreement ticked, the tap is refused before any authorization starts.
        binding.ivWx.performClick();
        assertEquals("请先勾选同意《用户服务协议》和《隐私政策》", lastToast());
        binding.cb.setChecked(true);
        binding.ivWx.performClick();
        // With the agreement ticked but no account set, authorization fails, and the toast comes
        // asynchronously.
        waitFor(() -> "授权失败".equals(lastToast()));
    }

    @Test
    public void boundWechatLogsInDirectly() {
        // This uid is already bound to 13800000001, so login goes straight home and the session
        // holds that mobile.
        wechatLogin("wx-openid-linxiaoman");
        assertEquals(HomeMainActivity.class.getName(), waitForStart().getComponent().getClassName());
        waitFor(screen::isFinishing);
        assertEquals("13800000001", UntilUser.getInfo().getUserInfo().getMobile());
    }

    @Test
    public void newWechatGoesToSmsLoginWhichBindsIt() {
        // A random uid is bound to no account.
        String uid = "wx-" + UUID.randomUUID();
        wechatLogin(uid);
        Intent phone = waitForStart();
        assertEquals(PhoneLoginActivity.class.getName(), phone.getComponent().getClassName());
        assertEquals("微信小满", phone.getStringExtra("nickName"));
        assertEquals(TestSupport.SERVER.baseUrl() + "img/wx_head.png", phone.getStringExtra("headImg"));
        // The SMS login opened with the WeChat intent binds the uid to the new user, whose authId
        // then equals it.
        smsLogin(phone, TestSupport.newUser("abc12345", ""));
        assertEquals(HomeMainActivity.class.getName(), waitForStart().getComponent().getClassName());
        assertEquals(uid, UntilUser.getInfo().getUserInfo().getAuthId());
    }

    @Test
    public void agreementLineOpensTheServiceAndPrivacyPages() {
        Spanned tip = (Spanned) binding.tvTip.getText();
        // links[0] is taken as the service link, and the span text check below confirms it.
        ClickableSpan[] links = tip.getSpans(0, tip.length(), ClickableSpan.class);
        links[0].onClick(binding.tvTip);
        // Each started intent is read right after its click, so it pairs with that link.
        Intent service = nextStarted();
        links[1].onClick(binding.tvTip);
        Intent privacy = nextStarted();
        assertEquals(WebViewActivity.class.getName(), service.getComponent().getClassName());
        assertEquals("《用户服务协议》", tip.subSequence(tip.getSpanStart(links[0]), tip.getSpanEnd(links[0])).toString());
        assertEquals("https://h5.silverhome.example/index.html#/about/service", service.getStringExtra("url"));
        assertEquals("https://h5.silverhome.example/index.html#/about/privacy", privacy.getStringExtra("url"));
    }
}
