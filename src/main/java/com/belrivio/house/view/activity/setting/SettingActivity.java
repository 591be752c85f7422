/*
 * Settings screen that shows the app version and the image cache size, marks unfinished profile
 * items with red dots, and sends each row tap to its screen, dialog or request. The cache size is
 * read on a worker thread and handed to a main-thread Handler as a message with what 1. Each
 * onResume posts two requests: the setting request stores its result in the entity field, which
 * the account row reads, and the user request stores the user through UntilUser. Logout and
 * account destruction both confirm in a dialog and post a request; on success they clear the user,
 * call the application's exit and open the login screen.
 */
package com.belrivio.house.view.activity.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.belrivio.house.MyApplication;
import com.belrivio.house.R;
import com.belrivio.house.constant.ConstanUrl;
import com.belrivio.house.databinding.ActivitySettingBinding;
import com.belrivio.house.entity.EditionEntity;
import com.belrivio.house.entity.SettingEntity;
import com.belrivio.house.entity.UserEntity;
import com.belrivio.house.tool.GlideCacheUtil;
import com.belrivio.house.tool.base.UntilHttp;
import com.belrivio.house.tool.base.UntilPackage;
import com.belrivio.house.tool.base.UntilUser;
import com.belrivio.house.view.activity.WebViewActivity;
import com.belrivio.house.view.activity.login.LoginMainActivity;
import com.belrivio.house.view.activity.myinfo.MyInfoActivity;
import com.belrivio.house.view.activity.myinfo.WxCodeActivity;
import com.belrivio.house.view.activity.myinfo.WxNumberActivity;
import com.belrivio.house.view.activity.password.PayPasswordCheckCodeActivity;
import com.belrivio.house.view.activity.password.PayPasswordOperateActivity;
import com.belrivio.house.view.base.BaseActivity;
import com.belrivio.house.view.dialog.DialogDefault;
import com.belrivio.house.view.dialog.DialogNewVersion;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description:设置界面
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySettingBinding binding;

    /**
     * Holds the latest setting result. It is null until the first setting response parses, and a
     * later failed request leaves the last result in place. The account row reads it to choose
     * between set mode and the operate menu.
     */
    SettingEntity.ResultBean entity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_setting);

        // The label is the package version name prefixed with v; the version check below compares
        // against this same name.
        binding.tvVersion.setText("v" + UntilPackage.getVersionName(context));

        //开启新线程内获取缓存大小
        new Thread(new Runnable() {
            @Override
            public void run() {
                // This text is shown when the cache query throws, because the exception is
                // swallowed and the message is still sent.
                String cacheSize = "暂无缓存";
                try {
                    cacheSize = GlideCacheUtil.getInstance().getCacheSize(context);
                } catch (Exception e) {
                }
                Message message = new Message();
                message.what = 1;
                message.obj = cacheSize;
                // The worker thread does not touch views; the Handler below receives the message
                // and sets the text.
                handler.sendMessage(message);
            }
        }).start();

        initClick();
    }

    /**
     * Built with the no-argument constructor while the activity is constructed on the main thread,
     * so it binds to the main looper and handleMessage runs where views may be updated. Only what
     * 1 is handled.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                //显示缓存大小
                binding.tvCe.setText(msg.obj.toString());
            }
        }
    };

    @Override
    public void setTag() {
        tag = "setting";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just once in onCreate, so the red dots and the stored entity
        // refresh after the user returns from an edit screen such as the pay-password flow.
        getData();
    }

    private void initClick() {
        // Every row sends its tap to onClick, which switches on the view id, so a new row needs
        // both a listener here and a case there.
        binding.rlInfo.setOnClickListener(this);
        binding.rlAccountSetting.setOnClickListener(this);
        binding.rlWxNumber.setOnClickListener(this);
        binding.rlCode.setOnClickListener(this);
        binding.rlClearCe.setOnClickListener(this);
        binding.rlAboutUs.setOnClickListener(this);
        binding.rlVersion.setOnClickListener(this);
        binding.rlUserService.setOnClickListener(this);
        binding.rlPrivacy.setOnClickListener(this);
        binding.tvDestroy.setOnClickListener(this);
        binding.tvOutLogin.setOnClickListener(this);
    }

    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        // The same empty map is the body of both requests below. They run independently, so either
        // can succeed while the other fails.
        HttpPost(ConstanUrl.setting_info, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String response) {
                Gson gson = new Gson();
                SettingEntity entity = gson.fromJson(response, SettingEntity.class);
                SettingActivity.this.entity = entity.getResult();
                // A dot shows when the value is empty or null: an empty login password marks the
                // info row, and an empty pay password marks the account row.
                if (TextUtils.isEmpty(SettingActivity.this.entity.getUserInfo().getLoginPassWord())) {
                    binding.ivInfoPoint.setVisibility(View.VISIBLE);
                } else {
                    binding.ivInfoPoint.setVisibility(View.GONE);
                }

                if (TextUtils.isEmpty(SettingActivity.this.entity.getPayInfo().getPayPassWord())) {
                    binding.ivAccountPoint.setVisibility(View.VISIBLE);
                } else {
                    binding.ivAccountPoint.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String msg, String response) {
                Toast(msg);
            }
        });

        HttpPost(ConstanUrl.user_info, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String response) {
                Gson gson = new Gson();
                UserEntity entity = gson.fromJson(response, UserEntity.class);
                //设置用户信息
                UntilUser.setInfo(entity);

                // The WxEwm and WxNumber dots follow the same rule and stay visible while their
                // field is empty.
                if (TextUtils.isEmpty(entity.getResult().getUserInfo().getWxEwm())) {
                    binding.ivWxCodePoint.setVisibility(View.VISIBLE);
                } else {
                    binding.ivWxCodePoint.setVisibility(View.GONE);
                }

                if (TextUtils.isEmpty(entity.getResult().getUserInfo().getWxNumber())) {
                    binding.ivWxNumberPoint.setVisibility(View.VISIBLE);
                } else {
                    binding.ivWxNumberPoint.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String msg, String response) {
                Toast(msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_outLogin:// 退出登录
                new DialogDefault.Builder(context)
                        .setTitle("提示")
                        .setMessage("确定退出登录？")
                        .setRightButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // The dialog is dismissed right after the request is posted,
                                // without waiting for it to return. A failure only shows a toast,
                                // and the stored user is left in place.
                                HttpPost(ConstanUrl.logout, new HashMap<>(), new UntilHttp.CallBack() {
                                    @Override
                                    public void onResponse(String result, String response) {
                                        Toast("退出登录成功");
                                        // On success the steps run in order: clear the stored
                                        // user, call the application's exit, then open the login
                                        // screen.
                                        UntilUser.Logout();
                                        MyApplication.getInstance().exit();
                                        StartActivity(LoginMainActivity.class);
                                    }

                                    @Override
                                    public void onError(String msg, String response) {
                                        Toast(msg);
                                    }
                                });
                                dialog.dismiss();
                            }
                        })
                        .setLeftButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create().show();

                break;
            case R.id.rl_about_us:// 关于我们
                // Opens the web view with the page address in the url extra; the service and
                // privacy rows do the same with their own pages.
                StartActivity(WebViewActivity.class, "url", "https://h5.silverhome.example/index.html#/about/about");
                break;
            case R.id.tv_destroy:// 注销账号
                new DialogDefault.Builder(context)
                        .setTitle("提示")
                        .setMessage("确定要注销？")
                        .setRightButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Follows the same sequence as logout with the destroy endpoint:
                                // the dialog closes at once, and only a successful response clears
                                // the user and returns to login.
                                HttpPost(ConstanUrl.destroy, new HashMap<>(), new UntilHttp.CallBack() {
                                    @Override
                                    public void onResponse(String result, String response) {
                                        Toast("注销成功");
                                        UntilUser.Logout();
                                        MyApplication.getInstance().exit();
                                        StartActivity(LoginMainActivity.class);
                                    }

                                    @Override
                                    public void onError(String msg, String response) {
                                        Toast(msg);
                                    }
                                });
                                dialog.dismiss();
                            }
                        })
                        .setLeftButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create().show();
                break;
            case R.id.rl_clearCe:// 清除缓存
                new DialogDefault.Builder(context)
                        .setMessage("是否确认清除缓存？")
                        .setRightButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    GlideCacheUtil.getInstance().clearImageAllCache(context);
                                    binding.tvCe.setText(GlideCacheUtil.getInstance().getCacheSize(context));
                                } catch (Exception e) {
                                    // An exception is only logged; the label update and the
                                    // dismiss below still run.
                                    Log(e.getMessage());
                                }
                                binding.tvCe.setText("暂无缓存");
                                dialog.dismiss();
                            }
                        })
                        .setLeftButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setTitle("温馨提示")
                        .create().show();
                break;

            case R.id.rl_wx_number://微信号
                StartActivity(WxNumberActivity.class);
                break;
            case R.id.rl_code://收款码
                StartActivity(WxCodeActivity.class);
                break;
            case R.id.rl_info://修改个人信息，密码
                StartActivity(MyInfoActivity.class);
                break;
            case R.id.rl_account_setting://账户设置
                // The account row depends on the setting request having finished; until it does,
                // or when it failed, this field is null and the tap does nothing. An empty pay
                // password opens set mode (type 0), and otherwise the operate menu opens.
                if (entity == null) {
                    break;
                }
                if (TextUtils.isEmpty(entity.getPayInfo().getPayPassWord())) {
                    Intent intent = new Intent(this, PayPasswordCheckCodeActivity.class);
                    intent.putExtra("type", 0);
                    startActivity(intent);
                } else {
                    StartActivity(PayPasswordOperateActivity.class);
                }
                break;
            case R.id.rl_version: // 版本更新
                final Map<String, String> params = new HashMap<>();
                params.put("device", "ANDROID");
                HttpPost(ConstanUrl.check_version, params, new UntilHttp.CallBack() {
                    @Override
                    public void onResponse(String data, String response) {
                        EditionEntity edit = new Gson().fromJson(response, EditionEntity.class);
                        //按点分段，逐段比较各段开头的数字
                        String[] versionCode = UntilPackage.getVersionName(context).split("\\.");
                        String[] newEdition = edit.getResult().getNewEdition().split("\\.");
                        int i = 0;
                        // The loop stops at the first segment where the two versions differ,
                        // because i then becomes nonzero. It runs to the longer length, so a
                        // missing segment counts as 0. For a local 1.2.10 and a server 1.10.0,
                        // segment 0 compares 1 with 1 and segment 1 compares 10 with 2, so i is 1
                        // and the dialog opens.
                        for (int k = 0; i == 0 && k < Math.max(versionCode.length, newEdition.length); k++) {
                            // Each segment is cut at its first non-digit and prefixed with 0, so
                            // 3-beta parses as 3 and an empty or absent segment as 0. A digit run
                            // too long for a long makes parseLong throw NumberFormatException. The
                            // server version is the first argument, so a positive result means the
                            // server version is newer.
                            i = Long.compare(Long.parseLong("0" + (k < newEdition.length ? newEdition[k] : "").replaceAll("\\D.*", "")),
                                    Long.parseLong("0" + (k < versionCode.length ? versionCode[k] : "").replaceAll("\\D.*", "")));
                        }
                        // Equal versions, and a server version older than the local one, both end
                        // in the up-to-date toast.
                        if (i > 0) {
                            new DialogNewVersion.Builder(context).create(edit).show();
                        } else {
                            Toast("版本已是最新");
                        }
                    }

                    @Override
                    public void onError(String msg, String response) {
                        Toast(msg);
                    }
                });
                break;
            case R.id.rl_user_service: // 用户服务协议
                StartActivity(WebViewActivity.class, "url", "https://h5.silverhome.example/index.html#/about/service");
                break;
            case R.id.rl_privacy: // 隐私协议
                StartActivity(WebViewActivity.class, "url", "https://h5.silverhome.example/index.html#/about/privacy");
                break;
        }
    }
}
