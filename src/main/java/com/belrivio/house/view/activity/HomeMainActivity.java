/*
 * The home screen puts the five tab fragments in a pager, and both swiping and tab clicks end in
 * selectTab, which colours the bottom bar. The cart count is loaded when the screen is created and
 * again on string events from the EventBus. Each load asks user_info, stores the user data, shows
 * the count and posts it on for other screens.
 */
package com.belrivio.house.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.belrivio.house.R;
import com.belrivio.house.adapter.viewpager.NewMainViewPagerAdapter;
import com.belrivio.house.constant.ConstanUrl;
import com.belrivio.house.databinding.ActivityHomeMainBinding;
import com.belrivio.house.entity.UserEntity;
import com.belrivio.house.tool.base.UntilHttp;
import com.belrivio.house.tool.base.UntilUser;
import com.belrivio.house.view.base.BaseActivity;
import com.belrivio.house.view.fragment.home.CategoryFragment;
import com.belrivio.house.view.fragment.home.MainFragment;
import com.belrivio.house.view.fragment.home.MyFragment;
import com.belrivio.house.view.fragment.home.ShopFragment;
import com.belrivio.house.view.fragment.home.SquareFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页: the five tab fragments in a pager with the bottom bar. The pager positions are the ones the
 * "HOME_POSITION_n" events name: 0 home, 1 category, 2 cart, 3 me, 4 square.
 */
public class HomeMainActivity extends BaseActivity {
    /**
     * The binding is set in onCreate and read by every other method.
     */
    private ActivityHomeMainBinding binding;
    /**
     * The bottom bar's tabs by pager position.
     */
    private TextView[] tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_main);
        initView();
        // This runs after initView, because setCarNum writes into the bound count view.
        getCarNum();
    }

    private void initView() {
        // The fragment order must match the tabs array and the HOME_POSITION numbers.
        ArrayList<Fragment> fragments = new ArrayList<Fragment>(Arrays.asList(new MainFragment(), new CategoryFragment(),
                new ShopFragment(), new MyFragment(), new SquareFragment()));
        NewMainViewPagerAdapter adapter = new NewMainViewPagerAdapter(getSupportFragmentManager());
        // The title list is empty, since the pager shows no titles.
        adapter.setData(fragments, new ArrayList<String>());
        // Every tab stays alive, so each one hears the events (LOGIN, REFRESH_CAR...) meant for it.
        binding.viewPager.setOffscreenPageLimit(fragments.size() - 1);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });

        // selectTab colours these by index, so the order must match the fragment list.
        tabs = new TextView[]{binding.tabHome, binding.tabCategory, binding.tabShop, binding.tabMy, binding.tabSquare};
        for (int i = 0; i < tabs.length; i++) {
            final int position = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passing false jumps to the page without the scroll animation, and
                    // onPageSelected then recolours the tabs.
                    binding.viewPager.setCurrentItem(position, false);
                }
            });
        }
        // The first page is coloured here, because the page listener does not fire for the page
        // the pager starts on.
        selectTab(0);
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            // The selected tab is orange and every other tab is a fixed grey.
            tabs[i].setTextColor(i == position ? ContextCompat.getColor(context, R.color.app_color_orange) : 0xFF666666);
        }
    }

    /**
     * 获取购物车个数 (none without a login)
     */
    private void getCarNum() {
        // Without a login, no request is sent; the badge is hidden and a count of 0 is still
        // posted.
        if (!UntilUser.isLogin(context, false)) {
            setCarNum(0);
            return;
        }
        HttpPost(ConstanUrl.user_info, new HashMap<String, String>(), new UntilHttp.CallBack() {
            @Override
            public void onResponse(String result, String data) {
                // data is the whole answer, so the entity holds the full envelope that getInfo
                // later unwraps to its result.
                UserEntity entity = new Gson().fromJson(data, UserEntity.class);
                UntilUser.setInfo(entity);
                setCarNum(entity.getResult().getUserShopingCarNum());
            }

            // On an error the badge keeps whatever count it showed before.
            @Override
            public void onError(String msg, String data) {

            }
        });
    }

    /**
     * Shows the count on the cart tab and hands it on to the product page.
     */
    private void setCarNum(int num) {
        binding.tvCarNum.setText(num + "");
        // For example, 3 shows "3", while 0 hides the badge.
        binding.tvCarNum.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
        // The posted text, for example "CAR_NUM_REFRESH_3", is not equal to "CAR_NUM_REFRESH", so
        // this screen does not reload when it receives its own post.
        EventBus.getDefault().post("CAR_NUM_REFRESH_" + num);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventStatus(String msg) {
        if (msg.startsWith("HOME_POSITION_")) {
            // For example, "HOME_POSITION_2" selects page 2, the cart.
            binding.viewPager.setCurrentItem(Integer.parseInt(msg.replace("HOME_POSITION_", "")), false);
        } else if (msg.equals("CAR_NUM_REFRESH") || msg.equals("LOGIN")) {
            // After a login, or when another screen asks, the count is fetched again from the
            // server.
            getCarNum();
        }
    }
}
