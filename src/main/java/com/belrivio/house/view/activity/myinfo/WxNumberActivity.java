package com.belrivio.house.view.activity.myinfo;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.belrivio.house.R;
import com.belrivio.house.databinding.ActivityWxNumberBinding;
import com.belrivio.house.tool.base.UntilUser;
import com.belrivio.house.view.base.BaseActivity;

/**
 * 微信号: the stored user's WeChat number, or the layout's "未设置" when there is none. It only
 * shows it.
 */
public class WxNumberActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWxNumberBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_wx_number);
        // Reuses MyReferActivity.setText, so an empty number keeps the layout's "未设置".
        MyReferActivity.setText(binding.tvWxNumber, UntilUser.getInfo().getUserInfo().getWxNumber());
    }
}
