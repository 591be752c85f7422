/*
 * Builds a square screen with a banner and a tab pager; onActivityCreated sizes the status-bar
 * spacer, wires the listeners and posts the friendIndex request. A successful response shows or
 * hides the banner from its banner list, then initTab rebuilds one SquareDetailFragment per tab
 * entry and reuses the pager adapter after creating it once. Pull-to-refresh refetches everything.
 * Load-more is delegated to the detail fragment on the current page, and a SQUARE_LOAD_FINISH
 * event ends the load-more state.
 */
package com.belrivio.house.view.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.belrivio.house.R;
import com.belrivio.house.adapter.viewpager.NewMainViewPagerAdapter;
import com.belrivio.house.constant.ConstanUrl;
import com.belrivio.house.databinding.FragmentSquareBinding;
import com.belrivio.house.entity.SquareTabEntity;
import com.belrivio.house.helper.ImageHelper;
import com.belrivio.house.helper.JumpHelper;
import com.belrivio.house.tool.FormatUtils;
import com.belrivio.house.tool.base.UntilHttp;
import com.belrivio.house.tool.base.UntilScreen;
import com.belrivio.house.view.base.BaseFragment;
import com.belrivio.house.view.custom.MyBanner;
import com.belrivio.house.view.fragment.SquareDetailFragment;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SquareFragment extends BaseFragment {

    /**
     * Set in onCreateView; every other method assumes it already exists.
     */
    public FragmentSquareBinding binding;
    /**
     * Last parsed friendIndex response; initTab reads its tab list.
     */
    SquareTabEntity squareTabEntity;
    NewMainViewPagerAdapter viewPagerAdapter;
    /**
     * Tab titles and pages are parallel lists: the title at index i names the fragment at index i.
     */
    private ArrayList<String> titls = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_square, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initTop();
        initView();
        getHomeData();
    }

    public void initTop() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UntilScreen.getStatusHeight());
        binding.viewTop.setLayoutParams(params);
    }


    private void initView() {
        // A footer height of 0 hides the load-more footer; its drag offset is still reported and
        // fed to the sticky scroller below.
        binding.refreshLayout.setFooterHeight(0);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With pages present, load-more is handed to the current page's
                // SquareDetailFragment along with this refresh layout; with none, loading finishes
                // at once so the spinner does not stay open.
                if (fragments.size() > 0) {
                    ((SquareDetailFragment) viewPagerAdapter.getItem(binding.viewPager.getCurrentItem())).onLoadMore(binding.refreshLayout);

                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getHomeData();
            }
        });
        binding.refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {
                binding.scrollerLayout.setStickyOffset(offset);
            }
        });
        binding.viewSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Banner items are FriendBannerBean objects; the loader casts each one to read its image
        // URL.
        binding.bannerHeader.setImageLoadCallback(new MyBanner.ImageLoadCallback() {
            @Override
            public void loadViewWithData(View imageView, Object data) {
                ImageHelper.loadImage( context,((SquareTabEntity.ResultBean.FriendBannerBean)data).getImgUrl(), (ImageView) imageView);
            }
        });

        binding.bannerHeader.setOnBannerClickListener(new MyBanner.OnBannerClickListener() {
            @Override
            public void onClick(View view, Object data, int position) {
                SquareTabEntity.ResultBean.FriendBannerBean bean = (SquareTabEntity.ResultBean.FriendBannerBean) data;
                // Banner taps are routed by JumpHelper using the banner's btype, jump parameter
                // and name.
                JumpHelper.jumpActivity(context,0,bean.getBtype(),bean.getParameterJump(),bean.getBannerName());
            }
        });


    }


    /**
     * Both callbacks end the refresh; an error also shows a toast built from the message.
     */
    private void getHomeData(){
        HashMap<String, String> map = new HashMap<>();

        HttpPost(ConstanUrl.friendIndex, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String result) {
                binding.refreshLayout.finishRefresh();
                squareTabEntity = new Gson().fromJson(result, SquareTabEntity.class);
                // A missing result, a missing banner list or an empty list hides the banner;
                // initTab still runs afterwards, so the tabs are rebuilt either way.
                if (squareTabEntity.getResult() == null || squareTabEntity.getResult().getFriendBanner() == null ||
                        squareTabEntity.getResult().getFriendBanner().size() == 0) {
                    binding.bannerHeader.setVisibility(View.GONE);
                } else {
                    binding.bannerHeader.setVisibility(View.VISIBLE);
                    binding.bannerHeader.updateList((ArrayList) squareTabEntity.getResult().getFriendBanner());
                }
                initTab();
            }

            @Override
            public void onError(String msg, String result) {
                binding.refreshLayout.finishRefresh();
                Toast(FormatUtils.getObject(msg));
            }
        });

    }

    public void initTab() {



        // Both lists are cleared first so that a refresh replaces the tabs instead of appending to
        // them; with no result, the pager ends up empty.
        fragments.clear();
        titls.clear();
        if (squareTabEntity != null) {
            if (squareTabEntity.getResult() != null && squareTabEntity.getResult().getFriendVOS() != null) {
                for (int i = 0; i < squareTabEntity.getResult().getFriendVOS().size(); i++) {
                    fragments.add(SquareDetailFragment.newInstance(squareTabEntity.getResult().getFriendVOS().get(i).getId(),
                            (ArrayList) squareTabEntity.getResult().getFriendVOS().get(i).getFriendChildVOS()
                    ));
                    titls.add(squareTabEntity.getResult().getFriendVOS().get(i).getName());
                }
            }
        }


        // The first call creates the adapter and binds the pager and tab strip; later calls set
        // the new lists and notify both, keeping the same adapter.
        if (viewPagerAdapter == null) {
            viewPagerAdapter = new NewMainViewPagerAdapter(getChildFragmentManager());
            viewPagerAdapter.setData(fragments, titls);
            binding.viewPager.setAdapter(viewPagerAdapter);
            // Keeps up to three pages on each side of the current one alive.
            binding.viewPager.setOffscreenPageLimit(3);
            binding.tabLayout.setViewPager(binding.viewPager);
        } else {
            viewPagerAdapter.setData(fragments, titls);
            viewPagerAdapter.notifyDataSetChanged();
            binding.tabLayout.notifyDataSetChanged();
        }

        // Returns to the first tab after each rebuild when any tab exists.
        if (fragments.size() > 0)
            binding.viewPager.setCurrentItem(0);

    }

    /**
     * LOGIN refetches the page data; SQUARE_LOAD_FINISH ends the load-more begun in onLoadMore.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventStatus(String msg) {
        if (msg.equals("LOGIN")) {
            getHomeData();
        } else if (msg.equals("SQUARE_LOAD_FINISH")) {
            binding.refreshLayout.finishLoadMore();
        }
    }
}
