package com.belrivio.house.view.activity.myinfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.belrivio.house.R;
import com.belrivio.house.databinding.ActivityMyReferBinding;
import com.belrivio.house.entity.UserEntity;
import com.belrivio.house.tool.base.UntilUser;
import com.belrivio.house.view.base.BaseActivity;

/**
 * 我的推荐人: the stored user's referrer, the referrer's phone and the referrer's code. It only
 * shows them.
 */
public class MyReferActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMyReferBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_my_refer);
        // Read once on create; a change to the user while this page is open shows only when it is
        // opened again.
        UserEntity.ResultBean.UserInfoBean user = UntilUser.getInfo().getUserInfo();
        setText(binding.tvReferrer, user.getReferrer());
        setText(binding.tvReferrerPhone, user.getReferrerPhone());
        setText(binding.tvCode, user.getFxParentCode());
    }

    /**
     * An empty value keeps the layout's text ("暂无", "未设置").
     */
    static void setText(TextView tv, String text) {
        if (!TextUtils.isEmpty(text)) {
            tv.setText(text);
        }
    }
}
