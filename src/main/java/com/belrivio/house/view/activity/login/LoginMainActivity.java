/*
 * Entry login screen: it offers WeChat authorization and links to the password and SMS-code login
 * screens. OtherLogin asks the Umeng UMShareAPI for the platform profile, and wxLogin posts the
 * profile's uid as authId with loginType 1. A NEED_REGISTER_WECHAT result sends uid, name and
 * iconurl on to PhoneLoginActivity so a phone number can be bound. Any other successful result
 * runs getUserInfo, which stores the user, marks the session logged in, posts "LOGIN" and opens
 * home. That event then closes this screen and the other login screens through onGetEventStatus.
 */
package com.belrivio.house.view.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.belrivio.house.R;
import com.belrivio.house.constant.ConstanUrl;
import com.belrivio.house.databinding.ActivityLoginMainBinding;
import com.belrivio.house.entity.BaseResultEntity;
import com.belrivio.house.entity.UserEntity;
import com.belrivio.house.helper.LoginHelper;
import com.belrivio.house.tool.base.UntilHttp;
import com.belrivio.house.tool.base.UntilUser;
import com.belrivio.house.view.activity.HomeMainActivity;
import com.belrivio.house.view.base.BaseActivity;
import com.belrivio.house.wxapi.WXEntryActivity;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginMainActivity extends BaseActivity {

    private ActivityLoginMainBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_login_main);
        initView();
    }

    @Override
    public void setTag() {
        tag = "loginMain";
    }

    private void initView() {
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.ivWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // WeChat authorization starts only when the agreement checkbox is ticked;
                // otherwise the same agreement toast as the other login screens is shown.
                if (binding.cb.isChecked()) {
                    OtherLogin(SHARE_MEDIA.WEIXIN);
                } else Toast("请先勾选同意《用户服务协议》和《隐私政策》");
            }
        });
        // This screen opens the other login screens without finishing itself, so it stays
        // underneath until it is closed or the LOGIN event finishes it.
        binding.btnAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(PasswordLoginActivity.class);
            }
        });
        binding.btnPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(PhoneLoginActivity.class);
            }
        });
        LoginHelper.setAgreementLogin(this,binding.tvTip);
    }

    private void OtherLogin(SHARE_MEDIA type) {
        WXEntryActivity.setType(0);
        UMShareAPI umShare = UMShareAPI.get(context);
        umShare.getPlatformInfo(context, type, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // The profile map is handed to wxLogin first. The platform's stored authorization
                // is then removed through deleteOauth, and every callback of that removal is left
                // empty.
                wxLogin(data, platform);
                UMShareAPI umShare = UMShareAPI.get(context);
                umShare.deleteOauth(context, platform, new UMAuthListener() {
                    @Override
                    public void onStart(SHARE_MEDIA platform) {

                    }

                    @Override
                    public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> map) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, int i, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform, int i) {

                    }
                });
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                // Failures and cancellations of authorization only show a short toast, using the
                // application context; no request is sent.
                Toast.makeText(getApplicationContext(), "授权失败", Toast.LENGTH_SHORT)
                        .show();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                Toast.makeText(getApplicationContext(), "授权取消", Toast.LENGTH_SHORT)
                        .show();
            }
        });
    }

    /**
     * The map keys uid, name and iconurl are those of the Umeng platform profile. Only uid is
     * sent, as authId.
     */
    public void wxLogin(Map<String, String> value, SHARE_MEDIA type) {
        Map<String, String> map = new HashMap<>();
        map.put("authId", value.get("uid"));
        map.put("loginType", "1");
        HttpPost(ConstanUrl.login, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String response) {
                BaseResultEntity baseResultEntity = new Gson().fromJson(response,BaseResultEntity.class);
                // The constant is on the left of equals, so a missing result is treated as a
                // normal login and goes to getUserInfo.
                if ("NEED_REGISTER_WECHAT".equals(baseResultEntity.getResult())){
                    //需要注册
                    Intent intent = new Intent(context, PhoneLoginActivity.class);
                    // With a non-empty authId, PhoneLoginActivity sends loginType 1 with these
                    // profile fields instead of 0.
                    intent.putExtra("authId", value.get("uid"));
                    intent.putExtra("nickName", value.get("name"));
                    intent.putExtra("headImg", value.get("iconurl"));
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
                UntilUser.setInfo(new Gson().fromJson(response, UserEntity.class));
                Toast("登录成功");
                UntilUser.Login();
                // Here the event is posted before the home screen starts, so subscribed login
                // screens finish before the new screen is launched.
                EventBus.getDefault().post("LOGIN");
                StartActivity(HomeMainActivity.class);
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
