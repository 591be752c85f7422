package com.belrivio.house.view.activity;

import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;

import com.belrivio.house.R;
import com.belrivio.house.TestSupport;
import com.belrivio.house.adapter.viewpager.NewMainViewPagerAdapter;
import com.belrivio.house.view.fragment.home.MainFragment;
import com.belrivio.house.view.fragment.home.MyFragment;
import com.belrivio.house.view.fragment.home.ShopFragment;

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
        EventBus.getDefault().post("HOME_POSITION_2");
        assertTrue(adapter.getItem(pager.getCurrentItem()) instanceof ShopFragment);
        EventBus.getDefault().post("HOME_POSITION_3");
        assertTrue(adapter.getItem(pager.getCurrentItem()) instanceof MyFragment);
        EventBus.getDefault().post("HOME_POSITION_0");
        assertTrue(adapter.getItem(pager.getCurrentItem()) instanceof MainFragment);
    }
}
