/*
 * Builds the account screen: it inflates a bound layout, sizes a spacer to the status bar height,
 * wires click handlers, and fills a four-column tool grid plus header, badge and order-count views
 * from a user-info response. A resume with a logged-in user, a pull-to-refresh, or a LOGIN or
 * USER_INFO_REFRESH event each post the same user_info request. onResponse stores the parsed user
 * in UntilUser and in the entity field, then convertData(true) redraws the views from that field.
 * Many taps open WebViewActivity with a URL and optional extras for title, header hiding and
 * immersive mode, and several first require UntilUser.isLogin to pass.
 */
package com.belrivio.house.view.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.belrivio.house.R;
import com.belrivio.house.adapter.recycleview.MyToolAdapter;
import com.belrivio.house.constant.ConstanUrl;
import com.belrivio.house.databinding.FragmentMyBinding;
import com.belrivio.house.entity.UserEntity;
import com.belrivio.house.helper.JumpHelper;
import com.belrivio.house.tool.base.UntilHttp;
import com.belrivio.house.tool.base.UntilScreen;
import com.belrivio.house.tool.base.UntilUser;
import com.belrivio.house.view.activity.WebViewActivity;
import com.belrivio.house.view.activity.myinfo.MyInfoActivity;
import com.belrivio.house.view.activity.myinfo.MyReferActivity;
import com.belrivio.house.view.activity.setting.SettingActivity;
import com.belrivio.house.view.base.BaseFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Generated binding for fragment_my, set in onCreateView; every other method uses it, so all
     * of them assume the view has already been created.
     */
    private FragmentMyBinding binding;
    /**
     * Latest user result kept by getData; convertData and the invite click read it, and it stays
     * null until the first successful response.
     */
    private UserEntity.ResultBean entity;
    /**
     * Grid adapter created empty in initView; convertData replaces its data with the user's tool
     * list.
     */
    MyToolAdapter toolAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my, container, false);
        return binding.getRoot();
    }

    /**
     * Setup runs here because binding exists by now; initView must run before any response
     * arrives, since convertData calls into toolAdapter.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initTop();
        initClick();
        initView();
    }

    private void initView() {
        toolAdapter = new MyToolAdapter(null);
        toolAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the adapter's current data, so position indexes the list
                // last passed to setNewData.
                UserEntity.ResultBean.UserToolBean bean= (UserEntity.ResultBean.UserToolBean) adapter.getData().get(position);
                // Tool type 1 goes to JumpHelper.openKfH5 instead of the web view; every other
                // type builds a WebViewActivity intent.
                if(bean.getToolType()==1){
                    JumpHelper.openKfH5(context);
                }else {
                    Intent intent=new Intent(context, WebViewActivity.class);
                    intent.putExtra("type",0);
                    intent.putExtra("title",bean.getToolTitle());
                    String url;
                    // Types 2 to 7 map to fixed H5 pages; any other type, for example 9, falls to
                    // default and uses the item's own toolUrl.
                    switch (bean.getToolType()){
                        case 2:
                            url = "https://h5.seniorapp.example/index.html#/collect/collect";
                            break;
                        case 3:
                            url = "https://h5.seniorapp.example/index.html#/address/list";
                            break;
                        case 4:
                            // Types 4 and 6 also ask the web view to hide its header and use the
                            // immersive layout.
                            intent.putExtra("isHideHead",true);
                            intent.putExtra("isImmerseView",true);
                            url = "https://h5.seniorapp.example/index.html#/workbench/home";
                            break;
                        case 5:
                            url = "https://h5.seniorapp.example/index.html#/workbench/fans";
                            break;
                        case 6:
                            intent.putExtra("isHideHead",true);
                            intent.putExtra("isImmerseView",true);
                            url = "https://h5.seniorapp.example/index.html#/workbench/finance";
                            break;
                        case 7:
                            url = "https://h5.seniorapp.example/index.html#/workbench/myPromoteCode";
                            break;
                        default:
                            url = bean.getToolUrl();
                            break;
                    }
                    intent.putExtra("url",url);
                    startActivity(intent);
                }
            }
        });
        // Four columns per row; nested scrolling is off so the grid moves with the enclosing
        // scroll container rather than scrolling by itself.
        binding.rvTool.setLayoutManager(new GridLayoutManager(getActivity(),4));
        binding.rvTool.setAdapter(toolAdapter);
        binding.rvTool.setHasFixedSize(true);
        binding.rvTool.setNestedScrollingEnabled(false);
    }

    /**
     * Sets the top spacer's height to the status bar height from UntilScreen, so the content below
     * starts under the status bar area.
     */
    public void initTop() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UntilScreen.getStatusHeight());
        binding.viewTop.setLayoutParams(params);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Skips the request when isLogin reports no logged-in user, so the views keep whatever
        // they last showed.
        if (!UntilUser.isLogin(context, false)) return;
        getData();
    }

    private void initClick() {
        // Only pull-to-refresh is used: load-more is turned off, and a refresh reruns getData,
        // whose callbacks end the refresh animation.
        binding.swp.setEnableLoadMore(false);
        binding.swp.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
        binding.imgHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each guarded handler returns early when isLogin(context, true) is false, so
                // nothing opens without a login.
                if (!UntilUser.isLogin(context, true)) return;
                StartActivity(MyInfoActivity.class);
            }
        });
        binding.tvUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!UntilUser.isLogin(context, true)) return;
                StartActivity(MyInfoActivity.class);
            }
        });
        binding.ivSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UntilUser.isLogin(context, true)) return;
                StartActivity(SettingActivity.class);
            }
        });
        binding.ivMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UntilUser.isLogin(context, true)) return;
                StartActivity(WebViewActivity.class,"url","https://h5.seniorapp.example/index.html#/notice/home");
            }
        });
        binding.ivRefre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UntilUser.isLogin(context, true)) return;
                StartActivity(MyReferActivity.class);
            }
        });
        binding.ivInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the page at the current entity's tagImageUrl with the header hidden and
                // the immersive layout, with no login check.
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("title", "会员中心");
                intent.putExtra("isHideHead",true);
                intent.putExtra("isImmerseView",true);
                intent.putExtra("url", entity.getTagImageUrl());
                startActivity(intent);
            }
        });

        // The remaining order, wallet and coupon views share the fragment's own onClick switch.
        binding.tvLookMore.setOnClickListener(this);
        binding.viewDfk.setOnClickListener(this);
        binding.viewDfh.setOnClickListener(this);
        binding.viewDsh.setOnClickListener(this);
        binding.viewYwc.setOnClickListener(this);
        binding.viewSh.setOnClickListener(this);
        binding.tvMoney.setOnClickListener(this);
        binding.tvCounpon.setOnClickListener(this);

    }

    /**
     * Posts an empty parameter map to user_info; both callbacks finish the refresh, so the pull
     * indicator closes after either a reply or an error.
     */
    private void getData() {
        HashMap<String, String> map = new HashMap<>();

        HttpPost(ConstanUrl.user_info, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String result) {
                binding.swp.finishRefresh();
                UserEntity entity = new Gson().fromJson(result, UserEntity.class);
                // The whole response goes to UntilUser before only its result part is kept here
                // for drawing.
                UntilUser.setInfo(entity);
                MyFragment.this.entity = entity.getResult();

                convertData(true);
            }

            @Override
            public void onError(String msg, String result) {
                binding.swp.finishRefresh();
            }
        });

    }

    /**
     * Redraws the screen from entity. With isLogin true it shows the avatar, the name, and either
     * the vip badge or the invite image; with false it shows the default avatar and a sign-in
     * label. In both cases the badge counts and the tool list are updated from entity.
     */
    public void convertData(boolean isLogin) {
        if (isLogin) {
            // A null avatar URL falls back to the bundled default image; otherwise the URL is
            // loaded with rounded corners.
            if(entity.getUserInfo().getAvatarImg()==null){
                binding.imgHeader.setImageResource(R.mipmap.lw_head_default);
            }else {
                LoadImageRadius(binding.imgHeader, entity.getUserInfo().getAvatarImg());
            }
            binding.tvUserName.setText(entity.getUserInfo().getRealname());
            // vipType 1 shows the label badge and hides the invite image; any other value hides
            // the badge and shows the invite image only when tagImage is non-empty.
            if(entity.getUserInfo().getVipType()==1){
                binding.ivInvite.setVisibility(View.GONE);
                binding.ivIdentify.setImageResource(R.mipmap.user_label);
                binding.ivIdentify.setVisibility(View.VISIBLE);
            }else {
                binding.ivIdentify.setVisibility(View.GONE);
                if(TextUtils.isEmpty(entity.getTagImage())){
                    binding.ivInvite.setVisibility(View.GONE);
                }else {
                    binding.ivInvite.setVisibility(View.VISIBLE);
                    LoadImage(binding.ivInvite, entity.getTagImage());
                }
            }

        } else {
            binding.imgHeader.setImageResource(R.mipmap.lw_head_default);
            binding.tvUserName.setText("登录/注册");
        }

        // Concatenating with an empty string turns the count into text, so a count of 0 becomes
        // "0" and setMessageNum hides the badge.
        setMessageNum(binding.tvMsgNum, entity.getUserMessageNum() + "");


        setMessageNum(binding.tvDfk, entity.getUserOrderNum().getOrderDzfNum());
        setMessageNum(binding.tvDfh, entity.getUserOrderNum().getOrderDfhNum());
        setMessageNum(binding.tvDsh, entity.getUserOrderNum().getOrderDshNum());
        setMessageNum(binding.tvYwc, entity.getUserOrderNum().getOrderYwcNum());
        setMessageNum(binding.tvSh, entity.getUserOrderNum().getOrderShzNum());
        toolAdapter.setNewData(entity.getUserTools());

    }

    /**
     * Shows the badge only for a non-null value other than the literal "0": "5" shows 5, while
     * null or "0" hide it. A string such as "00" is not treated as zero.
     */
    public void setMessageNum(TextView textView, String str) {
        if (str != null && !str.equals("0")) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(str + "");
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Handles the views registered with this listener in initClick; none of these cases checks
     * login, unlike the separate handlers above.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_msg:
                StartActivity(WebViewActivity.class,"url","https://h5.seniorapp.example/index.html#/notice/home");
                break;
            // Order list pages differ only in the type query value: 0 for look-more, and 1 through
            // 4 for the four order-state views.
            case R.id.tv_look_more:
                StartActivity(WebViewActivity.class,"url","https://h5.seniorapp.example/index.html#/orders/orderList?type=0");
                break;
            case R.id.view_dfk:
                StartActivity(WebViewActivity.class,"url","https://h5.seniorapp.example/index.html#/orders/orderList?type=1");
                break;
            case R.id.view_dfh:
                StartActivity(WebViewActivity.class,"url","https://h5.seniorapp.example/index.html#/orders/orderList?type=2");
                break;
            case R.id.view_dsh:
                StartActivity(WebViewActivity.class,"url","https://h5.seniorapp.example/index.html#/orders/orderList?type=3");
                break;
            case R.id.view_ywc:
                StartActivity(WebViewActivity.class,"url","https://h5.seniorapp.example/index.html#/orders/orderList?type=4");
                break;
            case R.id.view_sh:
                // After-sales and wallet also pass a title and hide the header, with immersive
                // mode off.
                Intent intent1=new Intent(context, WebViewActivity.class);
                intent1.putExtra("type",0);
                intent1.putExtra("title","售后列表");
                intent1.putExtra("isHideHead",true);
                intent1.putExtra("isImmerseView",false);
                intent1.putExtra("url","https://h5.seniorapp.example/index.html#/afterSales/afterSalesList");
                startActivity(intent1);
                break;
            case R.id.tv_money:
                Intent intent2=new Intent(context, WebViewActivity.class);
                intent2.putExtra("type",0);
                intent2.putExtra("title","钱包");
                intent2.putExtra("isHideHead",true);
                intent2.putExtra("isImmerseView",false);
                intent2.putExtra("url","https://h5.seniorapp.example/index.html#/wallet/home");
                startActivity(intent2);
                break;
            case R.id.tv_counpon:
                StartActivity(WebViewActivity.class,"url","https://h5.seniorapp.example/index.html#/coupon/couponList");
                break;
        }
    }


    /**
     * EventBus delivers string events on the main thread; LOGIN and USER_INFO_REFRESH both refetch
     * user info, and other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventStatus(String msg) {
        if (msg.equals("LOGIN")) {
            getData();
        } else if (msg.equals("USER_INFO_REFRESH")) {
            getData();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards permission results to PermissionGen, which calls the annotated method for
        // request code 8 that matches the outcome.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Shows a toast when the permissions for request code 8 are denied.
     */
    @PermissionFail(requestCode = 8)
    private void PermissionFail_LOCATION() {
        Toast("未获取权限");
    }

    @PermissionSuccess(requestCode = 8)
    private void PermissionSuccess_LOCATION() {

    }
}
