/*
 * Runs the home screen: a status-bar spacer, banner, icon grid, module list, "like" product grid,
 * header tag image, hover button, message badge and location label. The data comes from one
 * home-page request. Its reply fills the shared lists, configures the banner and the two optional
 * images, and then chains a product-list request. The refresh indicator stops only when that
 * second request ends, or when the first one fails. A scroll listener slides the hover button
 * aside after a run of scrolling, and string events delivered on the main thread trigger a reload
 * or change the location text.
 */
package com.belrivio.house.view.fragment.home;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.belrivio.house.R;
import com.belrivio.house.adapter.recycleview.HomeIconAdapter;
import com.belrivio.house.adapter.recycleview.HomeModelAdapter;
import com.belrivio.house.adapter.recycleview.ProductAdapter;
import com.belrivio.house.constant.ConstanUrl;
import com.belrivio.house.databinding.FragmentMainBinding;
import com.belrivio.house.entity.LikeProductListEntity;
import com.belrivio.house.entity.MainDataEntity;
import com.belrivio.house.entity.ProductListEntity;
import com.belrivio.house.helper.JumpHelper;
import com.belrivio.house.tool.FormatUtils;
import com.belrivio.house.tool.GlideImageLoader;
import com.belrivio.house.tool.base.UntilHttp;
import com.belrivio.house.tool.base.UntilScreen;
import com.belrivio.house.tool.base.UntilStatusBar;
import com.belrivio.house.tool.base.UntilUser;
import com.belrivio.house.view.activity.LocationSearchActivity;
import com.belrivio.house.view.activity.WebViewActivity;
import com.belrivio.house.view.activity.category.CommodityDetailsActivity;
import com.belrivio.house.view.activity.category.SearchProductActivity;
import com.belrivio.house.view.base.BaseFragment;
import com.belrivio.house.view.custom.LowNestScrollView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainFragment extends BaseFragment {

    public FragmentMainBinding binding;
    HomeIconAdapter iconAdapter;
    HomeModelAdapter modelAdapter;
    ProductAdapter likeAdapter;
    /**
     * The last parsed home reply. The header-image and hover-button click handlers read their jump
     * targets from it.
     */
    MainDataEntity mainDataEntity;
    /**
     * Each list is handed to its adapter in initView and then refilled in place by the response
     * handlers; the banner list also backs the banner click handler.
     */
    private ArrayList<MainDataEntity.ResultBean.HomePageIconBean> iconList = new ArrayList<>();
    private ArrayList<MainDataEntity.ResultBean.BktjBean> modelList = new ArrayList<>();
    private ArrayList<MainDataEntity.ResultBean.HomePageBannerBean> bannerList = new ArrayList<>();
    private ArrayList<ProductListEntity> likeList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // 绑定到Fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Wiring comes before the request because the reply writes into the adapters and the
        // banner that initView sets up.
        initTop();
        initView();
        getHomeData();
        setBarColor();
        setMessageNum();
    }

    public void initTop() {
        // The spacer is sized to the status bar height, because setBarColor lets the layout draw
        // underneath the status bar.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, UntilScreen.getStatusHeight());
        binding.viewTopBg.setLayoutParams(lp);
    }

    private void initView() {
        // The retry view re-runs the whole load chain, the same as a pull-to-refresh.
        binding.againGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getHomeData();
            }
        });
        binding.swipe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getHomeData();
            }
        });
        binding.swipe.setEnableLoadMore(false);
        binding.scrollView.setOnLowScrollChanged(new LowNestScrollView.OnLowScrollChanged() {
            @Override
            public void onScroll(int x, int y, int oldX, int oldY) {
                // The status bar setup is re-applied on every scroll event.
                setBarColor();
                // scrollDis adds up movement while the direction stays the same and restarts from
                // the latest step when it reverses; a zero step takes the else branch. Example:
                // steps of +20 and +15 give 35, which passes 30 and slides the button out. A step
                // of -5 then restarts at -5, and a further -30 reaches -35, which slides it back.
                if (y - oldY > 0) {
                    if (scrollDis >= 0) {
                        scrollDis = scrollDis + y - oldY;
                    } else {
                        scrollDis = y - oldY;
                    }

                } else {
                    if (scrollDis >= 0) {
                        scrollDis = y - oldY;
                    } else {
                        scrollDis = scrollDis + y - oldY;
                    }
                }

                // The 30-pixel threshold keeps small back-and-forth jitter from toggling the
                // button.
                if (Math.abs(scrollDis) > 30) {
                    if (scrollDis > 0) {
                        initFloatButtonAnimal(1);
                    } else {
                        initFloatButtonAnimal(0);
                    }
                }

            }
        });

        iconAdapter = new HomeIconAdapter(iconList);
        iconAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped icon's btype, jump parameter and name are passed along with the fixed
                // mode 2.
                JumpHelper.jumpActivity(context, 2, iconList.get(position).getBtype(), iconList.get(position).getParameterJump(), iconList.get(position).getIconName());
            }
        });
        // The icons are laid out four per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        binding.rvIcon.setLayoutManager(gridLayoutManager);
        binding.rvIcon.setAdapter(iconAdapter);
        binding.rvIcon.setHasFixedSize(true);
        binding.rvIcon.setNestedScrollingEnabled(false);

        modelAdapter = new HomeModelAdapter(getActivity(), modelList);
        LinearLayoutManager linearLayoutManagerModel = new LinearLayoutManager(getActivity());
        linearLayoutManagerModel.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvModel.setLayoutManager(linearLayoutManagerModel);
        binding.rvModel.setAdapter(modelAdapter);
        binding.rvModel.setHasFixedSize(true);
        binding.rvModel.setNestedScrollingEnabled(false);

        //LIKE 商品列表
        likeAdapter = new ProductAdapter(likeList);
        likeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The product id is converted to a string extra under the key "id".
                StartActivity(CommodityDetailsActivity.class, "id", likeList.get(position).getProductId() + "");
            }
        });
        likeAdapter.setNeedShowTopDivide(false);
        // The liked products are shown two per row.
        GridLayoutManager gridLayoutManagerLike = new GridLayoutManager(getActivity(), 2);
        binding.rvLike.setLayoutManager(gridLayoutManagerLike);
        binding.rvLike.setAdapter(likeAdapter);
        binding.rvLike.setHasFixedSize(true);
        binding.rvLike.setNestedScrollingEnabled(false);

        binding.viewSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchProductActivity.class);
                startActivity(intent);
            }
        });
        binding.ivMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(WebViewActivity.class, "url", "https://h5.example/index.html#/notice/home");
            }
        });

        binding.ivFloat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads mainDataEntity at tap time; initButton shows this view only after a reply
                // with a hover-button image.
                JumpHelper.jumpActivity(context, 2,
                        mainDataEntity.getResult().getIndexHoverButton().getBtype(),
                        mainDataEntity.getResult().getIndexHoverButton().getParameterJump(),
                        mainDataEntity.getResult().getIndexHoverButton().getIconName());
            }
        });

        binding.ivHeaderTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpHelper.jumpActivity(context, 2,
                        mainDataEntity.getResult().getIndexTagInfo().getBtype(),
                        mainDataEntity.getResult().getIndexTagInfo().getParameterJump(),
                        mainDataEntity.getResult().getIndexTagInfo().getIconName());
            }
        });

        binding.tvLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current label text is passed as "name" to the location search screen; a
                // "LOCATION_" event later writes the chosen place back.
                StartActivity(LocationSearchActivity.class, "name", binding.tvLocation.getText().toString());
            }
        });
    }

    /**
     * Signed running total of vertical scroll in the current direction; see the scroll listener.
     */
    int scrollDis = 0;//竖向滑动的累计高度
    /**
     * Starts at -1, so the first call with either direction always animates.
     */
    int isFloatMoveDic = -1;// 0-原位 1-右移
    ObjectAnimator floatAnimator;

    /**
     * Returns early when the button is already headed to the requested side, so repeated scroll
     * events do not restart the animation. Otherwise it cancels any running animator. The
     * single-value ofFloat then starts from the current translationX and moves to 0 (dic 0) or to
     * dp_40 (dic 1) over 300 ms.
     */
    public void initFloatButtonAnimal(int dic) {
        if (isFloatMoveDic != dic) {
            if (floatAnimator != null) {
                floatAnimator.cancel();
            }
        }

        if (isFloatMoveDic == dic) {
            return;
        }
        //上下滑动  改变悬浮按钮位置
        ObjectAnimator oa;
        if (dic == 0) {
            oa = ObjectAnimator.ofFloat(binding.ivFloat, "translationX", 0f);
            isFloatMoveDic = 0;
        } else {
            oa = ObjectAnimator.ofFloat(binding.ivFloat, "translationX", getResources().getDimension(R.dimen.dp_40));
            isFloatMoveDic = 1;
        }
        oa.setDuration(300);
        oa.start();
        floatAnimator = oa;
    }

    private void getHomeData() {
        // The home-page request carries no parameters.
        HashMap<String, String> map = new HashMap<>();
        HttpPost(ConstanUrl.homePageData, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String response) {
                mainDataEntity = new Gson().fromJson(response, MainDataEntity.class);
                modelList.clear();
                if (mainDataEntity.getResult().getBktj() != null) {
                    modelList.addAll(mainDataEntity.getResult().getBktj());
                }
                // The module list is pushed to its adapter even when the reply has no modules,
                // which shows an empty list.
                modelAdapter.setNewDatas(modelList);
                iconList.clear();
                if (mainDataEntity.getResult().getIcon() != null) {
                    iconList.addAll(mainDataEntity.getResult().getIcon());
                }
                iconAdapter.setNewData(iconList);
                bannerList.clear();
                if (mainDataEntity.getResult().getBanner() != null) {
                    bannerList.addAll(mainDataEntity.getResult().getBanner());
                }
                // The banner and the two images are refreshed from this reply, and only then is
                // the product list requested. That second request is what finally stops the
                // refresh indicator.
                initBanner();
                initButton();
                getProductList();
            }

            @Override
            public void onError(String msg, String response) {
                // On failure the product request is not chained, so the indicator is stopped here
                // instead.
                binding.swipe.finishRefresh();
                Toast(FormatUtils.getObject(msg));
            }
        });
    }

    public void initButton() {
        // Each image is hidden when its entry is missing or has an empty image URL; otherwise it
        // is shown and loaded.
        if (mainDataEntity.getResult().getIndexTagInfo() == null || TextUtils.isEmpty(mainDataEntity.getResult().getIndexTagInfo().getIconImg())) {
            binding.ivHeaderTwo.setVisibility(View.GONE);

        } else {
            binding.ivHeaderTwo.setVisibility(View.VISIBLE);
            LoadImage(binding.ivHeaderTwo, mainDataEntity.getResult().getIndexTagInfo().getIconImg());
        }

        if (mainDataEntity.getResult().getIndexHoverButton() == null || TextUtils.isEmpty(mainDataEntity.getResult().getIndexHoverButton().getIconImg())) {
            binding.ivFloat.setVisibility(View.GONE);

        } else {
            binding.ivFloat.setVisibility(View.VISIBLE);
            LoadImage(binding.ivFloat, mainDataEntity.getResult().getIndexHoverButton().getIconImg());
        }
    }

    private void getProductList() {
        Map<String, String> map = new HashMap<>();
        // The "like" products are requested with type "1" on a separate endpoint.
        map.put("type", "1");
        HttpPost(ConstanUrl.otherProductList, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String response) {
                binding.swipe.finishRefresh();
                LikeProductListEntity likeProductListEntity = new Gson().fromJson(response, LikeProductListEntity.class);
                modelList.clear();
                likeList.clear();
                if (likeProductListEntity.getResult() != null) {
                    likeList.addAll(likeProductListEntity.getResult());
                }

                // The whole "like" section is hidden when the reply has no products.
                if (likeList.size() == 0) {
                    binding.viewLike.setVisibility(View.GONE);
                } else {
                    binding.viewLike.setVisibility(View.VISIBLE);
                }

                likeAdapter.setNewData(likeList);
            }

            @Override
            public void onError(String msg, String response) {
                binding.swipe.finishRefresh();
                Toast(FormatUtils.getObject(msg));
            }
        });
    }


    public void initBanner() {
        // Only the image URLs go to the banner; the click handler reads the full entries from
        // bannerList by position.
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < bannerList.size(); i++) {
            list.add(bannerList.get(i).getImgUrl());
        }
        // The tag marks whether the banner is set up yet. The first call configures and starts it;
        // every later call, such as after a refresh, only swaps the images through update.
        // setTag(0) below makes the tag non-null after the first pass.
        if (binding.bannerHeader.getTag() == null) {
            binding.bannerHeader.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    JumpHelper.jumpActivity(context, 0,
                            bannerList.get(position).getBtype(),
                            bannerList.get(position).getParameterJump(),
                            bannerList.get(position).getCategoryName());
                }
            });
            binding.bannerHeader.setIndicatorGravity(BannerConfig.CENTER);//显示器位置（指示器,标题,数字)
            binding.bannerHeader.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);//显示样式
            binding.bannerHeader.setImageLoader(new GlideImageLoader());//加载样式
            binding.bannerHeader.setImages(list);//图片集合
            binding.bannerHeader.setBannerAnimation(Transformer.Default);//动画效果
            binding.bannerHeader.isAutoPlay(true); //自动播放
            binding.bannerHeader.setDelayTime(3600);//轮播图切换时间
            binding.bannerHeader.setIndicatorGravity(BannerConfig.CENTER);
            binding.bannerHeader.start();
        } else {
            binding.bannerHeader.update(list);
        }
        binding.bannerHeader.setTag(0);

    }

    private void setBarColor() {
        // On API 19 and 20 it sets only a translucent status bar. On API 21 and later it clears
        // that flag, lays the content out under a white status bar, and then calls
        // UntilStatusBar.StatusBarLightMode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //5.0及以上
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = context.getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.WHITE);
                UntilStatusBar.StatusBarLightMode(context);
            }
        }
    }

    public void setMessageNum() {
        // When logged in, the badge shows the count and is hidden when the count is 0 or less;
        // when logged out, it is reset to "0" and hidden.
        if (UntilUser.isLogin(getActivity(), false)) {
            if (UntilUser.getInfo().getUserMessageNum() <= 0) {
                binding.tvMsgNum.setVisibility(View.GONE);
            } else {
                binding.tvMsgNum.setVisibility(View.VISIBLE);
            }
            binding.tvMsgNum.setText(UntilUser.getInfo().getUserMessageNum() + "");
        } else {
            binding.tvMsgNum.setText("0");
            binding.tvMsgNum.setVisibility(View.GONE);
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventStatus(final String msg) {
        // Both checks use contains, and "LOGIN" is tested first, so a message holding both strings
        // only reloads. For a location message, every "LOCATION_" is removed, so "LOCATION_Harbor"
        // becomes "Harbor".
        if (msg.contains("LOGIN")) {
            getHomeData();
            setMessageNum();
        } else if (msg.contains("LOCATION_")) {
            String location = msg.replace("LOCATION_", "");
            binding.tvLocation.setText(location);
        }
    }
}
