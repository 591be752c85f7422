/*
 * Edits the user's name. The field is pre-filled from the stored profile's realname, and saving
 * sends the trimmed text as nickName to changeNickName, closing the screen on success. A watcher
 * keeps the clear icon and the save button in line with whether the trimmed text is non-empty.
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
import com.belrivio.house.databinding.ActivityAlterNameBinding;
import com.belrivio.house.tool.base.UntilHttp;
import com.belrivio.house.tool.base.UntilUser;
import com.belrivio.house.view.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置姓名
 */
public class AlterNameActivity extends BaseActivity {
    private ActivityAlterNameBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_alter_name);
        initTitleBar();
        onClick();
    }

    @Override
    public void setTag() {
        tag = "alterName";
    }

    private void initTitleBar() {
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.titleBar.setCenterText("设置姓名");
    }

    private void onClick() {
        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks again on click as well as through the button's enabled state; text of
                // only spaces counts as empty.
                if (TextUtils.isEmpty(binding.etText.getText().toString().trim())) {
                    Toast("请输入昵称");
                }else{
                    alterName();
                }
            }
        });

        binding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting "" fires the watcher, which hides this icon and disables save.
                binding.etText.setText("");
            }
        });

        binding.etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimmed length decides both states together: "  " has length 0, so the icon
                // hides and save is disabled, while "A" shows the icon and enables save.
                if (editable.toString().trim().length() > 0) {
                    binding.ivClear.setVisibility(View.VISIBLE);
                    binding.btnSure.setEnabled(true);
                } else {
                    binding.ivClear.setVisibility(View.GONE);
                    binding.btnSure.setEnabled(false);
                }
            }
        });
        // Set after the watcher is attached, so the initial value passes through it: a non-empty
        // stored name shows the icon and enables save right away.
        binding.etText.setText(UntilUser.getInfo().getUserInfo().getRealname());
    }

    /**
     * 修改姓名
     */
    public void alterName() {
        Map<String, String> map = new HashMap<>();
        // Sends the trimmed text, the same value the click handler checked for emptiness.
        map.put("nickName", binding.etText.getText().toString().trim());
        HttpPost(ConstanUrl.changeNickName, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String result, String response) {
                // The screen closes only on success; on error it stays open with the message so
                // the user can retry.
                Toast("修改成功");
                finish();
            }

            @Override
            public void onError(String msg, String response) {
                Toast(msg);
            }
        });
    }
}
