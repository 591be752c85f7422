/*
 * Tests of SMS login, plus helpers reused by the bind-invite and main-login tests. `smsLogin`
 * opens the screen with a given intent, fills the mobile, ticks the agreement and leaves it to
 * TestSupport.confirmCode to enter a code and confirm. Callers can pass an intent carrying extras,
 * such as WeChat details. The second test checks the mobile format, the 60-second countdown on the
 * code button and the refusal of a wrong code.
 */
package com.belrivio.house.view.activity.login;

import static com.belrivio.house.TestSupport.lastToast;
import static com.belrivio.house.TestSupport.waitFor;
import static com.belrivio.house.TestSupport.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;

import com.belrivio.house.R;
import com.belrivio.house.TestSupport;
import com.belrivio.house.databinding.ActivityPhoneLoginBinding;
import com.belrivio.house.tool.base.UntilUser;
import com.belrivio.house.view.activity.HomeMainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhoneLoginActivityTest {

    static ActivityPhoneLoginBinding binding(PhoneLoginActivity screen) {
        // The binding is looked up again on each call through the cb view.
        return DataBindingUtil.findBinding(screen.findViewById(R.id.cb));
    }

    /**
     * Opens PhoneLoginActivity with intent and does as a user does: mobile, get code, the code the
     * SMS brought, agreement ticked, confirm.
     */
    static PhoneLoginActivity smsLogin(Intent intent, String mobile) {
        PhoneLoginActivity screen = Robolectric.buildActivity(PhoneLoginActivity.class, intent).setup().get();
        binding(screen).etPhone.setText(mobile);
        binding(screen).cb.setChecked(true);
        // The "2" passed here is the same second argument that lastCode takes below when reading
        // the code sent for a mobile.
        TestSupport.confirmCode(screen, "2");
        return screen;
    }

    static Intent phoneLogin() {
        return new Intent(RuntimeEnvironment.getApplication(), PhoneLoginActivity.class);
    }

    @Test
    public void knownMobileWithTheRightCodeLogsIn() {
        // 13800000001 has an account, so SMS login goes home rather than to the bind screen.
        PhoneLoginActivity screen = smsLogin(phoneLogin(), "13800000001");
        assertEquals(HomeMainActivity.class.getName(), waitForStart().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        assertEquals("13800000001", UntilUser.getInfo().getUserInfo().getMobile());
    }

    @Test
    public void getCodeChecksTheMobileThenCountsDownAndAWrongCodeIsRefused() {
        PhoneLoginActivity screen = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        ActivityPhoneLoginBinding binding = binding(screen);
        // A seven-digit number is refused with a toast.
        binding.etPhone.setText("1380000");
        binding.btnCode.performClick();
        assertEquals("请输入正确的手机号码", lastToast());

        binding.etPhone.setText("13800000002");
        binding.btnCode.performClick();
        // Once the send succeeds, the button shows a countdown ending in 秒 and stays disabled.
        waitFor(() -> binding.btnCode.getText().toString().endsWith("秒"));
        assertFalse(binding.btnCode.isEnabled());
        // idleFor moves the main looper's clock on 60 seconds, which runs the countdown to its
        // end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新获取验证码", binding.btnCode.getText().toString());
        assertTrue(binding.btnCode.isEnabled());

        String code = TestSupport.SERVER.lastCode("13800000002", "2");
        // This picks a code that cannot match the one sent: 000001 if the sent code is 000000,
        // otherwise 000000.
        binding.etCode1.setText(code.equals("000000") ? "000001" : "000000");
        binding.cb.setChecked(true);
        binding.btnSure.performClick();
        waitFor(() -> "验证码错误".equals(lastToast()));
        assertFalse(UntilUser.isLogin(screen, false));
    }
}
