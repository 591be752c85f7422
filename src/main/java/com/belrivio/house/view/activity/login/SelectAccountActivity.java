/*
 * Lets a user pick one of the accounts tied to a mobile number passed in the launching Intent,
 * then log in with it; an authId extra, with nickname and avatar, marks a third-party login.
 * onCreate binds the layout, hooks up the agreement text, wires the grid and buttons, and then
 * fetches the accounts into the shared list the adapter shows. Tapping an item moves the single
 * selection, and the confirm button needs both a selection and the agreement checkbox before login
 * runs. After a successful login a user-info request stores the profile, opens the home screen,
 * posts a "LOGIN" event and closes this screen.
 */
package com.belrivio.house.view.activity.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.belrivio.house.R;
import com.belrivio.house.adapter.recycleview.AccountAdapter;
import com.belrivio.house.constant.ConstanUrl;
import com.belrivio.house.databinding.ActivitySelectAccountBinding;
import com.belrivio.house.entity.AccountListEntity;
import com.belrivio.house.entity.BaseResultEntity;
import com.belrivio.house.entity.UserEntity;
import com.belrivio.house.helper.LoginHelper;
import com.belrivio.house.tool.FormatUtils;
import com.belrivio.house.tool.base.UntilHttp;
import com.belrivio.house.tool.base.UntilUser;
import com.belrivio.house.view.activity.HomeMainActivity;
import com.belrivio.house.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择账户
 */

public class SelectAccountActivity extends BaseActivity {
    /**
     * Backing list shared with the adapter. getList refills this same instance, so the item-click
     * handler's list.get(position) indexes the objects the adapter is showing.
     */
    ArrayList<AccountListEntity.ResultBean> list = new ArrayList<>();
    ActivitySelectAccountBinding binding;
    AccountAdapter adapter;
    /**
     * The one account flagged as selected, or null until the first tap; the confirm button refuses
     * to log in while it is null.
     */
    AccountListEntity.ResultBean selectedAccount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_account);
        LoginHelper.setAgreementLogin(this, binding.tvTip);
        initView();

        // Runs after initView because the response callback calls adapter.setNewData, which needs
        // the adapter to exist.
        getList();
    }

    private void initView() {
        binding.titleBar.setCenterText("选择账户");

        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        adapter = new AccountAdapter(list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears the flag on the previous choice so at most one item has select=true;
                // tapping item 0 and then item 3 leaves only item 3 flagged.
                if (selectedAccount != null) {
                    selectedAccount.setSelect(false);
                }
                selectedAccount = list.get(position);
                selectedAccount.setSelect(true);
                // A full refresh redraws both the old and the new item, since two rows changed.
                adapter.notifyDataSetChanged();
            }
        });
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        binding.rvResult.setLayoutManager(manager);
        binding.rvResult.setAdapter(adapter);

        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order, selection first and then the agreement checkbox, so only
                // one message shows per tap.
                if (selectedAccount == null) {
                    Toast("请选择账户");
                    return;
                }

                if (binding.cb.isChecked()) {
                    login();
                } else {
                    Toast("请先勾选同意《用户服务协议》和《隐私政策》");
                }
            }
        });
    }

    /**
     * 获取账户列表
     */
    private void getList() {
        Map<String, String> map = new HashMap<>();
        // getStringExtra returns null when the extra is absent, so the request then carries a null
        // mobile.
        map.put("mobile", getIntent().getStringExtra("mobile"));
        HttpPost(ConstanUrl.getAccountList, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String response) {
                AccountListEntity entity = new Gson().fromJson(response,
                        AccountListEntity.class);
                // Clearing before adding makes a refetch replace the list rather than append to
                // it; a null or empty result leaves it empty.
                list.clear();
                if (entity.getResult() != null && entity.getResult().size() > 0) {
                    list.addAll(entity.getResult());
                }
                adapter.setNewData(list);
            }

            @Override
            public void onError(String msg, String response) {
                Toast(FormatUtils.getObject(msg));
            }
        });
    }

    private void login() {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", getIntent().getStringExtra("mobile"));
        // A non-empty authId selects the third-party path with loginType "1" plus nickname and
        // avatar; otherwise loginType "0" sends only the mobile.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("authId"))) {
            map.put("authId", getIntent().getStringExtra("authId"));
            map.put("nickName", getIntent().getStringExtra("nickName"));
            map.put("headImg", getIntent().getStringExtra("headImg"));
            map.put("loginType", "1");
        }else{
            map.put("loginType", "0");
        }
        HttpPost(ConstanUrl.login, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String response) {
                BaseResultEntity entity = new Gson().fromJson(response, BaseResultEntity.class);
                // The result strings NEED_REGISTER and NEED_REGISTER_WECHAT stop the flow here,
                // with no user-info request and no message; any other result goes on to
                // getUserInfo.
                if (!"NEED_REGISTER".equals(entity.getResult())
                        && !"NEED_REGISTER_WECHAT".equals(entity.getResult())) {
                    getUserInfo();
                }
            }

            @Override
            public void onError(String msg, String response) {
                Toast(msg);
            }
        });
    }

    /**
     * 得到用户信息
     */
    public void getUserInfo() {
        // Called only from a successful login response, and sends an empty parameter map.
        HttpPost(ConstanUrl.user_info, new HashMap<String, String>(), new UntilHttp.CallBack() {
            @Override
            public void onResponse(String result, String response) {
                // The profile is stored before UntilUser.Login() runs and before the home screen
                // starts.
                UntilUser.setInfo(new Gson().fromJson(response,
                        UserEntity.class));
                Toast("登录成功");
                UntilUser.Login();
                StartActivity(HomeMainActivity.class);
                // The plain string "LOGIN" reaches any EventBus subscriber for String events, and
                // then this screen closes.
                EventBus.getDefault().post("LOGIN");
                finish();
            }

            @Override
            public void onError(String msg, String response) {
                Toast(msg);
            }
        });
    }
}
