/*
 * Final step of the mobile change: the user enters a new number, requests an SMS code for it and
 * confirms. Confirm first sends the number and code to checkSMS, and only on success calls
 * bindMobile. A successful bind posts "ALTER_MOBILE_FINISH" so the subscribed earlier steps close,
 * and then closes this screen. One shared TextWatcher keeps the confirm button enabled only while
 * both fields are non-empty.
 */
package com.belrivio.house.view.activity.myinfo;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.belrivio.house.R;
import com.belrivio.house.constant.ConstanUrl;
import com.belrivio.house.databinding.ActivityAlterMobileThreeBinding;
import com.belrivio.house.tool.CountTimer;
import com.belrivio.house.tool.base.UntilFormat;
import com.belrivio.house.tool.base.UntilHttp;
import com.belrivio.house.view.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 重新设置手机
 */

public class AlterMobileThreeActivity extends BaseActivity {
    private ActivityAlterMobileThreeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_alter_mobile_three);

        initView();
    }

    @Override
    public void setTag() {
        tag = "alterMobileThree";
    }

    //执行onCreate()后执行，初始化控件
    private void initView() {
        binding.titleBar.setCenterText("绑定新手机号");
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
        // The same watcher goes on both fields because its check reads both fields, whichever one
        // changed.
        binding.etCode1.addTextChangedListener(textWatcher);
        binding.etPhone.addTextChangedListener(textWatcher);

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
        // An invalid trimmed number returns here, before the button is disabled, so no request
        // goes out and the button stays usable.
        if (!UntilFormat.isPhone(binding.etPhone.getText().toString().trim())) {
            Toast("请输入正确的手机号码");
            return;
        }
        // Disabled while the request is in flight so repeated taps send nothing more; both
        // callbacks turn it back on.
        binding.btnCode.setEnabled(false);
        Map<String, String> map = new HashMap<>();
        map.put("mobile", binding.etPhone.getText().toString().trim());
        map.put("type", "5");


        HttpPost(ConstanUrl.get_yzm_code, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String response) {
                // Turned back on just before the countdown is handed this button and this
                // activity.
                binding.btnCode.setEnabled(true);
                CountTimer timer = new CountTimer(context, binding.btnCode);
                timer.isShowBg(false);
                timer.isShowFlg(true, AlterMobileThreeActivity.this);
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
     * 绑定手机号
     */
    private void bindMobile() {
        // Sends the same trimmed mobile and code that checkCode already checked, read again from
        // the fields at this moment.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", binding.etPhone.getText().toString().trim());
        map.put("code", binding.etCode1.getText().toString().trim());
        HttpPost(ConstanUrl.bindMobile, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String response) {
                Toast("手机号修改成功");
                // Posted before finish so AlterMobileActivity and AlterMobileTwoActivity, which
                // close on this string, unwind along with this screen.
                EventBus.getDefault().post("ALTER_MOBILE_FINISH");
                finish();
            }

            @Override
            public void onError(String msg, String response) {
                Toast(msg);
            }
        });
    }

    /**
     * 效验验证码
     */
    private void checkCode() {
        // No phone-format check happens here; the confirm button is enabled only by the watcher's
        // non-empty test.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", binding.etPhone.getText().toString().trim());
        map.put("code", binding.etCode1.getText().toString().trim());
        HttpPost(ConstanUrl.checkSMS, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String response) {
                // Binding happens only after the code check succeeds; a failed check shows the
                // message and binds nothing.
                bindMobile();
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
            // Both fields must be non-empty after trimming; a phone field holding only spaces
            // trims to "", so confirm stays disabled.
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
}
