/*
 * Finishes sign-up for a number that the login endpoint reported as not yet registered. It takes
 * the mobile number, SMS code and optional third-party profile from the launching intent, adds the
 * code typed here, and posts them to the register endpoint. When registration succeeds, a
 * user-info request follows, and its response is stored through UntilUser before the home screen
 * opens and a "LOGIN" event is posted. The same event, handled by onGetEventStatus here and in the
 * other login screens, makes each subscribed login screen finish.
 */
package com.belrivio.house.view.activity.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.belrivio.house.R;
import com.belrivio.house.constant.ConstanUrl;
import com.belrivio.house.databinding.ActivityBindInviteCodeBinding;
import com.belrivio.house.entity.UserEntity;
import com.belrivio.house.helper.LoginHelper;
import com.belrivio.house.tool.InputMethodUtils;
import com.belrivio.house.tool.base.UntilHttp;
import com.belrivio.house.tool.base.UntilUser;
import com.belrivio.house.view.activity.HomeMainActivity;
import com.belrivio.house.view.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindInviteCodeActivity extends BaseActivity {

    private ActivityBindInviteCodeBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_bind_invite_code);
        initView();
    }

    @Override
    public void setTag() {
        tag = "bindInviteCode";
    }

    private void initView() {
        binding.titleBar.setCenterText("绑定优惠码");
        binding.titleBar.setOnLeftClickListener(v -> finish());
        // The keyboard is hidden on every tap. Registration goes ahead only when the agreement
        // checkbox is ticked; otherwise a toast asks the user to accept the terms.
        binding.btnLogin.setOnClickListener(v -> {
            InputMethodUtils.hintKeyBoard(this);
            if (binding.cb.isChecked()){
                register();
            }else Toast("请先勾选同意《用户服务协议》和《隐私政策》");

        });
        LoginHelper.setAgreementLogin(this,binding.tvTip);
    }

    private void register() {
        Map<String,String> map = new HashMap<>();
        map.put("mobile",getIntent().getStringExtra("mobile"));
        map.put("yzmCode",getIntent().getStringExtra("yzmCode"));
        // An empty invite field is still sent, as an empty fxParentCode.
        map.put("fxParentCode",binding.etInvite.getText().toString());

        // TextUtils.isEmpty treats a missing extra (null) as empty. A third-party sign-up with an
        // authId therefore sends registerType 2 with nickname and avatar, and a plain phone
        // sign-up sends registerType 1.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("authId"))){
            map.put("authId",getIntent().getStringExtra("authId"));
            map.put("nickName",getIntent().getStringExtra("nickName"));
            map.put("headImg",getIntent().getStringExtra("headImg"));
            map.put("registerType","2");
        }else map.put("registerType","1");
        map.put("registerSource","1");
        HttpPost(ConstanUrl.register, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String response) {
                // The register response body is not read; a successful call only triggers the
                // profile fetch.
                getUserInfo();
            }

            @Override
            public void onError(String msg, String response) {
                Toast(msg);
            }
        });
    }
    /**
     * Gson parses the whole response into UserEntity. The session is marked logged in before the
     * home screen starts and the event is posted.
     */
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
    /**
     * Keeps the button enabled only while the trimmed invite text is non-empty; for example, "  "
     * trims to "" and disables it.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!TextUtils.isEmpty(binding.etInvite.getText().toString().trim())){
                binding.btnLogin.setEnabled(true);
            }else binding.btnLogin.setEnabled(false);
        }

        @Override
        public void afterTextChanged(Editable s) {}

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    };
    @Subscribe(threadMode = ThreadMode.MAIN)

    public void onGetEventStatus(String msg) {
        // Screens that are already finishing are skipped, so finish is not requested again for
        // them.
        if (msg.equals("LOGIN")){
            if (!isFinishing())
                finish();
        }
    }
}
