/*
 * Middle step of the mobile change: it proves control of a number by SMS code before the
 * new-number screen opens. sendCode checks the typed number's format and requests a code. Confirm
 * sends the number and code to checkSMS and, on success, starts AlterMobileThreeActivity without
 * closing this screen. This screen stays underneath until the "ALTER_MOBILE_FINISH" event from the
 * last step closes it.
 */
package com.belrivio.house.view.activity.myinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.belrivio.house.R;
import com.belrivio.house.constant.ConstanUrl;
import com.belrivio.house.databinding.ActivityAlterMobileTwoBinding;
import com.belrivio.house.tool.CountTimer;
import com.belrivio.house.tool.base.UntilFormat;
import com.belrivio.house.tool.base.UntilHttp;
import com.belrivio.house.view.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 重新设置手机验证
 */

public class AlterMobileTwoActivity extends BaseActivity {
    private ActivityAlterMobileTwoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_alter_mobile_two);
        initView();
    }

    @Override
    public void setTag() {
        tag = "alterMobielTwo";
    }

    //执行onCreate()后执行，初始化控件
    private void initView() {
        binding.titleBar.setCenterText("验证手机号");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.btnCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendCode();
            }
        });
        // The watcher is attached to the code field only, so the enable check runs on code edits,
        // though each run still reads both fields.
        binding.etCode1.addTextChangedListener(textWatcher);

        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkCode();
            }
        });
    }

    /**
     * 发送验证码
     */
    private void sendCode() {
        // An invalid trimmed number returns before the button is disabled, so nothing is sent.
        if (!UntilFormat.isPhone(binding.etPhone.getText().toString().trim())) {
            Toast("请输入正确的手机号码");
            return;
        }
        // Disabled during the request so repeated taps send nothing more; success and error both
        // turn it back on.
        binding.btnCode.setEnabled(false);
        Map<String, String> map = new HashMap<>();
        map.put("mobile", binding.etPhone.getText().toString().trim());
        map.put("type", "5");


        HttpPost(ConstanUrl.get_yzm_code, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String response) {
                binding.btnCode.setEnabled(true);
                // The countdown is handed the code button and this activity after the button is
                // turned back on.
                CountTimer timer = new CountTimer(context, binding.btnCode);
                timer.isShowBg(false);
                timer.isShowFlg(true, AlterMobileTwoActivity.this);
                timer.start();
            }

            @Override
            public void onError(String msg, String response) {
                binding.btnCode.setEnabled(true);
                Toast(msg);
            }
        });
    }

    /**
     * 效验验证码
     */
    private void checkCode() {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", binding.etPhone.getText().toString().trim());
        map.put("code", binding.etCode1.getText().toString().trim());
        // The code is checked on the server; only a success response moves on to the next step.
        HttpPost(ConstanUrl.checkSMS, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String response) {
                // This screen is not finished here, so going back from step three returns to it.
                Intent intent = new Intent(AlterMobileTwoActivity.this, AlterMobileThreeActivity.class);
                startActivity(intent);
            }

            @Override
            public void onError(String msg, String response) {
                Toast(msg);
            }
        });
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Enables confirm only when both trimmed fields are non-empty; a code of only spaces
            // keeps it disabled.
            if (!TextUtils.isEmpty(binding.etPhone.getText().toString().trim())
                    && !TextUtils.isEmpty(binding.etCode1.getText().toString().trim())) {
                binding.btnSure.setEnabled(true);
            } else {
                binding.btnSure.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventStatus(String info) {
        // Closes on the final step's event; the isFinishing check skips a screen that is already
        // closing.
        if (info.equals("ALTER_MOBILE_FINISH")) {
            if (isFinishing()) {
                return;
            }
            finish();
        }
    }
}
