/*
 * Logs in with a mobile number and an SMS code. It also serves as the phone-binding step of the
 * WeChat flow, when LoginMainActivity passes authId, nickName and headImg extras. sendCode checks
 * the number, requests a code with type 2, and starts a countdown on the code button. login posts
 * the mobile number and code, with loginType 1 plus the profile when authId is present, and 0
 * otherwise. A NEED_REGISTER or NEED_REGISTER_WECHAT result forwards everything to
 * BindInviteCodeActivity. Any other success runs getUserInfo, which stores the user, opens home
 * and posts "LOGIN" so the subscribed login screens finish.
 */
package com.belrivio.house.view.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.belrivio.house.R;
import com.belrivio.house.constant.ConstanUrl;
import com.belrivio.house.databinding.ActivityPhoneLoginBinding;
import com.belrivio.house.entity.BaseResultEntity;
import com.belrivio.house.entity.UserEntity;
import com.belrivio.house.helper.LoginHelper;
import com.belrivio.house.tool.CountTimer;
import com.belrivio.house.tool.InputMethodUtils;
import com.belrivio.house.tool.base.UntilFormat;
import com.belrivio.house.tool.base.UntilHttp;
import com.belrivio.house.tool.base.UntilUser;
import com.belrivio.house.view.activity.HomeMainActivity;
import com.belrivio.house.view.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhoneLoginActivity extends BaseActivity {

    private ActivityPhoneLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_phone_login);
        initView();
    }

    @Override
    public void setTag() {
        tag = "phoneLogin";
    }

    private void initView() {
        LoginHelper.setAgreementLogin(this,binding.tvTip);
        binding.btnCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode();
            }
        });
        binding.etPhone.addTextChangedListener(textWatcher);
        binding.etCode1.addTextChangedListener(textWatcher);
        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodUtils.hintKeyBoard(context);
                if (binding.cb.isChecked()) {
                    login();
                } else Toast("请先勾选同意《用户服务协议》和《隐私政策》");
            }
        });
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void sendCode() {
        // The format check by UntilFormat.isPhone runs before any request; an invalid number only
        // shows a toast and leaves the button enabled.
        if (!UntilFormat.isPhone(binding.etPhone.getText().toString().trim())) {
            Toast("请输入正确的手机号码");
            return;
        }
        // The button stays disabled while the request is in flight, which blocks repeated sends.
        // Both callbacks enable it again.
        binding.btnCode.setEnabled(false);
        Map<String, String> map = new HashMap<>();
        map.put("mobile", binding.etPhone.getText().toString().trim());
        map.put("type", "2");
        HttpPost(ConstanUrl.get_yzm_code, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String response) {
                // Each successful send hands the button to a new CountTimer, which is configured
                // before start() is called.
                binding.btnCode.setEnabled(true);
                CountTimer countTimer = new CountTimer(context, binding.btnCode);
                countTimer.isShowBg(false);
                countTimer.isShowFlg(true, PhoneLoginActivity.this);
                countTimer.start();
            }

            @Override
            public void onError(String msg, String response) {
                binding.btnCode.setEnabled(true);
                Toast(msg);
            }
        });
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Both the phone and the code must be non-blank after trimming; clearing either one
            // disables submit again.
            if (!TextUtils.isEmpty(binding.etPhone.getText().toString().trim()) && !TextUtils.isEmpty(binding.etCode1.getText().toString().trim())) {
                binding.btnSure.setEnabled(true);
            } else binding.btnSure.setEnabled(false);
        }


        @Override
        public void afterTextChanged(Editable s) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }
    };
    private void login() {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", binding.etPhone.getText().toString().trim());
        map.put("yzmCode", binding.etCode1.getText().toString().trim());

        // A missing authId extra counts as empty. A plain phone login therefore sends loginType 0
        // and no profile fields.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("authId"))) {
            map.put("authId", getIntent().getStringExtra("authId"));
            map.put("nickName", getIntent().getStringExtra("nickName"));
            map.put("headImg", getIntent().getStringExtra("headImg"));
            map.put("loginType", "1");
        } else map.put("loginType", "0");
        HttpPost(ConstanUrl.login, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String response) {
                BaseResultEntity baseResultEntity = new Gson().fromJson(response,BaseResultEntity.class);
                // Either registration result leads to the invite-code screen. The constant is on
                // the left of equals, so a null result falls through to getUserInfo.
                if ("NEED_REGISTER".equals(baseResultEntity.getResult()) || "NEED_REGISTER_WECHAT".equals(baseResultEntity.getResult())) {
                    //需要注册
                    Intent intent = new Intent(context, BindInviteCodeActivity.class);
                    // Profile extras are forwarded only for the third-party flow; this is what
                    // makes BindInviteCodeActivity choose registerType 2 instead of 1.
                    if (!TextUtils.isEmpty(getIntent().getStringExtra("authId"))) {
                        intent.putExtra("authId", getIntent().getStringExtra("authId"));
                        intent.putExtra("nickName", getIntent().getStringExtra("nickName"));
                        intent.putExtra("headImg", getIntent().getStringExtra("headImg"));
                    }
                    // The mobile number and code go along because BindInviteCodeActivity sends
                    // them again in its register request.
                    intent.putExtra("mobile", binding.etPhone.getText().toString().trim());
                    intent.putExtra("yzmCode", binding.etCode1.getText().toString().trim());
                    startActivity(intent);
                }else {
                    getUserInfo();
                }
            }

            @Override
            public void onError(String msg, String response) {
                Toast(msg);
            }
        });
    }

    public void getUserInfo() {
        HttpPost(ConstanUrl.user_info, new HashMap<>(), new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String response) {
                // The user is stored and marked logged in before home opens. The LOGIN event is
                // posted after startActivity and before this screen finishes.
                UntilUser.setInfo(new Gson().fromJson(response, UserEntity.class));
                Toast("登录成功");
                UntilUser.Login();
                StartActivity(HomeMainActivity.class);
                EventBus.getDefault().post("LOGIN");
                finish();
            }

            @Override
            public void onError(String msg, String response) {
                Toast(msg);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventStatus(String msg) {
        if (msg.equals("LOGIN")){
            if (!isFinishing())
                finish();
        }
    }
}
