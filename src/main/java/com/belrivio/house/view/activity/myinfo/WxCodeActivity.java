/*
 * Reads the WeChat QR image URL from the stored user once, at creation, and hands it to LoadImage,
 * so a QR image changed afterwards appears only after the screen is opened again.
 */
package com.belrivio.house.view.activity.myinfo;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.belrivio.house.R;
import com.belrivio.house.databinding.ActivityWxCodeBinding;
import com.belrivio.house.tool.base.UntilUser;
import com.belrivio.house.view.base.BaseActivity;

/**
 * 收款码: the stored user's WeChat QR image. It only shows it.
 */
public class WxCodeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWxCodeBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_wx_code);
        LoadImage(binding.ivCode, UntilUser.getInfo().getUserInfo().getWxEwm());
    }
}
