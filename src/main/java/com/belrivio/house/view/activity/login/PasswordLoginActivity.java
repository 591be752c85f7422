/*
 * Logs in with a mobile number and a password. One TextWatcher on both fields enables the submit
 * button only while both hold non-blank text. Submitting posts loginType 2 to the login endpoint,
 * and any successful response leads to getUserInfo, which stores the parsed UserEntity, marks the
 * session logged in, opens home and posts "LOGIN" to close the subscribed login screens. A link
 * opens LoginPasswordCheckCodeActivity with type 2 for a forgotten password. An eye icon switches
 * password visibility, using its view tag as the state.
 */
package com.belrivio.house.view.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.belrivio.house.R;
import com.belrivio.house.constant.ConstanUrl;
import com.belrivio.house.databinding.ActivityPasswordLoginBinding;
import com.belrivio.house.entity.UserEntity;
import com.belrivio.house.helper.LoginHelper;
import com.belrivio.house.tool.InputMethodUtils;
import com.belrivio.house.tool.base.UntilHttp;
import com.belrivio.house.tool.base.UntilUser;
import com.belrivio.house.view.activity.HomeMainActivity;
import com.belrivio.house.view.activity.password.LoginPasswordCheckCodeActivity;
import com.belrivio.house.view.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PasswordLoginActivity extends BaseActivity {

    private ActivityPasswordLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_password_login);
        initView();
    }

    @Override
    public void setTag() {
        tag = "passwordLogin";
    }

    private void initView() {
        LoginHelper.setAgreementLogin(this,binding.tvTip);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The watcher is shared and reads both fields on every change, so editing either field
        // re-checks the pair.
        binding.etPhone.addTextChangedListener(textWatcher);
        binding.etPassword.addTextChangedListener(textWatcher);
        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodUtils.hintKeyBoard(context);
                // The request is sent only when the agreement checkbox is ticked; the keyboard is
                // hidden either way.
                if (binding.cb.isChecked()){
                    login();
                }else Toast("请先勾选同意《用户服务协议》和《隐私政策》");
            }
        });
        binding.tvForgetPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PasswordLoginActivity.this, LoginPasswordCheckCodeActivity.class);
                intent.putExtra("type",2);
                startActivity(intent);
            }
        });
        // tag 0: password hidden, tag 1: password visible
        binding.ivHidePassword.setOnClickListener((view)->{
            if ((Integer)binding.ivHidePassword.getTag() == 0){
                binding.ivHidePassword.setTag(1);
                // VISIBLE_PASSWORD shows the characters, and the icon is switched to match. The
                // else branch restores masking and the hidden-eye icon.
                binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                binding.ivHidePassword.setImageResource(R.mipmap.lw_login_eye_show);
            }else {
                binding.ivHidePassword.setTag(0);
                binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                binding.ivHidePassword.setImageResource(R.mipmap.lw_eye_hide);
            }
        });
        // Sets the starting state, tag 0 with masked input, to match the first branch of the
        // toggle.
        binding.ivHidePassword.setTag(0);
        binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    private void login() {
        Map<String, String> map = new HashMap<>();
        // The password is trimmed too, so leading or trailing spaces are never sent.
        map.put("loginPassWord",binding.etPassword.getText().toString().trim());
        map.put("mobile",binding.etPhone.getText().toString().trim());
        map.put("loginType","2");
        HttpPost(ConstanUrl.login, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String response) {
                // The login response is not inspected; any success goes straight to the profile
                // fetch.
                getUserInfo();
            }

            @Override
            public void onError(String msg, String response) {
                Toast(msg);
            }
        });
    }

    public void getUserInfo(){
        HttpPost(ConstanUrl.user_info, new HashMap<>(), new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String response) {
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

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // For example, phone "138…" with password "  " trims to an empty password and disables
            // the button.
            if (!TextUtils.isEmpty(binding.etPhone.getText().toString().trim()) && !TextUtils.isEmpty(binding.etPassword.getText().toString().trim())){
                binding.btnSure.setEnabled(true);
            }else binding.btnSure.setEnabled(false);
        }


        @Override
        public void afterTextChanged(Editable s) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventStatus(String msg) {
        if (msg.equals("LOGIN")){
            if (!isFinishing())
                finish();
        }
    }

}
