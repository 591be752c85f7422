/*
 * Checks the user's mobile number with an SMS code before the login password screen. The send
 * button checks the number format, asks for a code, and on success starts a CountTimer on that
 * button. The confirm button is enabled only when both number and code are non-empty. It posts
 * them to the check endpoint and on success opens AlterLoginPassWordActivity with the same "type"
 * and the number. When the user is logged in, the number is filled from the cached user and
 * locked. The screen closes when the "PASSWORD_OPERATE_FINISH" string event arrives, which
 * AlterLoginPassWordActivity posts after a successful save.
 */
package com.belrivio.house.view.activity.password;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.belrivio.house.R;
import com.belrivio.house.constant.ConstanUrl;
import com.belrivio.house.databinding.ActivityLoginPasswordCheckCodeBinding;
import com.belrivio.house.tool.CountTimer;
import com.belrivio.house.tool.FormatUtils;
import com.belrivio.house.tool.base.UntilFormat;
import com.belrivio.house.tool.base.UntilHttp;
import com.belrivio.house.tool.base.UntilUser;
import com.belrivio.house.view.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginPasswordCheckCodeActivity extends BaseActivity {
    private ActivityLoginPasswordCheckCodeBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context,R.layout.activity_login_password_check_code);
        initView();
    }
    @Override
    public void setTag() {
        this.tag="loginPasswordCheckCode";
    }

    private void initView(){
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
        binding.etPhone.addTextChangedListener(textWatcher);
        binding.etCode1.addTextChangedListener(textWatcher);
        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkCode();
            }
        });
        // Type 0 labels the button for setting a password. Any other value, such as the 1 and 2
        // sent by LoginPasswordOperateActivity, labels it for changing.
        if(getIntent().getIntExtra("type",0)==0){
            binding.btnSure.setText("去设置登录密码");
        }else {
            binding.btnSure.setText("去修改登录密码");
        }
        if(UntilUser.isLogin(this,false)){
            binding.etPhone.setEnabled(false);
            binding.etPhone.setText(FormatUtils.getObject(UntilUser.getInfo().getUserInfo().getMobile()));
        }else {
            binding.etPhone.setEnabled(true);
        }
    }
    /**
     * Shared by the phone and code fields. Each change re-checks both fields, so the confirm
     * button is enabled only when neither trimmed field is empty.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (!TextUtils.isEmpty(binding.etPhone.getText().toString().trim()) && !TextUtils.isEmpty(binding.etCode1.getText().toString().trim())) {
                binding.btnSure.setEnabled(true);
            } else {
                binding.btnSure.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };
    /**
     * 发送验证码
     */
    private void sendCode() {
        // The format check runs before any request. An invalid number only shows a toast and
        // leaves the button enabled.
        if (!UntilFormat.isPhone(binding.etPhone.getText().toString().trim())) {
            Toast("请输入正确的手机号码");
            return;
        }
        // Disabled while the request runs. Both callbacks enable it again, and on success the
        // CountTimer then takes over the button.
        binding.btnCode.setEnabled(false);
        Map<String, String> map = new HashMap<>();
        map.put("mobile", binding.etPhone.getText().toString().trim());
        // The "type" parameter of the code request is always "3" on this screen.
        map.put("type", "3");

        HttpPost(ConstanUrl.get_yzm_code, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String response) {
                binding.btnCode.setEnabled(true);
                CountTimer ct=new CountTimer(context,binding.btnCode);
                ct.isShowBg(false);
                ct.isShowFlg(true, LoginPasswordCheckCodeActivity.this);
                ct.start();

            }

            @Override
            public void onError(String msg, String response) {
                binding.btnCode.setEnabled(true);
                Toast(msg);
            }
        });
    }
    private void checkCode(){
        Map<String, String> map = new HashMap<>();
        map.put("mobile", binding.etPhone.getText().toString().trim());
        map.put("code", binding.etCode1.getText().toString().trim());
        HttpPost(ConstanUrl.checkSMS, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String response) {
                // This screen stays open underneath and closes only through the finish event
                // handled below.
                Intent intent=new Intent(LoginPasswordCheckCodeActivity.this,AlterLoginPassWordActivity.class);
                intent.putExtra("type",getIntent().getIntExtra("type",0));
                intent.putExtra("mobile",binding.etPhone.getText().toString());
                startActivity(intent);
            }
            @Override
            public void onError(String msg, String response) {
                Toast(msg);
            }
        });
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventStatus(String data) {
        // Only this exact string closes the screen. The isFinishing check avoids calling finish a
        // second time.
        if(data.equals("PASSWORD_OPERATE_FINISH")){
            if(!isFinishing()) {
                finish();
            }
        }
    }
}
