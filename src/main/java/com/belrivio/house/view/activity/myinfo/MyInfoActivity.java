package com.belrivio.house.view.activity.myinfo;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.belrivio.house.R;
import com.belrivio.house.databinding.ActivityMyinfoBinding;
import com.belrivio.house.entity.UserEntity;
import com.belrivio.house.tool.base.UntilUser;
import com.belrivio.house.view.activity.password.LoginPasswordOperateActivity;
import com.belrivio.house.view.base.BaseActivity;

/**
 * 个人信息: the stored user's avatar, name and mobile, with rows opening the screens that change
 * the name, the mobile and the login password.
 */
public class MyInfoActivity extends BaseActivity {
    private ActivityMyinfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_myinfo);
        // Each row opens its editing screen; the values it changes show again through onResume on
        // return.
        binding.rlName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(AlterNameActivity.class);
            }
        });
        binding.rlMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(AlterMobileActivity.class);
            }
        });
        binding.rlLoginPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(LoginPasswordOperateActivity.class);
            }
        });
    }

    /**
     * Filled on every resume, so a user_info answer stored while a row's screen was open shows.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The values are read, not kept, so each resume shows what UntilUser holds at that moment.
        // onResume also runs right after onCreate, so the first fill happens here too.
        UserEntity.ResultBean.UserInfoBean user = UntilUser.getInfo().getUserInfo();
        LoadImage(binding.ivHead, user.getAvatarImg());
        binding.tvName.setText(user.getRealname());
        binding.tvMobile.setText(user.getMobile());
    }
}
