/*
 * Tests of the password login screen. The confirm button is enabled once both fields hold text,
 * and the agreement is checked only when it is tapped. A wrong password gets a toast and leaves no
 * session. The right one logs in, starts HomeMainActivity and finishes both this screen and an
 * open LoginMainActivity. The eye icon switches the password field between hidden and visible, and
 * "forgot" starts the code-check screen.
 */
package com.belrivio.house.view.activity.login;

import static com.belrivio.house.TestSupport.lastToast;
import static com.belrivio.house.TestSupport.nextStarted;
import static com.belrivio.house.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.InputType;
import android.widget.EditText;

import com.belrivio.house.R;
import com.belrivio.house.databinding.ActivityPasswordLoginBinding;
import com.belrivio.house.tool.base.UntilUser;
import com.belrivio.house.view.activity.HomeMainActivity;
import com.belrivio.house.view.activity.password.LoginPasswordCheckCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import androidx.databinding.DataBindingUtil;

@RunWith(RobolectricTestRunner.class)
public class PasswordLoginActivityTest {

    private final PasswordLoginActivity screen = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
    private final ActivityPasswordLoginBinding binding = DataBindingUtil.findBinding(screen.findViewById(R.id.cb));

    @Test
    public void rightPasswordLogsInAndClosesTheLoginScreens() {
        // The main login screen is opened first, so the test can see it finished by the successful
        // login.
        LoginMainActivity main = Robolectric.buildActivity(LoginMainActivity.class).setup().get();
        binding.etPhone.setText("13800000001");
        binding.etPassword.setText("abc12345");
        binding.cb.setChecked(true);
        binding.btnSure.performClick();
        waitFor(screen::isFinishing);
        assertEquals("登录成功", lastToast());
        assertEquals("13800000001", UntilUser.getInfo().getUserInfo().getMobile());
        assertEquals(HomeMainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Success closes the main login screen as well as the password screen.
        assertTrue(main.isFinishing());
    }

    @Test
    public void confirmWaitsForBothFieldsTheAgreementAndTheRightPassword() {
        // Trace: both fields empty, then only the phone filled, keeps the button disabled. Filling
        // the password enables it while the agreement is still unticked.
        assertFalse(binding.btnSure.isEnabled());
        binding.etPhone.setText("13800000001");
        assertFalse(binding.btnSure.isEnabled());
        binding.etPassword.setText("wrong000");
        assertTrue(binding.btnSure.isEnabled());
        binding.btnSure.performClick();
        // The agreement is checked on tap, not through the enabled state.
        assertEquals("请先勾选同意《用户服务协议》和《隐私政策》", lastToast());
        binding.cb.setChecked(true);
        binding.btnSure.performClick();
        waitFor(() -> "手机号或密码错误".equals(lastToast()));
        assertFalse(UntilUser.isLogin(screen, false));
    }

    @Test
    public void eyeTogglesThePasswordAndForgotOpensTheCodeCheck() {
        EditText password = binding.etPassword;
        binding.ivHidePassword.performClick();
        // Masking with TYPE_MASK_VARIATION leaves only the variation bits, because the input type
        // also carries class bits.
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.getInputType() & InputType.TYPE_MASK_VARIATION);
        binding.ivHidePassword.performClick();
        assertEquals(InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType() & InputType.TYPE_MASK_VARIATION);
        binding.tvForgetPass.performClick();
        Intent started = nextStarted();
        assertEquals(LoginPasswordCheckCodeActivity.class.getName(), started.getComponent().getClassName());
        // getIntExtra's default of 0 means a missing extra fails this assertion.
        assertEquals(2, started.getIntExtra("type", 0));
    }
}
