/*
 * Shows one top category's feed as a paged vertical list, with a horizontal strip of
 * sub-categories whose selection filters it. newInstance supplies the top category id and the
 * sub-category list; initView marks the first sub-category and asks for page 1, each tap on the
 * strip restarts at page 1, and onLoadMore asks for the next page. The shared fields page and
 * dateSelectPosition drive getList and let late replies be dropped. Sharing an item stores its
 * position, copies its text to the clipboard, may save its images one by one, launches an external
 * app and then reports the share to the server.
 */
package com.belrivio.house.view.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.belrivio.house.R;
import com.belrivio.house.adapter.recycleview.SquareAdapter;
import com.belrivio.house.adapter.recycleview.SquareDateAdapter;
import com.belrivio.house.constant.ConstanUrl;
import com.belrivio.house.databinding.DialogShareSquareBinding;
import com.belrivio.house.databinding.FragmentSquareDetailBinding;
import com.belrivio.house.entity.SquareEntity;
import com.belrivio.house.entity.SquareTabEntity;
import com.belrivio.house.tool.base.UntilBitmap;
import com.belrivio.house.tool.base.UntilHttp;
import com.belrivio.house.view.activity.category.CommodityDetailsActivity;
import com.belrivio.house.view.base.BaseFragment;
import com.belrivio.house.view.dialog.DialogWidget;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SquareDetailFragment extends BaseFragment {
    private FragmentSquareDetailBinding binding;
    public SquareAdapter squareAdapter;
    public SquareDateAdapter squareDateAdapter;
    /**
     * Replaced in onCreate by the list from the arguments; the date adapter holds this same list,
     * so selection flags set on its elements show after a redraw.
     */
    public ArrayList<SquareTabEntity.ResultBean.FriendVOSBean> dates = new ArrayList<>();


    public static SquareDetailFragment newInstance(int firstCategoryId, ArrayList<SquareTabEntity.ResultBean.FriendVOSBean> friendVOSBeans) {
        Bundle args = new Bundle();
        args.putInt("firstCategoryId", firstCategoryId);
        // Stored as a Serializable, so the element type must be serializable for the Bundle to be
        // written out with the fragment state.
        args.putSerializable("dates", friendVOSBeans);
        SquareDetailFragment fragment = new SquareDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private int firstCategoryId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            firstCategoryId = getArguments().getInt("firstCategoryId");
            // Unchecked cast of whatever newInstance stored under this key; without arguments
            // dates stays the empty list.
            dates = (ArrayList<SquareTabEntity.ResultBean.FriendVOSBean>) getArguments().getSerializable("dates");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_square_detail, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are set up here, after onCreateView, so binding is already assigned when initView
        // runs.
        initView();
    }


    private void initView() {

        squareAdapter = new SquareAdapter(null);
        squareAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {

                    case R.id.view_product:
                        StartActivity(CommodityDetailsActivity.class, "id", squareAdapter.getItem(position).getProduct().getId());
                        break;
                    case R.id.tv_share:
                        // Kept in a field because the share dialog, the image downloads and the
                        // server report all read it after this callback returns.
                        downloadPosition = position;

                        share();

                        break;
                }
            }
        });
        squareAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvModel.setLayoutManager(layoutManager);
        binding.rvModel.setAdapter(squareAdapter);

        squareDateAdapter = new SquareDateAdapter(dates);
        squareDateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Exactly one sub-category ends up flagged; tapping position 2 of 4 leaves the
                // flags false, false, true, false.
                for (int i = 0; i < dates.size(); i++) {
                    if (i == position) {
                        dates.get(i).setSelelct(true);
                    } else {
                        dates.get(i).setSelelct(false);
                    }
                }
                dateSelectPosition = position;
                // Passing the same list redraws every chip, which clears the old highlight.
                squareDateAdapter.setNewData(dates);
                // Switching sub-category restarts paging; a reply still pending for the old one is
                // then discarded by the check in getList.
                page = 1;
                getList();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvDates.setLayoutManager(manager);
        binding.rvDates.setAdapter(squareDateAdapter);
        page = 1;
        // With no sub-categories dateSelectPosition stays 0 and getList sends an empty
        // categoryTwoId instead of indexing the empty list.
        if (dates.size() > 0) {
            dates.get(0).setSelelct(true);
            squareDateAdapter.notifyItemChanged(0);
            dateSelectPosition = 0;
        }
        getList();
    }

    /**
     * Next page to request; it starts at 1 and advances only after a non-empty reply, so an empty
     * page leaves it unchanged and the next load asks for the same page again.
     */
    int page = 1;

    private int dateSelectPosition;

    private void getList() {
        Map<String, String> map = new HashMap<>();
        map.put("categoryOneId", "" + firstCategoryId);
        if (dates.size() == 0) {
            map.put("categoryTwoId", "");
        } else {
            map.put("categoryTwoId", "" + dates.get(dateSelectPosition).getId());
        }
        map.put("page", "" + page);
        // The request's page and sub-category are captured so the reply can be compared with the
        // state at the time it arrives.
        final int askedPage = page, askedDate = dateSelectPosition;
        HttpPost(ConstanUrl.friendIndexDetail, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String json) {
                // Posted before the staleness check and also on error, so every reply, even a
                // discarded one, signals that loading has finished.
                EventBus.getDefault().post("SQUARE_LOAD_FINISH");
                // A reply to an earlier sub-category or page is stale once another was asked for.
                if (askedPage != page || askedDate != dateSelectPosition) {
                    return;
                }
                SquareEntity response = new Gson().fromJson(json, SquareEntity.class);
                // An empty result on page 1 clears the list; on a later page it marks the end, and
                // the list is left as is.
                if (response.getResult() == null || response.getResult().size() == 0) {

                    if (page == 1) {
                        squareAdapter.setNewData(null);
                    }

                } else {
                    if (page == 1) {
                        squareAdapter.setNewData(response.getResult());
                    } else {
                        squareAdapter.addData(response.getResult());
                    }
                    // After page 1 succeeds, page becomes 2, so the next onLoadMore asks for page
                    // 2.
                    page++;
                }
            }

            @Override
            public void onError(String msg, String json) {
                EventBus.getDefault().post("SQUARE_LOAD_FINISH");
            }
        });
    }

    /**
     * Reports a share to the server and, on success, bumps the local share count of the item that
     * was at downloadPosition when it was sent.
     */
    private void shareAdd(){
        Map<String, String> map = new HashMap<>();
        // The item object is captured now because the list may be replaced before the reply;
        // indexOf then finds its current row, or returns -1 if it is gone, and then only the
        // detached object's count changes.
        final SquareEntity.ResultBean item = squareAdapter.getItem(downloadPosition);
        map.put("id", item.getId() + "");
        HttpPost(ConstanUrl.friendIndexDetailShare, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String json) {

                item.setShareCount(item.getShareCount() + 1);
                int at = squareAdapter.getData().indexOf(item);
                if (at >= 0) {
                    squareAdapter.notifyItemChanged(at);
                }
            }

            @Override
            public void onError(String msg, String json) {

            }
        });
    }



    /**
     * Asks for the current value of page, which getList already advanced past the last page
     * loaded.
     */
    public void onLoadMore(SmartRefreshLayout refreshLayout) {
        getList();
    }


    DialogWidget shareDialog;
    DialogShareSquareBinding dialogShareSquareBinding;

    int downloadPosition;

    /**
     * Builds a new dialog on each call, replacing the previous dialog and binding in the fields;
     * tapping the root dismisses it, while the empty listener on viewShare consumes taps on that
     * inner area so they do not reach the root.
     */
    private void share() {
        View inflate = View.inflate(context, R.layout.dialog_share_square, null);
        dialogShareSquareBinding = DataBindingUtil.bind(inflate);
        shareDialog = new DialogWidget(context, inflate);

        dialogShareSquareBinding.viewShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        dialogShareSquareBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
            }
        });

        dialogShareSquareBinding.ivWx.setOnClickListener(v -> {
            // When the package check fails nothing happens and the dialog stays open.
            if (isWeixinAvilible(getActivity())) {
                //添加到剪切板
                ClipboardManager myClipboard;
                myClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Html.fromHtml turns the item's HTML contents into styled text before it is
                // copied.
                myClipboard.setPrimaryClip(ClipData.newPlainText("text", Html.fromHtml(squareAdapter.getItem(downloadPosition).getContents())));

                try {

                    SquareEntity.ResultBean item = squareAdapter.getItem(downloadPosition);
                    // When isSaveImage is true the app opens at once; otherwise the item's images
                    // are saved first, and an item without images also opens at once.
                    if(item.isSaveImage()){
                        // 直接分享到微信
                        openWeiXin();
                    }else{
                        // 先下载图片
                        if (item.getFriendContentDetails() != null && item.getFriendContentDetails().size() != 0) {
                            showLoading(false);
                            downloadImagePosition = 0;
                            downLoadImage();
                        }else{
                            openWeiXin();
                        }
                    }


                } catch (Exception e) {
                    // Any exception here still opens the app, which in turn reports the share.
                    openWeiXin();

                } finally {
                    // Runs in every case, so the dialog closes while downloads go on.
                    shareDialog.dismiss();
                }
            }
        });
        shareDialog.show();
    }

    /**
     * Index of the next image to save for the item at downloadPosition; reset to 0 before each
     * run.
     */
    int downloadImagePosition;
    /**
     * Saves the item's images in turn: each Glide callback, success or failure, moves the index on
     * and calls this method again, so only one load runs at a time; with 3 images the calls cover
     * indexes 0, 1 and 2, and the call at index 3 hides the loading view and opens the app.
     */
    public void downLoadImage() {

        if (downloadImagePosition >= squareAdapter.getItem(downloadPosition).getFriendContentDetails().size()) {
            dismissLoading();

            // 下载完毕去打开微信
            openWeiXin();
        } else {


            Glide.with(getActivity()).load(squareAdapter.getItem(downloadPosition).getFriendContentDetails().get(downloadImagePosition).getImgUrl())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            try {
                                Bitmap bitmap = UntilBitmap.drawableToBitmapNormal(resource);
                                UntilBitmap.saveBitmap(getActivity(), bitmap, "" + Calendar.getInstance().getTimeInMillis());
                                if (bitmap != null) {
                                    // Recycled after saving to free its pixel memory; a failed
                                    // save is swallowed, and finally still moves on to the next
                                    // image.
                                    bitmap.recycle();
                                }
                            } catch (Exception e) {

                            } finally {
                                downloadImagePosition++;
                                downLoadImage();
                            }
                        }


                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            downloadImagePosition++;
                            downLoadImage();
                        }
                    });


        }
    }


    public boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                // Exact match on the package name; the list holds only the packages the platform
                // lets this app see.
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    public void openWeiXin() {
        // 跳转微信
        Intent intent = new Intent();
        // Starts that package's launcher activity by explicit component; FLAG_ACTIVITY_NEW_TASK
        // runs it in its own task.
        ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(cmp);
        // If the component is not found, startActivity throws ActivityNotFoundException and
        // shareAdd is not reached.
        startActivity(intent);
        // The share is reported as soon as the app is launched; nothing confirms that content was
        // sent.
        shareAdd();
    }

}
