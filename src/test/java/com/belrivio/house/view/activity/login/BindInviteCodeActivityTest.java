/*
 * Tests of registering a mobile with an invite code. An SMS login of an unknown mobile starts
 * BindInviteCodeActivity with the mobile as an extra. `register` follows that path, fills the
 * invite code, ticks the agreement, confirms and returns the screen. On success the user lands on
 * HomeMainActivity with the code stored as the parent code. An unknown code gets a toast and
 * leaves no session. freeMobile supplies a mobile that has no account yet.
 */
package com.belrivio.house.view.activity.login;

import static com.belrivio.house.TestSupport.lastToast;
import static com.belrivio.house.TestSupport.waitFor;
import static com.belrivio.house.TestSupport.waitForStart;
import static com.belrivio.house.TestSupport.freeMobile;
import static com.belrivio.house.view.activity.login.PhoneLoginActivityTest.phoneLogin;
import static com.belrivio.house.view.activity.login.PhoneLoginActivityTest.smsLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.belrivio.house.R;
import com.belrivio.house.databinding.ActivityBindInviteCodeBinding;
import com.belrivio.house.tool.base.UntilUser;
import com.belrivio.house.view.activity.HomeMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindInviteCodeActivityTest {

    /** The SMS login of an unknown mobile leads here; confirm registers with invite code. */
    private BindInviteCodeActivity register(String mobile, String invite) {
        smsLogin(phoneLogin(), mobile);
        Intent bind = waitForStart();
        // The SMS login did not go to the home screen, which shows that the mobile has no account.
        assertEquals(BindInviteCodeActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals(mobile, bind.getStringExtra("mobile"));
        BindInviteCodeActivity screen = Robolectric.buildActivity(BindInviteCodeActivity.class, bind).setup().get();
        // The binding is found from one of its views, here cb, because the activity does not hand
        // it out.
        ActivityBindInviteCodeBinding binding = DataBindingUtil.findBinding(screen.findViewById(R.id.cb));
        binding.etInvite.setText(invite);
        binding.cb.setChecked(true);
        binding.btnLogin.performClick();
        return screen;
    }

    @Test
    public void unknownMobileRegistersAndCanLogInBySmsAfterwards() {
        String mobile = freeMobile();
        BindInviteCodeActivity screen = register(mobile, "BH10001");
        assertEquals(HomeMainActivity.class.getName(), waitForStart().getComponent().getClassName());
        assertEquals("登录成功", lastToast());
        assertTrue(screen.isFinishing());
        // The invite code entered is kept as the user's parent code.
        assertEquals("BH10001", UntilUser.getInfo().getUserInfo().getFxParentCode());

        // A second SMS login of the same mobile goes straight home, not to the bind screen, which
        // proves the account now exists.
        smsLogin(phoneLogin(), mobile);
        assertEquals(HomeMainActivity.class.getName(), waitForStart().getComponent().getClassName());
    }

    @Test
    public void anUnknownInviteCodeIsRefused() {
        BindInviteCodeActivity screen = register(freeMobile(), "NOSUCHCODE");
        // The refusal arrives after the server replies, so the test waits for the toast.
        waitFor(() -> "邀请码不存在".equals(lastToast()));
        assertFalse(UntilUser.isLogin(screen, false));
    }
}
