/*
 * A single test of the account chooser for a mobile. Logging in first gives the test the account's
 * real name. It then opens SelectAccountActivity with the mobile extra and waits for its grid to
 * fill. Confirming before choosing gets a toast. Choosing the first entry, ticking the agreement
 * and confirming logs in, finishes the screen and starts HomeMainActivity.
 */
package com.belrivio.house.view.activity.login;

import static com.belrivio.house.TestSupport.lastToast;
import static com.belrivio.house.TestSupport.nextStarted;
import static com.belrivio.house.TestSupport.texts;
import static com.belrivio.house.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.belrivio.house.R;
import com.belrivio.house.TestSupport;
import com.belrivio.house.databinding.ActivitySelectAccountBinding;
import com.belrivio.house.tool.base.UntilUser;
import com.belrivio.house.view.activity.HomeMainActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SelectAccountActivityTest {

    @Test
    public void listsTheMobilesAccountsAndLogsInWithTheChosenOne() {
        TestSupport.login("13800000001", "abc12345");
        String name = UntilUser.getInfo().getUserInfo().getRealname();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectAccountActivity.class).putExtra("mobile", "13800000001");
        SelectAccountActivity screen = Robolectric.buildActivity(SelectAccountActivity.class, intent).setup().get();
        ActivitySelectAccountBinding binding = DataBindingUtil.findBinding(screen.findViewById(R.id.cb));
        waitFor(() -> binding.rvResult.getChildCount() > 0);
        // texts reads the grid's texts in order: the real name, then the mobile.
        assertEquals(Arrays.asList(name, "13800000001"), texts(binding.rvResult));
        // The list is laid out as a grid of two columns.
        assertEquals(2, ((GridLayoutManager) binding.rvResult.getLayoutManager()).getSpanCount());

        binding.btnSure.performClick();
        // The agreement is not ticked yet either, so a missing account choice is reported first.
        assertEquals("请选择账户", lastToast());
        binding.rvResult.getChildAt(0).performClick();
        binding.cb.setChecked(true);
        binding.btnSure.performClick();
        waitFor(screen::isFinishing);
        assertEquals("登录成功", lastToast());
        assertEquals(HomeMainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
