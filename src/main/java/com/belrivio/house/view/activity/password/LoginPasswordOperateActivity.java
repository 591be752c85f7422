/*
 * Entry screen for login password actions. The change and forget options both open
 * LoginPasswordCheckCodeActivity, passing "type" 1 or 2 so the next screens know which flow
 * started.
 */
package com.belrivio.house.view.activity.password;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.belrivio.house.R;
import com.belrivio.house.databinding.ActivityLoginPasswordOperateBinding;
import com.belrivio.house.view.base.BaseActivity;

public class LoginPasswordOperateActivity extends BaseActivity {
    private ActivityLoginPasswordOperateBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_login_password_operate);
        binding.titleBar.setCenterText("登录密码");
        binding.titleBar.setOnLeftClickListener(view -> finish());
        binding.tvAlterPassword.setOnClickListener(view -> {
            Intent intent=new Intent(this,LoginPasswordCheckCodeActivity.class);
            // Any type other than 0 makes the check-code screen label its button for changing the
            // password, so 1 and 2 show the same label there.
            intent.putExtra("type",1);
            startActivity(intent);
        });
        binding.tvForgetPassword.setOnClickListener(view -> {
            Intent intent=new Intent(this,LoginPasswordCheckCodeActivity.class);
            intent.putExtra("type",2);
            startActivity(intent);
        });
    }

    @Override
    public void setTag() {
        tag="loginPasswordOperate";
    }

}
