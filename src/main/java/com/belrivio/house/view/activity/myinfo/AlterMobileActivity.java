/*
 * First step of changing the login mobile. It shows the current number from the stored user
 * profile and opens the verification screen when the button is pressed. It closes itself when the
 * string event "ALTER_MOBILE_FINISH" arrives, which AlterMobileThreeActivity posts after a
 * successful rebind.
 */
package com.belrivio.house.view.activity.myinfo;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.belrivio.house.R;
import com.belrivio.house.databinding.ActivityAlterMobileOneBinding;
import com.belrivio.house.tool.base.UntilUser;
import com.belrivio.house.view.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 修改手机第一页
 */
public class AlterMobileActivity extends BaseActivity {
    private ActivityAlterMobileOneBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_alter_mobile_one);
        initTitleBar();
        onClick();
    }

    @Override
    public void setTag() {
        tag = "alterMobile";
    }

    private void initTitleBar() {
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.titleBar.setCenterText("登录手机号");
    }

    private void onClick() {
        binding.btnAlter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(AlterMobileTwoActivity.class);
            }
        });
        // Reads through UntilUser.getInfo().getUserInfo(), so a stored profile must exist when
        // this screen opens.
        binding.tvMobile.setText(UntilUser.getInfo().getUserInfo().getMobile());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventStatus(String info) {
        // Only this exact string acts; the isFinishing check avoids a second finish on a screen
        // that is already closing.
        if (info.equals("ALTER_MOBILE_FINISH")) {
            if (isFinishing()) {
                return;
            }
            finish();
        }
    }
}
