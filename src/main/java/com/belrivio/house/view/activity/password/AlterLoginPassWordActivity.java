/*
 * Lets the user enter a new login password for the mobile number in the "mobile" extra and send it
 * to the set-password endpoint. The confirm button is enabled only while the trimmed field is
 * non-empty. It is disabled while the request runs and enabled again on error. On success the
 * screen posts the "PASSWORD_OPERATE_FINISH" string on the EventBus so screens listening for it
 * can close, then finishes itself. An eye icon switches the field between masked and visible text
 * and keeps that state in the icon's view tag.
 */
package com.belrivio.house.view.activity.password;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import com.belrivio.house.R;
import com.belrivio.house.constant.ConstanUrl;
import com.belrivio.house.databinding.ActivityAlterLoginPasswordBinding;
import com.belrivio.house.tool.base.UntilHttp;
import com.belrivio.house.view.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AlterLoginPassWordActivity extends BaseActivity {
    ActivityAlterLoginPasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_alter_login_password);
        binding.titleBar.setCenterText("设置登录密码");
        binding.titleBar.setOnLeftClickListener(view -> finish());
        binding.etPassword.addTextChangedListener(textWatcher);
        binding.btnSure.setOnClickListener(view -> {
            closeKeyboard();
            // Disabled before the request and re-enabled only in onError, so more taps cannot send
            // a second request while one is pending.
            binding.btnSure.setEnabled(false);
            Map<String, String> map = new HashMap<>();
            // Leading and trailing spaces are removed before sending, so "  abc " is sent as
            // "abc".
            map.put("loginPassWord", binding.etPassword.getText().toString().trim());
            map.put("mobile", getIntent().getStringExtra("mobile"));
            HttpPost(ConstanUrl.setPassword, map, new UntilHttp.CallBack() {
                @Override
                public void onResponse(String data, String response) {
                    Toast("登录密码设置成功");
                    EventBus.getDefault().post("PASSWORD_OPERATE_FINISH");
                    finish();
                }

                @Override
                public void onError(String msg, String response) {
                    Toast(msg);
                    binding.btnSure.setEnabled(true);
                }
            });
        });
        binding.ivHidePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag holds 0 while the text is masked and 1 while it is visible. It is set to
                // 0 at the end of onCreate, before any click can arrive, so the int cast always
                // finds a value.
                if (((int) binding.ivHidePassword.getTag()) == 0) {
                    binding.ivHidePassword.setTag(1);
                    binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    binding.ivHidePassword.setImageResource(R.mipmap.lw_login_eye_show);
                } else {
                    binding.ivHidePassword.setTag(0);
                    binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    binding.ivHidePassword.setImageResource(R.mipmap.lw_eye_hide);
                }
            }
        });
        binding.ivHidePassword.setTag(0);
        binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    @Override
    public void setTag() {
        tag = "alterLoginPassword";
    }

    private void closeKeyboard() {
        // peekDecorView returns null if the window's decor view has not been created yet, and then
        // there is no keyboard to hide.
        View view = this.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // This checks the field itself rather than charSequence, after trimming, so a field
            // holding only spaces keeps the button disabled.
            if (TextUtils.isEmpty(binding.etPassword.getText().toString().trim())) {
                binding.btnSure.setEnabled(false);
            } else {
                binding.btnSure.setEnabled(true);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };
}
