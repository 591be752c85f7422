/*
 * Takes a six-digit pay password twice through six one-character boxes, sends both entries to the
 * server, then refreshes the cached user info and closes. The "type" extra picks the title (0 set,
 * 1 change, any other value forget). In alterPayPassword, type 1 uses the update call with the
 * stored current password and every other type uses the set call. MyTextWatcher moves focus
 * forward after each character. At the sixth box it either stores the first entry and resets the
 * boxes, or submits. MyOnKeyListener moves focus back on delete. The shared fields status,
 * firstPass and secondPass carry the two entries between these steps.
 */
package com.belrivio.house.view.activity.password;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.belrivio.house.R;
import com.belrivio.house.constant.ConstanUrl;
import com.belrivio.house.databinding.ActivityAlterPayPasswordBinding;
import com.belrivio.house.entity.UserEntity;
import com.belrivio.house.tool.base.UntilHttp;
import com.belrivio.house.tool.base.UntilUser;
import com.belrivio.house.view.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class AlterPayPasswordActivity extends BaseActivity {
    private ActivityAlterPayPasswordBinding binding;
    /**
     * The first full entry, saved when the sixth box is filled while status is 0.
     */
    String firstPass = "";
    String secondPass = "";
    //输入框
    EditText[] passTextViews = new EditText[6];
    /**
     * Read when the sixth box fills, to decide whether to store the entry or submit both.
     */
    int status = 0;//0第一次 1第二次输入

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_alter_pay_password);
        int type=getIntent().getIntExtra("type",0);
        if (type==0){
            binding.titleBar.setCenterText("设置支付密码");
        }else if (type==1){
            binding.titleBar.setCenterText("修改支付密码");
        }else {
            binding.titleBar.setCenterText("忘记支付密码");
        }
        binding.titleBar.setOnLeftClickListener(view -> finish());
        initListener();
    }

    @Override
    public void setTag() {
        tag="alterPayPassword";
    }

    /**
     * Each box gets a watcher and a key listener that know its index, so together they can move
     * focus to the next or previous box. The cursor is hidden in all six boxes.
     */
    private void initListener() {
        passTextViews[0] = binding.edt1;
        passTextViews[1] = binding.edt2;
        passTextViews[2] = binding.edt3;
        passTextViews[3] = binding.edt4;
        passTextViews[4] = binding.edt5;
        passTextViews[5] = binding.edt6;
        for (int i = 0; i < passTextViews.length; i++) {
            passTextViews[i].addTextChangedListener(new MyTextWatcher(i));
            passTextViews[i].setOnKeyListener(new MyOnKeyListener(i));
            passTextViews[i].setCursorVisible(false);
        }
        //第一个输入框获取焦点,并延时强制显示键盘
        passTextViews[0].requestFocus();
        // The keyboard is asked for after 500 ms instead of at once. The timer cancels itself
        // after its one run.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(passTextViews[0], 0);
                timer.cancel();
            }
        }, 500);
    }

    /**
     * Moves input forward one box at a time. position is the index, 0 to 5, of the box it watches.
     */
    public class MyTextWatcher implements TextWatcher {

        int position;

        public MyTextWatcher(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Returns on empty text, so the clears done below, which also fire these watchers, do
            // not move focus or start a submit.
            if (TextUtils.isEmpty(s)) return;
            if (position == 5) {
                //最后一个输入完时判断是第几次输入
                //输入第一次密码
                if (status == 0) {
                    firstPass = getPass();
                    // Resets for the second entry. Box 0 is cleared and focused, and boxes 1 to 5
                    // are cleared and made unfocusable, so typing starts again at the first box.
                    passTextViews[0].setShowSoftInputOnFocus(true);
                    passTextViews[0].getText().clear();
                    passTextViews[0].requestFocus();
                    passTextViews[0].setFocusable(true);
                    passTextViews[0].setFocusableInTouchMode(true);
                    passTextViews[0].requestFocusFromTouch();
                    for (int i = 1; i < passTextViews.length; i++) {
                        passTextViews[i].clearFocus();
                        passTextViews[i].setFocusable(false);
                        passTextViews[i].setFocusableInTouchMode(false);
                        passTextViews[i].getText().clear();
                    }

                    //第一次输入结束
                    status = 1;
                } else {
                    //已输入第二次,提交密码
                    secondPass = getPass();
                    alterPayPassword();
                }
            } else {
                //其他个数输入
                passTextViews[position + 1].requestFocus();
                passTextViews[position + 1].setFocusable(true);
                passTextViews[position + 1].setFocusableInTouchMode(true);
                passTextViews[position + 1].requestFocusFromTouch();
                passTextViews[position].setFocusable(false);
                passTextViews[position].setFocusableInTouchMode(false);
                passTextViews[position].clearFocus();
            }
        }
    }

    //确认提交密码
    private void alterPayPassword() {
        String url;
        Map<String, String> map = new HashMap<>();
        // For type 1 the current pay password is read from the cached user info. Every other type,
        // including forget, uses the set call with only the two new entries.
        if(getIntent().getIntExtra("type",0)==1){
            url=ConstanUrl.updatePayPassWord;
            map.put("payPassWord", UntilUser.getInfo().getUserInfo().getPayPass());
            map.put("newPayPassWord", firstPass);
            map.put("newPayPassWordAgain", secondPass);
        }else {
            url=ConstanUrl.setPayPassWord;
            map.put("payPassWord", firstPass);
            map.put("payPassWordAgain", secondPass);
        }
        HttpPost(url, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String extra) {
                if(getIntent().getIntExtra("type",0)==1){
                    AlterPayPasswordActivity.this.Toast("修改成功");
                }else {
                    AlterPayPasswordActivity.this.Toast("设置成功");
                }
                EventBus.getDefault().post("PAY_PASSWORD_OPERATE_FINISH");
                // Refreshes the cached user info. That call's callbacks finish the activity on
                // both success and error.
                getUserInfo();
            }

            @Override
            public void onError(String data, String extra) {
                Toast(data);
            }
        });
    }
    //更新用户信息
    private void getUserInfo() {
        Map<String, String> map = new HashMap<>();
        HttpPost(ConstanUrl.user_info, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String extra) {
                // Parses the second callback argument, not data, into a UserEntity and replaces
                // the cached user with it.
                UserEntity en = new Gson().fromJson(extra, UserEntity.class);
                UntilUser.setInfo(en);
                AlterPayPasswordActivity.this.finish();
            }
            @Override
            public void onError(String data, String extra) {
                finish();
                Toast(data);
            }
        });
    }
    //获取输入框内输入的密码
    public String getPass() {
        // Joins the six boxes in order, so boxes holding 1,2,3,4,5,6 give "123456". Empty boxes
        // add nothing and give a shorter string.
        String pass = "";
        for (int i = 0; i < passTextViews.length; i++) {
            pass += passTextViews[i].getText().toString();
        }
        return pass;
    }
    //监听键盘按键
    public class MyOnKeyListener implements View.OnKeyListener {
        int position;

        public MyOnKeyListener(int position) {
            this.position = position;
        }

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            //删除按键的监听
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                //删除时，为空前往前一个录入,不为空清空当前
                if (TextUtils.isEmpty(passTextViews[position].getText().toString())) {
                    //第一个位置按删除无效
                    if (position == 0) {
                        // Returning false on the empty first box leaves the key event to default
                        // handling.
                        return false;
                    } else if (position > 0) {
                        passTextViews[position - 1].requestFocus();
                        passTextViews[position - 1].setFocusable(true);
                        passTextViews[position - 1].setFocusableInTouchMode(true);
                        passTextViews[position - 1].requestFocusFromTouch();
                        passTextViews[position].setFocusable(false);
                        passTextViews[position].setFocusableInTouchMode(false);
                        passTextViews[position].clearFocus();
                        passTextViews[position].getText().clear();
                    }
                } else {
                    passTextViews[position].getText().clear();
                }
                // Delete is consumed in every case except the empty first box. Other keys return
                // false and pass through.
                return true;
            }
            return false;
        }
    }

}
