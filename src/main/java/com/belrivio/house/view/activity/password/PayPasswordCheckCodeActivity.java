/*
 * Verifies the user's phone by SMS code before a pay password is set, changed or reset. The phone
 * field is prefilled from the stored user, and one shared text watcher enables the confirm button
 * only when both phone and code are filled. The code button posts a send request and starts a
 * countdown when it succeeds. Confirming posts phone and code to the check endpoint; on success it
 * opens AlterPayPasswordActivity with the same type extra. This screen stays open until a finish
 * event arrives on the event bus.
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
import com.belrivio.house.databinding.ActivityPayPasswordCheckCodeBinding;
import com.belrivio.house.tool.CountTimer;
import com.belrivio.house.tool.base.UntilFormat;
import com.belrivio.house.tool.base.UntilHttp;
import com.belrivio.house.tool.base.UntilUser;
import com.belrivio.house.view.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 支付密码页面
 */
public class PayPasswordCheckCodeActivity extends BaseActivity {
    private ActivityPayPasswordCheckCodeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_password_check_code);
        initView();
    }

    private void initView() {
        // 0 = 设置, 1 = 修改, 其他 = 忘记
        int type = getIntent().getIntExtra("type", 0);
        // Only the title depends on the type here; checkCode reads the same extra again and
        // forwards it.
        if (type == 0) {
            binding.titleBar.setCenterText("设置支付密码");
        } else if (type == 1) {
            binding.titleBar.setCenterText("修改支付密码");
        } else {
            binding.titleBar.setCenterText("忘记支付密码");
        }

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

        // One watcher serves both fields, so an edit to either one re-evaluates the pair. The
        // field is initialized when the activity is constructed, before onCreate runs, so it is
        // not null here even though it is declared below.
        binding.etPhone.addTextChangedListener(textWatcher);
        binding.etCode1.addTextChangedListener(textWatcher);

        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkCode();
            }
        });

        // The watcher is attached before this prefill, so setting the text runs onTextChanged.
        // With a stored mobile and an empty code, the confirm button ends up disabled.
        binding.etPhone.setText(UntilUser.getInfo().getUserInfo().getMobile());
    }

    @Override
    public void setTag() {
        tag = "payPasswordCheckCode";
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reads both fields rather than the changed text s, so the result reflects the pair.
            // Whitespace-only input counts as empty: a code of two spaces leaves the button
            // disabled.
            if (!TextUtils.isEmpty(binding.etPhone.getText().toString().trim()) &&
                    !TextUtils.isEmpty(binding.etCode1.getText().toString().trim())) {
                binding.btnSure.setEnabled(true);
            } else {
                binding.btnSure.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    //发送验证码
    private void sendCode() {
        // An invalid phone stops here with a toast, before the button is disabled, so no request
        // is sent and the button stays usable.
        if (!UntilFormat.isPhone(binding.etPhone.getText().toString().trim())) {
            Toast("请输入正确的手机号码");
            return;
        }
        // The button is disabled for the duration of the request so repeated taps cannot send
        // several codes; both callbacks enable it again.
        binding.btnCode.setEnabled(false);

        final Map<String, String> map = new HashMap<>();
        map.put("mobile", binding.etPhone.getText().toString().trim());
        map.put("type", "4");
        HttpPost(ConstanUrl.get_yzm_code, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String response) {
                binding.btnCode.setEnabled(true);
                // A fresh countdown bound to the code button is created for each successful send.
                CountTimer countTimer = new CountTimer(PayPasswordCheckCodeActivity.this.context, binding.btnCode);
                countTimer.isShowBg(false);
                countTimer.isShowFlg(true, PayPasswordCheckCodeActivity.this);
                countTimer.start();
            }

            @Override
            public void onError(String msg, String response) {
                binding.btnCode.setEnabled(true);
                Toast(msg);
            }
        });
    }

    private void checkCode() {
        // No format check happens here. The button is only enabled when both fields are non-empty,
        // and the server decides whether the code matches.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", binding.etPhone.getText().toString().trim());
        map.put("code", binding.etCode1.getText().toString().trim());
        HttpPost(ConstanUrl.checkSMS, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String response) {
                Intent intent = new Intent(PayPasswordCheckCodeActivity.this, AlterPayPasswordActivity.class);
                // Forwards the type this screen was opened with, defaulting to 0 when absent, so
                // the next screen runs the same set, change or forget flow.
                intent.putExtra("type", getIntent().getIntExtra("type", 0));
                startActivity(intent);
            }

            @Override
            public void onError(String msg, String response) {
                Toast(msg);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventStatus(String info) {
        // Any String posted on the bus reaches this method, but only the finish text acts.
        // PayPasswordOperateActivity handles the same text, so one post closes both screens. The
        // isFinishing check skips a second finish call.
        if (info.equals("PAY_PASSWORD_OPERATE_FINISH")) {
            if (!isFinishing()) {
                PayPasswordCheckCodeActivity.this.finish();
            }
        }
    }
}
