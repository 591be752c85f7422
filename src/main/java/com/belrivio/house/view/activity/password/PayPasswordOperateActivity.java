/*
 * A menu for an existing pay password, where the modify row and the forget row both open
 * PayPasswordCheckCodeActivity, with type 1 and type 2. That screen titles itself from the value
 * and treats any value other than 0 or 1 as forget. This screen closes on the same bus event that
 * closes the check-code screen.
 */
package com.belrivio.house.view.activity.password;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.belrivio.house.R;
import com.belrivio.house.databinding.ActivityPayPasswordOperateBinding;
import com.belrivio.house.view.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 支付密码页面
 */
public class PayPasswordOperateActivity extends BaseActivity {
    private ActivityPayPasswordOperateBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_password_operate);

        binding.titleBar.setCenterText("支付设置");
        binding.titleBar.setOnLeftClickListener(view1 -> finish());
        binding.tvAlterPassword.setOnClickListener(view -> {
            Intent intent = new Intent(this,
                    PayPasswordCheckCodeActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
        });
        binding.tvForgetPassword.setOnClickListener(view -> {
            Intent intent = new Intent(this,
                    PayPasswordCheckCodeActivity.class);
            intent.putExtra("type", 2);
            startActivity(intent);
        });

    }

    @Override
    public void setTag() {
        tag = "payPasswordOperate";
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventStatus(String info) {
        // Shares the finish text with PayPasswordCheckCodeActivity, so one event clears both
        // pay-password screens from the back stack.
        if (info.equals("PAY_PASSWORD_OPERATE_FINISH")) {
            if (!isFinishing()) {
                finish();
            }
        }
    }

}
