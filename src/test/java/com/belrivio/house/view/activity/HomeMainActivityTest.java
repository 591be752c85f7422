/*
 * Runs the home screen under Robolectric against the test server. The tests check that the first
 * page fills with server products and that string events on the default EventBus move the tab
 * pager. They also check that a cart refresh event makes the screen fetch the logged-in user's
 * cart count, show it on the tab badge and post it back as a new event.
 */
package com.belrivio.house.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;

import com.belrivio.house.R;
import com.belrivio.house.TestSupport;
import com.belrivio.house.adapter.viewpager.NewMainViewPagerAdapter;
import com.belrivio.house.tool.base.UntilUser;
import com.belrivio.house.view.fragment.home.MainFragment;
import com.belrivio.house.view.fragment.home.MyFragment;
import com.belrivio.house.view.fragment.home.ShopFragment;

import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class HomeMainActivityTest {

    @Test
    public void launchShowsTheServersHomePage() {
        HomeMainActivity activity = TestSupport.launch(HomeMainActivity.class, null);
        // Product 1001 of the server's data is in a module and among the "like" products.
        TestSupport.waitFor(() -> TestSupport.texts(TestSupport.homePage(activity)).contains("北欧布艺三人沙发"));
    }

    @Test
    public void homePositionEventsSwitchTabs() {
        HomeMainActivity activity = TestSupport.launch(HomeMainActivity.class, null);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        NewMainViewPagerAdapter adapter = (NewMainViewPagerAdapter) pager.getAdapter();
        // The number after HOME_POSITION_ is the pager index, and the assertion right after each
        // post relies on the switch happening during the post.
        EventBus.getDefault().post("HOME_POSITION_2");
        assertTrue(adapter.getItem(pager.getCurrentItem()) instanceof ShopFragment);
        EventBus.getDefault().post("HOME_POSITION_3");
        assertTrue(adapter.getItem(pager.getCurrentItem()) instanceof MyFragment);
        EventBus.getDefault().post("HOME_POSITION_0");
        assertTrue(adapter.getItem(pager.getCurrentItem()) instanceof MainFragment);
    }

    @Test
    public void cartTabShowsTheServersCartCountAndHandsItOn() {
        // Logs in first so the cart count request is made for an account whose cart is not empty.
        TestSupport.login("13800000001", "abc12345");
        TestSupport.Events listener = new TestSupport.Events();
        EventBus.getDefault().register(listener);
        HomeMainActivity activity = TestSupport.launch(HomeMainActivity.class, null);
        TextView badge = activity.findViewById(R.id.tv_car_num);
        // Drops the events posted during launch, so only the answer to the refresh below is
        // matched.
        listener.posted.clear();
        EventBus.getDefault().post("CAR_NUM_REFRESH");
        TestSupport.waitFor(() -> listener.posted.stream().anyMatch(msg -> msg.startsWith("CAR_NUM_REFRESH_")));
        EventBus.getDefault().unregister(listener);
        // The count read from the stored user info must match both the event suffix and the badge
        // text.
        int count = UntilUser.getInfo().getUserShopingCarNum();
        assertTrue(count > 0);
        assertEquals("CAR_NUM_REFRESH_" + count,
                listener.posted.stream().filter(msg -> msg.startsWith("CAR_NUM_REFRESH_")).findFirst().get());
        assertTrue(badge.isShown());
        assertEquals("" + count, badge.getText().toString());
    }
}
