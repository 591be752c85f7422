/*
 * Robolectric tests for the six-digit pay password. checkCode checks a check-code screen's type
 * and prefilled mobile, confirms a code, and builds the six-box screen that it starts. enter types
 * the password twice and reads the stored pay password once that screen closes. The main test
 * walks the set, change and forget paths from the settings screen in that order, and expects each
 * step to change the stored value. The second test shows that two differing entries keep the
 * screen open.
 */
package com.belrivio.house.view.activity.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.belrivio.house.R;
import com.belrivio.house.TestSupport;
import com.belrivio.house.tool.base.UntilUser;
import com.belrivio.house.view.activity.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PayPasswordTest {
    /**
     * Box ids in typing order; type indexes them 0 to 5, so every password string passed in needs
     * at least six characters.
     */
    private static final int[] BOXES = {R.id.edt1, R.id.edt2, R.id.edt3, R.id.edt4, R.id.edt5, R.id.edt6};

    /** The check-code screen of intent (type, the user's mobile filled in), code type 4, then the six-box screen. */
    private static AlterPayPasswordActivity checkCode(Intent intent, int type, String mobile) {
        assertEquals(type, intent.getIntExtra("type", -1));
        PayPasswordCheckCodeActivity check = Robolectric.buildActivity(PayPasswordCheckCodeActivity.class, intent).setup().get();
        assertEquals(mobile, ((EditText) check.findViewById(R.id.et_phone)).getText().toString());
        TestSupport.confirmCode(check, "4");
        return Robolectric.buildActivity(AlterPayPasswordActivity.class, TestSupport.waitForStart()).setup().get();
    }

    /** Types first in the six boxes, then again. */
    private static void type(AlterPayPasswordActivity alter, String first, String again) {
        // Both passes write into the same six boxes, one character each, with nothing cleared in
        // between; substring(i, i + 1) picks character i, so "123456" puts "4" into edt4.
        for (String digits : new String[]{first, again}) {
            for (int i = 0; i < 6; i++) ((EditText) alter.findViewById(BOXES[i])).setText(digits.substring(i, i + 1));
        }
    }

    /** Types first and again; answers the stored pay password once the screen closes. */
    private static String enter(AlterPayPasswordActivity alter, String first, String again) {
        type(alter, first, again);
        TestSupport.waitFor(alter::isFinishing);
        // The value read back is only compared between steps, never with the typed digits, so a
        // stored form that differs from what was typed still passes.
        return UntilUser.getInfo().getUserInfo().getPayPass();
    }

    @Test
    public void setFromSettingsThenChangeAndForget() {
        String mobile = TestSupport.newUser("abc12345", "");
        TestSupport.login(mobile, "abc12345");
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class).setup();
        View dot = settings.get().findViewById(R.id.iv_account_point);
        // While the dot shows, the first tap on the account row goes straight to a check-code
        // screen of type 0, as the next line checks.
        TestSupport.waitFor(() -> dot.getVisibility() == View.VISIBLE);
        settings.get().findViewById(R.id.rl_account_setting).performClick();
        String set = enter(checkCode(TestSupport.nextStarted(), 0, mobile), "123456", "123456");
        assertEquals("设置成功", TestSupport.lastToast());
        assertFalse(set.isEmpty());

        // The test relies on this pause and resume to refresh the dot; once it is gone, the same
        // row opens the operate screen instead.
        settings.pause().resume();
        TestSupport.waitFor(() -> dot.getVisibility() == View.GONE);
        settings.get().findViewById(R.id.rl_account_setting).performClick();
        PayPasswordOperateActivity operate = Robolectric.buildActivity(PayPasswordOperateActivity.class, TestSupport.nextStarted()).setup().get();
        operate.findViewById(R.id.tv_alter_password).performClick();
        String changed = enter(checkCode(TestSupport.nextStarted(), 1, mobile), "654321", "654321");
        assertEquals("修改成功", TestSupport.lastToast());
        // A finished change also closes the operate screen, which is why the forget step builds a
        // new one.
        assertTrue(operate.isFinishing());
        assertNotEquals(set, changed);

        operate = Robolectric.buildActivity(PayPasswordOperateActivity.class).setup().get();
        operate.findViewById(R.id.tv_forget_password).performClick();
        String forgotten = enter(checkCode(TestSupport.nextStarted(), 2, mobile), "777777", "777777");
        assertEquals("设置成功", TestSupport.lastToast());
        assertNotEquals(changed, forgotten);
    }

    @Test
    public void aSecondEntryThatDiffersFailsWithTheServersMessage() {
        String mobile = TestSupport.newUser("abc12345", "");
        TestSupport.login(mobile, "abc12345");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlterPayPasswordActivity.class).putExtra("type", 0);
        AlterPayPasswordActivity alter = Robolectric.buildActivity(AlterPayPasswordActivity.class, intent).setup().get();
        type(alter, "123456", "123457");
        // The refusal comes back later than the tap, so the test polls for the toast before
        // checking that the screen stayed open.
        TestSupport.waitFor(() -> "两次输入的密码不一致".equals(TestSupport.lastToast()));
        assertFalse(alter.isFinishing());
    }
}
