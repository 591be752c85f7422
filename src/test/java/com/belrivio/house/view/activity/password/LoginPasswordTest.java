/*
 * Robolectric tests for the login-password flow. A tap on the operate screen's change link or on
 * the login screen's forget link starts the check-code screen with a type extra. That screen leads
 * on to the password-entry screen, and success there closes both screens. openCheck and
 * setPassword are the shared halves of that chain, so the first two tests differ only in how they
 * reach the check-code screen and which password they log in with afterwards. The third test
 * builds the check-code screen directly and checks that it refuses a short phone number and a
 * wrong code without starting anything.
 */
package com.belrivio.house.view.activity.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.belrivio.house.R;
import com.belrivio.house.TestSupport;
import com.belrivio.house.tool.base.UntilUser;
import com.belrivio.house.view.activity.login.PasswordLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginPasswordTest {

    /** From the check-code screen on: code type 3, the new password, and the chain closes. */
    private static void setPassword(LoginPasswordCheckCodeActivity check, String password) {
        // The password screen is built from the intent that waitForStart hands back, so
        // confirmCode must already have made the check-code screen start it.
        TestSupport.confirmCode(check, "3");
        AlterLoginPassWordActivity alter = Robolectric.buildActivity(AlterLoginPassWordActivity.class, TestSupport.waitForStart()).setup().get();
        ((EditText) alter.findViewById(R.id.et_password)).setText(password);
        alter.findViewById(R.id.btn_sure).performClick();
        // The screen closes only some time after the tap, so this waits rather than asserting at
        // once, and the toast is read only after that.
        TestSupport.waitFor(alter::isFinishing);
        assertEquals("登录密码设置成功", TestSupport.lastToast());
        // The check-code screen finishing as well shows that the whole chain closed, not just its
        // last screen.
        assertTrue(check.isFinishing());
    }

    /** Taps the view that opens the check-code screen, which gets type, and builds that screen. */
    private static LoginPasswordCheckCodeActivity openCheck(android.view.View tap, int type) {
        tap.performClick();
        Intent intent = TestSupport.nextStarted();
        // -1 is the default, so a missing type extra fails here instead of passing as type 0.
        assertEquals(type, intent.getIntExtra("type", -1));
        return Robolectric.buildActivity(LoginPasswordCheckCodeActivity.class, intent).setup().get();
    }

    @Test
    public void changedPasswordLogsInAndTheOldOneNoLonger() {
        String mobile = TestSupport.newUser("old12345", "");
        TestSupport.login(mobile, "old12345");
        LoginPasswordOperateActivity operate = Robolectric.buildActivity(LoginPasswordOperateActivity.class).setup().get();
        LoginPasswordCheckCodeActivity check = openCheck(operate.findViewById(R.id.tv_alter_password), 1);
        EditText phone = check.findViewById(R.id.et_phone);
        assertEquals(mobile, phone.getText().toString());
        // In the logged-in change path the phone box comes prefilled and disabled, whereas in the
        // forget path it is empty and editable.
        assertFalse(phone.isEnabled());
        assertEquals("去修改登录密码", ((TextView) check.findViewById(R.id.btn_sure)).getText().toString());
        setPassword(check, "new67890");

        UntilUser.Logout();
        // A failed login surfaces as an AssertionError from the helper, and the toast then shows
        // that it failed as a wrong password.
        assertThrows(AssertionError.class, () -> TestSupport.login(mobile, "old12345"));
        assertEquals("手机号或密码错误", TestSupport.lastToast());
        TestSupport.login(mobile, "new67890");
    }

    @Test
    public void forgotOnTheLoginScreenSetsANewPassword() {
        String mobile = TestSupport.newUser("old12345", "");
        PasswordLoginActivity login = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
        LoginPasswordCheckCodeActivity check = openCheck(login.findViewById(R.id.tv_forget_pass), 2);
        EditText phone = check.findViewById(R.id.et_phone);
        assertTrue(phone.isEnabled());
        phone.setText(mobile);
        setPassword(check, "forgot777");
        TestSupport.login(mobile, "forgot777");
    }

    @Test
    public void checkCodeScreenRefusesABadPhoneAndAWrongCode() {
        // Type 0 is neither of the two paths above, and it gives the button its set-password text.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginPasswordCheckCodeActivity.class).putExtra("type", 0);
        LoginPasswordCheckCodeActivity check = Robolectric.buildActivity(LoginPasswordCheckCodeActivity.class, intent).setup().get();
        assertEquals("去设置登录密码", ((TextView) check.findViewById(R.id.btn_sure)).getText().toString());
        EditText phone = check.findViewById(R.id.et_phone);
        // Seven digits is too short, so asking for a code only toasts the bad-phone message.
        phone.setText("1380000");
        check.findViewById(R.id.btn_code).performClick();
        assertEquals("请输入正确的手机号码", TestSupport.lastToast());
        phone.setText("13800000002");
        ((EditText) check.findViewById(R.id.et_code1)).setText("00000");
        check.findViewById(R.id.btn_sure).performClick();
        TestSupport.waitFor(() -> "验证码错误".equals(TestSupport.lastToast()));
        // No intent was started, so a refused code never reaches the password screen.
        assertNull(TestSupport.nextStarted());
    }
}
