/*
 * Shows the signed-in user's shopping cart as three lists: items that can be bought, items that
 * are no longer available, and suggested products. getList loads the cart and flattens the
 * per-business groups into shopList with filterCarData, then chains into getProductList, which
 * ends the pull-to-refresh. Each item's select flag drives judgeSelect, setAllSelect and
 * calculateTotalMoney, which keep the select-all icon, the buttons and the total in step. A spec
 * dialog built by initGuige lets the user pick another SKU for one row, and onSure sends that
 * choice through updateCar.
 */
package com.belrivio.house.view.fragment.home;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.belrivio.house.R;
import com.belrivio.house.adapter.recycleview.GuigeListAdapter;
import com.belrivio.house.adapter.recycleview.ProductAdapter;
import com.belrivio.house.adapter.recycleview.ShopAdapter;
import com.belrivio.house.constant.ConstanUrl;
import com.belrivio.house.databinding.DialogGuigeBinding;
import com.belrivio.house.databinding.FragmentShopBinding;
import com.belrivio.house.entity.CarEntity;
import com.belrivio.house.entity.CommodityDetailsEntity;
import com.belrivio.house.entity.ConfirmEntity;
import com.belrivio.house.entity.GuigeDataEntity;
import com.belrivio.house.entity.GuigeTopEntity;
import com.belrivio.house.entity.LikeProductListEntity;
import com.belrivio.house.entity.ProductListEntity;
import com.belrivio.house.helper.ImageHelper;
import com.belrivio.house.tool.FormatUtils;
import com.belrivio.house.tool.base.UntilHttp;
import com.belrivio.house.tool.base.UntilScreen;
import com.belrivio.house.tool.base.UntilUser;
import com.belrivio.house.view.activity.HomeMainActivity;
import com.belrivio.house.view.activity.WebViewActivity;
import com.belrivio.house.view.activity.category.CommodityDetailsActivity;
import com.belrivio.house.view.base.BaseFragment;
import com.belrivio.house.view.dialog.DialogDefault;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the cart screen's binding, its list data and its adapters. The three ArrayLists back the
 * adapters, so they are cleared and refilled in place rather than replaced.
 */
public class ShopFragment extends BaseFragment {
    private FragmentShopBinding binding;
    /**
     * Last parsed cart response. getList overwrites it on each successful load, and filterCarData
     * removes items from its group lists while flattening them.
     */
    CarEntity carEntity;//数据源

    /**
     * Flat list of purchasable cart items across all businesses, in the order filterCarData emits
     * them. Each item's select flag is the only selection state used for the total, payment and
     * batch delete.
     */
    public ArrayList<CarEntity.ResultBean.ValidCarsListBean.OrderCarVOSBean> shopList = new ArrayList<>();
    public ShopAdapter shopAdapter;

    /**
     * Cart items the server returned in the lost list. This screen only opens them or deletes
     * them; they are never selected, totalled or paid.
     */
    public ArrayList<CarEntity.ResultBean.ValidCarsListBean.OrderCarVOSBean> invaildList = new ArrayList<>();
    public ShopAdapter invaildAdapter;

    /**
     * Suggested products filled by getProductList and shown in a two-column grid.
     */
    public ArrayList<ProductListEntity> likeList = new ArrayList<>();
    public ProductAdapter likeAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the data-bound layout. initView later reads its views through this binding, so
        // binding must be set before onActivityCreated.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run before getList, because the response handlers write into the adapters
        // and views set up there. A user who is not logged in gets an empty cart until a LOGIN
        // event reaches onGetEventStatus.
        initView();
        if (UntilUser.isLogin(getActivity(), false)) {
            getList();
        }
    }

    private void initView() {
        // Sizes the top spacer to the status bar height so the header sits below the status bar.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, UntilScreen.getStatusHeight());
        binding.viewTop.setLayoutParams(params);
        binding.swipe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull reloads the whole cart. The refresh indicator is stopped later by
                // getProductList on either outcome, or by getList's error branch.
                getList();
            }
        });
        binding.swipe.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
        // Load-more is turned off because getList fetches the whole cart in one request with no
        // paging parameters.
        binding.swipe.setEnableLoadMore(false);
        shopAdapter = new ShopAdapter(shopList);
        // The same ShopAdapter class serves both cart lists; type 0 is used for purchasable items
        // and type 1 for invalid ones.
        shopAdapter.setType(0);
        shopAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_reduce://减少
                        // Decrements only while the quantity is above 1, so this button never
                        // requests 0. For example, 3 sends 2, and 1 sends nothing.
                        if (shopList.get(position).getNum() > 1) {// 大于1个商品才能进行减法操作
                            updateCar(position, shopList.get(position).getSkuid(), (shopList.get(position).getNum() - 1));
                        }
                        break;
                    case R.id.iv_add://增多

                        // No upper bound is checked here. The quantity actually shown comes from
                        // the server's reply in updateCar.
                        updateCar(position, shopList.get(position).getSkuid(), (shopList.get(position).getNum() + 1));

                        break;
                    case R.id.view_product://跳转商品详情
                        // Opens the product page by product id, not by cart row id.
                        StartActivity(CommodityDetailsActivity.class, "id", shopList.get(position).getProductId() + "");
                        break;
                    case R.id.checkbox://选中
                        // Toggles only this row's selection. checkSelect then recomputes the
                        // select-all state, the buttons and the total.
                        checkSelect(position);
                        break;
                    case R.id.btn_del://删除
                        new DialogDefault.Builder(getActivity())
                                .setTitle("温馨提示")
                                .setMessage("确定删除该商品吗？")
                                .setLeftButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).setRightButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Deletes by cart row id. deleteCar then reloads the whole cart,
                                // so positions are not patched locally.
                                deleteCar("" + shopList.get(position).getId());
                            }
                        }).create().show();
                        break;
                    case R.id.tv_kind://显示规格列表
                        // Opens the spec picker for this row. getProductDetail records the
                        // position so the chosen SKU later replaces this row's SKU.
                        getProductDetail(position);
                        break;
                }
            }
        });
        shopAdapter.setOnTextChangeListener(new ShopAdapter.OnTextChangeListener() {
            @Override
            public void onChange(int position, String text) {
                // Sends the quantity typed into the row as an integer, bypassing the at-least-1
                // check that the reduce button applies.
                updateCar(position, shopList.get(position).getSkuid(), Integer.parseInt(text));
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvCar.setLayoutManager(linearLayoutManager);
        // Attaches the adapter to rvCar through BaseQuickAdapter's bindToRecyclerView; the invalid
        // list uses a plain setAdapter instead.
        shopAdapter.bindToRecyclerView(binding.rvCar);
        binding.rvCar.setHasFixedSize(true);
        binding.rvCar.setNestedScrollingEnabled(false);
        invaildAdapter = new ShopAdapter(invaildList);
        invaildAdapter.setType(1);
        // Only product and delete clicks are wired for invalid items; there are no quantity,
        // select or spec handlers.
        invaildAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.view_product:
                        StartActivity(CommodityDetailsActivity.class, "id", invaildList.get(position).getProductId() + "");
                        break;
                    case R.id.btn_del://删除
                        new DialogDefault.Builder(getActivity())
                                .setTitle("温馨提示")
                                .setMessage("确定删除该商品吗？")
                                .setLeftButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).setRightButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                deleteCar("" + invaildList.get(position).getId());
                            }
                        }).create().show();
                        break;

                }
            }
        });
        LinearLayoutManager linearLayoutInvaildManager = new LinearLayoutManager(getActivity());
        linearLayoutInvaildManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvNoUse.setLayoutManager(linearLayoutInvaildManager);
        binding.rvNoUse.setAdapter(invaildAdapter);
        binding.rvNoUse.setHasFixedSize(true);
        binding.rvNoUse.setNestedScrollingEnabled(false);
        likeAdapter = new ProductAdapter(likeList);
        likeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Suggested items open the product page by their product id.
                StartActivity(CommodityDetailsActivity.class, "id", likeList.get(position).getProductId() + "");
            }
        });
        // Suggested products are laid out two per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        binding.rvLike.setLayoutManager(layoutManager);
        binding.rvLike.setAdapter(likeAdapter);
        binding.rvLike.setHasFixedSize(true);
        binding.rvLike.setNestedScrollingEnabled(false);
        binding.tvManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag holds the edit mode. 0 shows the money bar for checkout, and 1 hides it
                // and shows the batch delete button while the label reads 完成.
                if ((int) binding.tvManage.getTag() == 0) {
                    binding.tvManage.setText("完成");
                    binding.tvManage.setTag(1);
                    binding.viewMoney.setVisibility(View.GONE);
                    binding.btnManyDelete.setVisibility(View.VISIBLE);
                } else {
                    binding.tvManage.setText("编辑");
                    binding.tvManage.setTag(0);
                    binding.viewMoney.setVisibility(View.VISIBLE);
                    binding.btnManyDelete.setVisibility(View.GONE);
                }
            }
        });
        // The click handler unboxes the tag as an int, so it must hold 0 before the first click.
        binding.tvManage.setTag(0);
        binding.btnManyDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DialogDefault.Builder(getActivity())
                        .setTitle("温馨提示")
                        .setMessage("确定删除该商品吗？")
                        .setLeftButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).setRightButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Collects the ids of the selected rows. For example, rows 5 and 9
                        // selected give "5,9" once the trailing comma is cut off.
                        StringBuffer stringBuffer = new StringBuffer();
                        for (int i = 0; i < shopList.size(); i++) {
                            if (shopList.get(i).isSelect()) {
                                stringBuffer.append(shopList.get(i).getId() + ",");
                            }
                        }
                        // With nothing selected no request is sent; judgeSelect normally keeps
                        // this button disabled in that state.
                        if (stringBuffer.length() == 0) {
                            return;
                        }
                        deleteCar(stringBuffer.substring(0, stringBuffer.length() - 1));
                    }
                }).create().show();
            }
        });
        binding.ivAllSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inverts the current isAllSelect, which judgeSelect keeps equal to whether every
                // row is selected.
                setAllSelect(!isAllSelect);
            }
        });
        binding.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled before pay runs; pay re-enables the button in its finally block whether
                // the page opened or an exception was caught.
                binding.btnPay.setEnabled(false);
                pay();
            }
        });
        binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DialogDefault.Builder(getActivity())
                        .setTitle("温馨提示")
                        .setMessage("确定清空失效商品吗？")
                        .setLeftButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).setRightButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Every invalid row is included regardless of selection, so this clears
                        // the whole invalid list in one deleteCar call.
                        StringBuffer stringBuffer = new StringBuffer();
                        for (int i = 0; i < invaildList.size(); i++) {
                            stringBuffer.append(invaildList.get(i).getId() + ",");
                        }
                        // An empty invalid list sends no request.
                        if (stringBuffer.length() == 0) {
                            return;
                        }
                        deleteCar(stringBuffer.substring(0, stringBuffer.length() - 1));
                    }
                }).create().show();
            }
        });
        binding.tvLookMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(HomeMainActivity.class);
                // Tells the home screen, through a string event on the default EventBus, to show
                // its first tab after it is opened.
                EventBus.getDefault().post("HOME_POSITION_0");
            }
        });
    }

    /**
     * Builds the order-confirmation payload from the selected rows and opens it in
     * WebViewActivity. It starts a new business group whenever a selected item's businessId
     * differs from the previous group's, so items must arrive grouped by business, as
     * filterCarData emits them. For example, selected items with businessIds 1, 1, 2 give two
     * groups, holding two requests and one request.
     */
    public void pay() {
        try {
            ConfirmEntity entity = new ConfirmEntity();
            // Needs the logged-in user's info; a failure here is caught below, and no page opens.
            entity.setUserId(UntilUser.getInfo().getUserInfo().getId());
            entity.setListData(new ArrayList<>());
            for (int i = 0; i < shopList.size(); i++) {
                if (shopList.get(i).isSelect()) {
                    // Compares against the last group only, so a business whose items are split
                    // apart in shopList would produce two groups.
                    if (entity.getListData().size() == 0 || !entity.getListData().get(entity.getListData().size() - 1).getBusinessId().equals(shopList.get(i).getBusinessId())) {
                        ConfirmEntity.ListDataBean listDataBean = new ConfirmEntity.ListDataBean();
                        listDataBean.setBusinessId(shopList.get(i).getBusinessId());
                        listDataBean.setBusinessDetailId(shopList.get(i).getShopId());
                        listDataBean.setCarDataReqs(new ArrayList<>());
                        ConfirmEntity.ListDataBean.CarDataReqsBean carDataReqsBean = new ConfirmEntity.ListDataBean.CarDataReqsBean();
                        carDataReqsBean.setId(shopList.get(i).getId() + "");
                        // Each request carries the row id and the row's price formatted by
                        // FormatUtils.getMoney; the quantity is not part of the request.
                        carDataReqsBean.setCarMoney(FormatUtils.getMoney(shopList.get(i).getPrice()));
                        listDataBean.getCarDataReqs().add(carDataReqsBean);
                        entity.getListData().add(listDataBean);
                    } else {
                        ConfirmEntity.ListDataBean.CarDataReqsBean carDataReqsBean = new ConfirmEntity.ListDataBean.CarDataReqsBean();
                        carDataReqsBean.setId(shopList.get(i).getId() + "");
                        carDataReqsBean.setCarMoney(FormatUtils.getMoney(shopList.get(i).getPrice()));
                        entity.getListData().get(entity.getListData().size() - 1).getCarDataReqs().add(carDataReqsBean);
                    }
                }
            }

            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            // The whole ConfirmEntity is serialized with Gson and appended as the parm query value
            // of the H5 confirm-order page.
            intent.putExtra("url", "https://h5.shop.example/index.html#/orders/confirmOrder?parm=" + new Gson().toJson(entity));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs after the activity start or after a caught exception, undoing the disable done
            // by the pay button's click handler.
            binding.btnPay.setEnabled(true);
        }
    }

    /**
     * Flips one row's select flag, then refreshes the shared selection UI and redraws only that
     * row.
     */
    private void checkSelect(int pos) {
        if (shopList.get(pos).isSelect()) {
            shopList.get(pos).setSelect(false);
        } else {
            shopList.get(pos).setSelect(true);
        }
        judgeSelect();
        calculateTotalMoney();
        shopAdapter.notifyItemChanged(pos);
    }

    /**
     * Whether every purchasable row is selected. It starts true and is rewritten by judgeSelect
     * and setAllSelect.
     */
    boolean isAllSelect = true;

    /**
     * Recomputes isAllSelect and the buttons from the rows' flags. With an empty shopList both
     * flags stay true, so the icon shows all selected while pay and batch delete are disabled. Any
     * single selected row enables both buttons.
     */
    public void judgeSelect() {
        isAllSelect = true;
        boolean noneSelected = true;
        for (int i = 0; i < shopList.size(); i++) {
            if (!shopList.get(i).isSelect()) {
                isAllSelect = false;
            } else {
                noneSelected = false;
            }
        }
        if (isAllSelect) {
            binding.ivAllSelect.setImageResource(R.mipmap.lw_shop_select);
        } else {
            binding.ivAllSelect.setImageResource(R.mipmap.lw_shop_unselect);
        }

        if (noneSelected) {
            binding.btnPay.setEnabled(false);
            binding.btnManyDelete.setEnabled(false);
        } else {
            binding.btnManyDelete.setEnabled(true);
            binding.btnPay.setEnabled(true);
        }


        calculateTotalMoney();
    }

    /**
     * Forces every row to the same selection. Pay and batch delete follow isAll directly, so
     * selecting all on an empty list still enables them.
     */
    public void setAllSelect(boolean isAll) {
        isAllSelect = isAll;
        for (int i = 0; i < shopList.size(); i++) {
            shopList.get(i).setSelect(isAll);
        }
        if (isAll) {
            binding.ivAllSelect.setImageResource(R.mipmap.lw_shop_select);
        } else {
            binding.ivAllSelect.setImageResource(R.mipmap.lw_shop_unselect);
        }

        // A full redraw is needed because every row's checkbox may have changed.
        shopAdapter.notifyDataSetChanged();
        if (isAll) {
            binding.btnManyDelete.setEnabled(true);
            binding.btnPay.setEnabled(true);
        } else {
            binding.btnPay.setEnabled(false);
            binding.btnManyDelete.setEnabled(false);
        }
        calculateTotalMoney();
    }

    /**
     * Sums yhPrice times quantity over the selected rows. For example, 12.5 × 2 plus 3 × 1 gives
     * 28.0.
     */
    public void calculateTotalMoney() {
        double totalMoney = 0;
        for (int i = 0; i < shopList.size(); i++) {
            if (shopList.get(i).isSelect()) {
                totalMoney += shopList.get(i).getYhPrice() * (shopList.get(i).getNum());
            }
        }
        // Splits the formatted total at the dot, for example "28.50" into "28" and "50". The code
        // expects getMoney's text to contain a dot.
        String[] split = FormatUtils.getMoney(totalMoney).split("\\.");
        // Whole amounts such as "28.00" show only ￥28; otherwise the front shows ￥28. and the
        // behind text shows 50.
        if (split[1].equals("00")) {
            binding.tvMoneyBehind.setText("");
            binding.tvMoneyFront.setText("￥" + split[0]);
        } else {
            binding.tvMoneyBehind.setText(split[1]);
            binding.tvMoneyFront.setText("￥" + split[0] + ".");
        }
    }

    //获取购物车列表数据
    private void getList() {
        // Requests the cart with no parameters, relying on the logged-in session handled by
        // HttpPost.
        HashMap<String, String> params = new HashMap<>();
        HttpPost(ConstanUrl.carList, params, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String result) {
                carEntity = new Gson().fromJson(result, CarEntity.class);
                // Rebuilds shopList from the flattened valid groups and rebinds it. Fresh items
                // carry whatever select flags the response holds.
                shopList.clear();
                shopList.addAll(filterCarData(carEntity.getResult().getValidCarsList()));
                shopAdapter.setNewData(shopList);

                invaildList.clear();
                // The lost list may be null in the response; that case leaves invalidList empty.
                if (carEntity.getResult().getLoseCarsList() != null) {
                    invaildList.addAll(carEntity.getResult().getLoseCarsList());
                }
                invaildAdapter.setNewData(invaildList);
                // The invalid-items section is hidden when there are no invalid items.
                if (invaildList.size() == 0) {
                    binding.viewNoUser.setVisibility(View.GONE);
                } else {
                    binding.viewNoUser.setVisibility(View.VISIBLE);
                }
                // Only when both lists are empty is the empty-cart view shown and the checkout bar
                // hidden.
                if (invaildList.size() == 0 && shopList.size() == 0) {
                    binding.viewCar.setVisibility(View.GONE);
                    binding.viewEmpty.setVisibility(View.VISIBLE);
                    binding.viewOperate.setVisibility(View.GONE);
                } else {
                    binding.viewCar.setVisibility(View.VISIBLE);
                    binding.viewEmpty.setVisibility(View.GONE);
                    binding.viewOperate.setVisibility(View.VISIBLE);
                }
                binding.tvNotify.setVisibility(View.GONE);
                // Resyncs the select-all icon, the buttons and the total with the new rows.
                judgeSelect();
                // The suggestion request is chained after the cart so that it can end the refresh
                // started by a pull; this success path does not stop the refresh itself.
                getProductList();
            }

            @Override
            public void onError(String msg, String result) {
                // On a cart error the refresh is ended here, and the suggestion request is not
                // made.
                binding.swipe.finishRefresh();
            }
        });
    }

    private void getProductList() {
        Map<String, String> param = new HashMap<>();
        // Asks for the suggested-product list with type "2".
        param.put("type", "2");
        HttpPost(ConstanUrl.otherProductList, param, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String result) {
                // Ends the pull-to-refresh begun before getList, because this is the last request
                // of the chain.
                binding.swipe.finishRefresh();
                LikeProductListEntity listEntity = new Gson().fromJson(result, LikeProductListEntity.class);
                likeList.clear();
                // A null result leaves the suggestion grid empty instead of failing.
                if (listEntity.getResult() != null) {
                    likeList.addAll(listEntity.getResult());
                }
                likeAdapter.setNewData(likeList);
            }

            @Override
            public void onError(String msg, String result) {
                binding.swipe.finishRefresh();
                Toast(FormatUtils.getObject(msg));
            }
        });
    }

    /**
     * Flattens the business groups into one list. The first item of each group gets the group's
     * businessId, businessName and shop id, and the others get only the shop id. For example, a
     * group with items a, b, c yields a, b, c in that order, with only a carrying the business
     * fields set here.
     */
    public ArrayList<CarEntity.ResultBean.ValidCarsListBean.OrderCarVOSBean> filterCarData(List<CarEntity.ResultBean.ValidCarsListBean> datas) {
        ArrayList<CarEntity.ResultBean.ValidCarsListBean.OrderCarVOSBean> mDatas = new ArrayList<>();
        if (datas != null && datas.size() > 0) {
            for (CarEntity.ResultBean.ValidCarsListBean validCarsListBean : datas) {
                if (validCarsListBean.getOrderCarVOS() != null && validCarsListBean.getOrderCarVOS().size() > 0) {
                    // Copies the group fields onto the first item, adds it, then removes it from
                    // the group's own list. The next loop therefore sees only the remaining items,
                    // and the parsed carEntity is changed by this call.
                    validCarsListBean.getOrderCarVOS().get(0).setBusinessId(validCarsListBean.getBusinessId());
                    validCarsListBean.getOrderCarVOS().get(0).setBusinessName(validCarsListBean.getBusinessName());
                    validCarsListBean.getOrderCarVOS().get(0).setShopId(validCarsListBean.getBusinessDetailId());
                    mDatas.add(validCarsListBean.getOrderCarVOS().get(0));
                    validCarsListBean.getOrderCarVOS().remove(validCarsListBean.getOrderCarVOS().get(0));
                }
                // A group whose item list is null is skipped here as well.
                if (validCarsListBean.getOrderCarVOS() != null && validCarsListBean.getOrderCarVOS().size() > 0) {
                    for (CarEntity.ResultBean.ValidCarsListBean.OrderCarVOSBean orderCarVOSBean : validCarsListBean.getOrderCarVOS()) {
                        // Later items take only the shop id from the group; any business id they
                        // hold comes from the response itself.
                        orderCarVOSBean.setShopId(validCarsListBean.getBusinessDetailId());
                        mDatas.add(orderCarVOSBean);
                    }
                }

            }
        }
        // Returns an empty list for a null or empty input.
        return mDatas;
    }

    //删除购物车
    private void deleteCar(String id) {
        Map<String, String> params = new HashMap<>();
        // The ids value is either one row id or a comma-joined list such as "5,9", as built by the
        // callers.
        params.put("ids", id);
        HttpPost(ConstanUrl.deleteCar, params, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String result) {
                Toast("删除成功");
                // Reloads the whole cart and posts CAR_NUM_REFRESH so other screens can update the
                // cart count.
                getList();
                EventBus.getDefault().post("CAR_NUM_REFRESH");
            }

            @Override
            public void onError(String msg, String result) {

            }
        });
    }

    //更新购物车
    private void updateCar(int position, String skuId, int num) {
        // Shows a loading dialog that both callback branches dismiss.
        showLoading(false);
        Map<String, String> params = new HashMap<>();
        params.put("skuId", skuId);
        // The row is identified by the cart id at position; skuId and num are the new values, so
        // the same call handles both a quantity change and a spec change.
        params.put("id", shopList.get(position).getId() + "");
        params.put("num", num + "");
        HttpPost(ConstanUrl.updateCar, params, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Reads the server's updated row from the result field and copies its SKU,
                    // specification and quantity onto the local row, so the screen shows the
                    // server's values rather than the requested ones.
                    CarEntity.ResultBean.ValidCarsListBean.OrderCarVOSBean bean = new Gson().fromJson(jsonObject.getString("result"), CarEntity.ResultBean.ValidCarsListBean.OrderCarVOSBean.class);
                    shopList.get(position).setSkuid(bean.getSkuid());
                    shopList.get(position).setSpecification(bean.getSpecification());
                    shopList.get(position).setNum(bean.getNum());
                    shopAdapter.notifyItemChanged(position);
                    EventBus.getDefault().post("CAR_NUM_REFRESH");
                    // The total is recomputed because the quantity, and possibly the SKU, changed.
                    calculateTotalMoney();
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    // In finally so the loading dialog closes even when the JSON cannot be parsed.
                    dismissLoading();
                }

            }

            @Override
            public void onError(String msg, String result) {
                dismissLoading();
            }
        });
    }

    private void submit(String txt) {
        // Sends the given JSON string as paramJsonStr to the confirm-order endpoint, then opens
        // the H5 confirm page with the raw response text as the parm value.
        showLoading(false);
        Map<String, String> params = new HashMap<>();
        params.put("paramJsonStr", txt);
        HttpPost(ConstanUrl.confirmOrder, params, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String result) {
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("url", "https://h5.shop.example/index.html#/orders/confirmOrder?parm=" + result);
                startActivity(intent);
                dismissLoading();
            }

            @Override
            public void onError(String msg, String result) {
                dismissLoading();
            }
        });
    }

    /**
     * Row position whose spec is being changed. setGuideContent and onSure read it after the
     * dialog opens.
     */
    private int onChangeKindPosition;

    //商品详情
    public void getProductDetail(int position) {
        // Recorded before the request so the dialog built from the response knows which cart row
        // it belongs to.
        onChangeKindPosition = position;
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("id", shopList.get(position).getProductId() + "");
        HttpPost(ConstanUrl.productDetail, params, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String result) {
                // Any dialog from an earlier spec request is dismissed and dropped before a new
                // one is built.
                if (guigeDialog != null) {
                    guigeDialog.dismiss();
                    guigeDialog = null;
                }
                CommodityDetailsEntity commodityDetailsEntity = new Gson().fromJson(result, CommodityDetailsEntity.class);
                initGuige(commodityDetailsEntity);
                dismissLoading();
            }

            @Override
            public void onError(String msg, String result) {
                dismissLoading();
                Toast(msg);
            }
        });
    }

    /**
     * State of the spec dialog. guigeTopList holds one entry per spec group (a column key and its
     * title), and guigeChcek holds the chosen title per group, with "" meaning none. jsonArray
     * holds the SKU rows as JSON, and guigeEntity holds the tag lists the adapter draws. Each of
     * these is rebuilt by initGuige.
     */
    private DialogGuigeBinding guigeBinding;
    private Dialog guigeDialog;

    private GuigeListAdapter guigeListAdapter;
    private GuigeDataEntity guigeEntity;
    private JSONArray jsonArray;

    private List<GuigeTopEntity> guigeTopList = new ArrayList<>();
    private List<String> guigeChcek = new ArrayList<>();

    /**
     * Builds the spec picker from product detail data. It reads the group titles from the first
     * top row, collects each group's distinct values with summed stock, and pre-selects a value
     * where every group has exactly one option in stock. It then shows the dialog.
     */
    private void initGuige(CommodityDetailsEntity commodityDetailsEntity) {
        //初始化参数
        guigeListAdapter = null;
        // Resets all dialog state so nothing from an earlier product carries over.
        guigeBinding = null;
        guigeChcek.clear();
        guigeTopList.clear();
        jsonArray = null;
        guigeEntity = null;
        guigeBinding = null;
        // Without top rows or data rows no dialog is built, and only a toast is shown.
        if (commodityDetailsEntity.getResult().getMallSpecTopList() == null || commodityDetailsEntity.getResult().getMallSpecTopList().size() == 0 || commodityDetailsEntity.getResult().getMallSpecDataList().size() == 0) {
            Toast("商品规格参数有误");
        } else {
            String result = new Gson().toJson(commodityDetailsEntity.getResult().getMallSpecTopList().get(0));
            try {
                JSONObject jsonObject = new JSONObject(result);
                guigeTopList.clear();
                // Group titles sit in keys cols3 through cols19 of the first top row; missing or
                // empty keys are skipped. Other code reads cols1 as the SKU id and cols2 as the
                // image URL.
                for (int ii = 3; ii < 20; ii++) {//顶部
                    String key = "cols" + ii;
                    if (jsonObject.has(key) && !TextUtils.isEmpty(jsonObject.getString(key))) {
                        GuigeTopEntity e = new GuigeTopEntity();
                        e.setKey(key);
                        e.setTitle(jsonObject.getString(key));
                        guigeTopList.add(e);
                    }
                }
                // With no group titles the method returns before any dialog is created.
                if (guigeTopList.size() == 0) {
                    Toast("无可选规格");
                    return;
                }

            } catch (Exception e) {
                // If this parse fails, the exception message is shown and the method still goes on
                // to build the dialog.
                Toast(e.getMessage());
            }

            View view = LayoutInflater.from(context).inflate(R.layout.dialog_guige, null);
            guigeBinding = DataBindingUtil.bind(view);
            guigeBinding.viewShowNum.setVisibility(View.GONE);
            // The dialog is given a fixed height of the dp_500 dimension and full width.
            guigeDialog = new Dialog(context, R.style.transparentFrameWindowStyle);
            guigeDialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.dp_500)));
            guigeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });

            guigeBinding.ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    guigeDialog.dismiss();
                }
            });
            // Positions the dialog near the bottom and lets a touch outside dismiss it.
            initDialog(guigeDialog);

            // The confirm button applies the selection through onSure.
            guigeBinding.tvSure.setOnClickListener(v -> onSure());

            //解析数据
            guigeEntity = new GuigeDataEntity();
            guigeChcek = new ArrayList<>();
            //顶部个数
            int topCount = guigeTopList.size();
            // One slot per group: -1 means no in-stock option was found yet, a value of 0 or more
            // is the index of the single in-stock option, and -2 means more than one option is in
            // stock.
            int[] cachePosition = new int[topCount];

            List<GuigeDataEntity.Entity> mEntityList = new ArrayList<>();
            String resultData = new Gson().toJson(commodityDetailsEntity.getResult().getMallSpecDataList());
            try {
                jsonArray = new JSONArray(resultData);
                for (int i = 0; i < guigeTopList.size(); i++) {
                    cachePosition[i] = -1;
                    GuigeDataEntity.Entity entity = new GuigeDataEntity.Entity();
                    List<Object> stringList = new ArrayList<>();
                    List<GuigeDataEntity.Entity.TagEntity> tagList = new ArrayList<>();
                    LinkedHashSet<Object> linkedHashSet = new LinkedHashSet<>();
                    Map<Object, Integer> kuchuMap = new HashMap<>();
                    // Sums stock per distinct value of this group across all rows. For example,
                    // rows red/L with kc 0 and red/M with kc 3 give red a sum of 3. Rows without
                    // kc count as 99 through checkKuchu.
                    for (int j = 0; j < commodityDetailsEntity.getResult().getMallSpecDataList().size(); j++) {
                        int kuchu = checkKuchu(jsonArray.getJSONObject(j));
                        if (kuchuMap.containsKey(jsonArray.getJSONObject(j).get(guigeTopList.get(i).getKey()))) {
                            kuchu += kuchuMap.get(jsonArray.getJSONObject(j).get(guigeTopList.get(i).getKey()));
                        }
                        kuchuMap.put(jsonArray.getJSONObject(j).get(guigeTopList.get(i).getKey()), kuchu);
                        // The LinkedHashSet keeps the first-seen order of the values, and that
                        // order becomes the tag order.
                        linkedHashSet.add(jsonArray.getJSONObject(j).get(guigeTopList.get(i).getKey()));
                    }
                    stringList.addAll(linkedHashSet);
                    for (int j = 0; j < stringList.size(); j++) {
                        GuigeDataEntity.Entity.TagEntity tagEntity = new GuigeDataEntity.Entity.TagEntity();
                        // Values whose stock sums to 0 get status 3. onClickTag and onClickFilter
                        // never change status 3, so these stay as marked.
                        if (kuchuMap.get(stringList.get(j))==0){
                            tagEntity.setStatus(3);
                        }else {
                            tagEntity.setStatus(0);
                            // The first in-stock option records its index, and a second in-stock
                            // option turns the slot to -2.
                            if (cachePosition[i] == -1) {
                                cachePosition[i] = j;
                            } else {
                                cachePosition[i] = -2;
                            }
                        }

                        tagEntity.setTitle((String) stringList.get(j));
                        tagList.add(tagEntity);
                    }
                    entity.setList(tagList);
                    entity.setTop(guigeTopList.get(i).getTitle());
                    mEntityList.add(entity);
                    guigeChcek.add("");
                    guigeEntity.setEntityList(mEntityList);
                }

                // true when every spec group has exactly one option in stock
                int ii;
                for (ii = 0; ii < topCount; ii++) {
                    if (cachePosition[ii] == -1 || cachePosition[ii] == -2) {
                        break;
                    }
                }
                boolean canSure = ii == topCount;

                if (canSure) {//有规格默认选中
                    for (int ll = 0; ll < topCount; ll++) {
                        // Marks each group's single in-stock option as chosen (status 1) and
                        // records its title, so a complete SKU is selected on opening.
                        guigeEntity.getEntityList().get(ll).getList().get(cachePosition[ll]).setStatus(1);
                        guigeChcek.set(ll, guigeEntity.getEntityList().get(ll).getList().get(cachePosition[ll]).getTitle() + "");
                    }
                    JSONObject sku = getSkuInfo();
                    setGuideContent(sku);
                } else {
                    setGuideContent(null);
                }


                // initGuige clears guigeListAdapter at its start, so this block runs on every call
                // and binds a fresh adapter to the new dialog's list.
                if (guigeListAdapter == null) {
                    guigeListAdapter = new GuigeListAdapter(guigeEntity.getEntityList());
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    guigeBinding.listview.setLayoutManager(linearLayoutManager);
                    guigeBinding.listview.setAdapter(guigeListAdapter);
                    guigeBinding.listview.setHasFixedSize(true);
                    guigeBinding.listview.setNestedScrollingEnabled(false);
                    guigeListAdapter.setOnTagCheckedListener(new GuigeListAdapter.OnTagCheckedListener() {
                        @Override
                        public void check(int position, String title) {
                            onClickTag(position, title);
                        }
                    });
                }

                // onClickTag toggles, so the last group's title is blanked first to make the call
                // select it again. This runs the same filtering and SKU lookup that a user's tap
                // would.
                if (canSure) {
                    String title = guigeChcek.get(guigeChcek.size() - 1);
                    guigeChcek.set(guigeChcek.size() - 1, "");
                    onClickTag(guigeChcek.size() - 1, title);
                }
                guigeListAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                Toast(e.getMessage());
            }
            // Shown even if building the tags threw, in which case the message was toasted and the
            // dialog may hold partial content.
            guigeDialog.show();
        }
    }

    /**
     * Confirms the picked spec. Without a complete matching SKU row it only asks the user to
     * choose; otherwise it closes the dialog and sends the row's cols1 as the new SKU id, keeping
     * the current quantity.
     */
    private void onSure() {

        JSONObject skuInfo = getSkuInfo();
        if (skuInfo == null) {
            Toast("请选择规格");
            return;
        }
        try {
            if (skuInfo == null) {
                Toast("请选择规格");
                return;
            }
            String skuid = skuInfo.getString("cols1");
            guigeDialog.dismiss();
            // Uses the row recorded by getProductDetail; updateCar then copies the server's SKU,
            // spec and quantity back onto it.
            updateCar(onChangeKindPosition, skuid, shopList.get(onChangeKindPosition).getNum());
        } catch (Exception e) {
            Toast(e.getMessage());
            if (guigeDialog != null) {
                guigeDialog.dismiss();
            }
        }
    }

    /**
     * Fills the dialog header. With no matched SKU row it shows the chosen titles, or a prompt,
     * along with the cart row's image and prices. With a row it shows that row's xyPrice, its
     * original price, its cols2 image and its group values.
     */
    public void setGuideContent(JSONObject data) {
        if (data == null) {
            String topString = "";
            for (int l = 0; l < guigeChcek.size(); l++) {
                if (!TextUtils.isEmpty(guigeChcek.get(l))) {
                    // Only non-empty choices are listed. For example, choices "red" and "" give
                    // "red".
                    topString = topString + guigeChcek.get(l) + ",";
                }
            }
            if (TextUtils.isEmpty(topString)) {
                guigeBinding.tvHasSelectSize.setText("请选择规格数量");
            } else {
                guigeBinding.tvHasSelectSize.setText(topString.substring(0, topString.length() - 1));
            }
            LoadImage(guigeBinding.iv, shopList.get(onChangeKindPosition).getThumbUrl());
            // Uses the same whole/fraction split as calculateTotalMoney, so 19.00 shows ￥19 and
            // 19.90 shows ￥19. with 90.
            String[] split = FormatUtils.getMoney(shopList.get(onChangeKindPosition).getPrice()).split("\\.");
            if (split[1].equals("00")) {
                guigeBinding.tvPriceBehind.setText("");
                guigeBinding.tvPriceFront.setText("￥" + split[0]);
            } else {
                guigeBinding.tvPriceBehind.setText(split[1]);
                guigeBinding.tvPriceFront.setText("￥" + split[0] + ".");
            }
            guigeBinding.tvLinePrice.setText("￥" + FormatUtils.getMoney(shopList.get(onChangeKindPosition).getUnderlinedPrice()));
            // Adds the strike-through flag to the line price without dropping the paint's other
            // flags.
            guigeBinding.tvLinePrice.getPaint().setFlags(guigeBinding.tvLinePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            try {
                String xyPrice = data.getString("xyPrice");
                // An empty xyPrice is treated as 0.00; it is trimmed before parsing.
                if (TextUtils.isEmpty(xyPrice)) {
                    xyPrice = "0.00";
                }
                xyPrice = xyPrice.trim();
                String[] split = FormatUtils.getMoney(Double.parseDouble(xyPrice)).split("\\.");
                if (split[1].equals("00")) {
                    guigeBinding.tvPriceBehind.setText("");
                    guigeBinding.tvPriceFront.setText("￥" + split[0]);
                } else {
                    guigeBinding.tvPriceBehind.setText(split[1]);
                    guigeBinding.tvPriceFront.setText("￥" + split[0] + ".");
                }

                String price = data.getString("price");
                if (TextUtils.isEmpty(price)) {
                    price = "0.00";
                }
                // The row's price field is shown as the original price, and an empty value
                // displays as 0.00.
                guigeBinding.tvOriginalPrice.setText("原价￥" + FormatUtils.getMoney(Double.parseDouble(price)));
                guigeBinding.tvLinePrice.setText("￥" + FormatUtils.getMoney(shopList.get(onChangeKindPosition).getUnderlinedPrice()));
                // cols2 of the SKU row supplies the image for the selected spec.
                ImageHelper.loadImage(getActivity(), data.getString("cols2"), guigeBinding.iv);
                String topString = "";
                for (int l = 0; l < guigeTopList.size(); l++) {
                    // Joins this row's value for each group with spaces; the trailing space is cut
                    // off before display.
                    topString = topString + data.getString(guigeTopList.get(l).getKey()) + " ";
                }
                guigeBinding.tvHasSelectSize.setText("已选择 " + topString.substring(0, topString.length() - 1));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Greys out options in other groups that cannot form an in-stock SKU together with title in
     * group position. xingzhuang collects, per group, the comma-joined values seen in in-stock
     * rows with that title which isExistSku also accepts. Tags whose title is absent get status 2,
     * and if no in-stock row has the title, every tag in the other groups gets status 2. Status 3
     * is left alone.
     */
    public void onClickFilter(int position, String title) {//筛选同源sku
        try {

            ArrayList<String> xingzhuang = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {//遍历数据数据
                // Only in-stock rows whose value in the clicked group equals title are considered.
                if (jsonArray.getJSONObject(i).getString(guigeTopList.get(position).getKey()).equals(title) && checkKuchu(jsonArray.getJSONObject(i)) > 0) {//同源
                    for (int j = 0; j < guigeTopList.size(); j++) {
                        if (j == position) {//点击的position
                            // The clicked group's own slot is kept "" so its index lines up with
                            // the group index; the clicked group's tags are never changed here.
                            if (j == xingzhuang.size()) {
                                xingzhuang.add("");
                            } else {
                                xingzhuang.set(j, "");
                            }
                        } else {
                            // A value counts only if, combined with the other current choices,
                            // some in-stock row still matches; otherwise the group slot is created
                            // empty so later indexes stay aligned.
                            if (isExistSku(j, jsonArray.getJSONObject(i).getString(guigeTopList.get(j).getKey()))) {
                                if (j == xingzhuang.size()) {
                                    xingzhuang.add(jsonArray.getJSONObject(i).getString(guigeTopList.get(j).getKey()));
                                } else {
                                    xingzhuang.set(j, xingzhuang.get(j) + "," + jsonArray.getJSONObject(i).getString(guigeTopList.get(j).getKey()));
                                }
                            } else {
                                if (j == xingzhuang.size()) {
                                    xingzhuang.add("");
                                }
                            }
                        }

                    }
                }
            }

            for (int i = 0; i < guigeEntity.getEntityList().size(); i++) {//整体可以选状态
                if (i != position) {
                    for (int j = 0; j < guigeEntity.getEntityList().get(i).getList().size(); j++) {
                        GuigeDataEntity.Entity.TagEntity tagEntity = guigeEntity.getEntityList().get(i).getList().get(j);
                        // An empty xingzhuang means no in-stock row carries this title.
                        if (xingzhuang.size() == 0) {
                            if (tagEntity.getStatus()!=3){
                                tagEntity.setStatus(2);
                            }
                        } else {
                            String data = xingzhuang.get(i);
                            // A tag survives only when its title equals one of the comma-separated
                            // values collected for its group.
                            String[] split = data.split(",");
                            int k = 0;
                            for (; k < split.length; k++) {
                                if (tagEntity.getTitle().equals(split[k])) {
                                    break;
                                }
                            }
                            if (k == split.length) {
                                if (tagEntity.getStatus()!=3){
                                    tagEntity.setStatus(2);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Toggles title in group position, then rebuilds all tag states. Tags other than status 3 are
     * reset to 0, each group's chosen title is set to 1, and onClickFilter runs for the clicked
     * group (if now chosen) and for every other chosen group. Because onClickFilter only ever sets
     * status 2, the runs add up, so a tag stays open only when every chosen value allows it.
     */
    public void onClickTag(int position, String title) {
        if (guigeChcek.get(position).equals(title)) {
            guigeChcek.set(position, "");
        } else {
            guigeChcek.set(position, title);
        }

        String topString = "";
        for (int i = 0; i < guigeEntity.getEntityList().size(); i++) {
            for (int j = 0; j < guigeEntity.getEntityList().get(i).getList().size(); j++) {
                // Resetting to 0 first clears any greying left by the previous selection.
                if (guigeEntity.getEntityList().get(i).getList().get(j).getStatus()!=3){
                    guigeEntity.getEntityList().get(i).getList().get(j).setStatus(0);
                }
                if (guigeEntity.getEntityList().get(i).getList().get(j).getTitle().equals(guigeChcek.get(i))) {
                    topString += guigeChcek.get(i) + ",";
                    guigeEntity.getEntityList().get(i).getList().get(j).setStatus(1);
                }
            }
        }

        if (!TextUtils.isEmpty(guigeChcek.get(position))) {//选中则筛选
            onClickFilter(position, title);
        }

        for (int i = 0; i < guigeTopList.size(); i++) {//再按其他已选规格筛选
            if (i == position) {
                continue;
            }
            if (TextUtils.isEmpty(guigeChcek.get(i))) {
            } else {
                onClickFilter(i, guigeChcek.get(i));
            }
        }

        guigeListAdapter.notifyDataSetChanged();
        // Looks up the full SKU row if every group now has a choice, and redraws the header from
        // it or from the partial choices.
        JSONObject sku = getSkuInfo();
        setGuideContent(sku);
    }

    /**
     * Returns the first SKU row whose value in every group equals the chosen title, or null when
     * any group has no choice. It counts matches per row in nnn. For example, with two groups and
     * choices red and L, the row red/L reaches 2 and is returned, while red/M stops at 1. Stock is
     * not checked here.
     */
    private JSONObject getSkuInfo() {
        boolean canSure = true;
        for (int l = 0; l < guigeChcek.size(); l++) {
            if (TextUtils.isEmpty(guigeChcek.get(l))) {
                canSure = false;
                break;
            }
        }
        if (!canSure) {
            return null;
        }

        try {
            List<Map<String, String>> list = new ArrayList<>();
            for (int j = 0; j < jsonArray.length(); j++) {//插入数据，准备遍历获得数据
                Map<String, String> row = new HashMap<>();
                row.put("index", j + "");
                row.put("nnn", "0");
                list.add(row);
            }

            for (int i = 0; i < jsonArray.length(); i++) {
                for (int j = 0; j < guigeTopList.size(); j++) {//顶部
                    if (jsonArray.getJSONObject(i).getString(guigeTopList.get(j).getKey()).equals(guigeChcek.get(j))) {
                        String nnn = list.get(i).get("nnn").toString();
                        int nn = Integer.parseInt(nnn) + 1;
                        list.get(i).put("nnn", nn + "");
                    }
                }
            }

            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).get("nnn").equals(guigeTopList.size() + "")) {//表明所有选中数据是对的
                    return jsonArray.getJSONObject(Integer.parseInt(list.get(i).get("index")));
                }
            }

        } catch (Exception e) {
            // A JSON failure is logged and the method returns null, which callers treat as no SKU
            // selected.
            Log(e.getMessage());
        }


        return null;
    }

    /**
     * Tells whether some in-stock row matches the current choices with group nowSelect replaced by
     * value. Groups with no choice match anything. For example, with choices ("", "L"),
     * isExistSku(0, "red") is true only if some row red/L has stock above zero.
     */
    private boolean isExistSku(int nowSelect, String value) {
        List<String> searchList = new ArrayList<>();
        for (int i = 0; i < guigeChcek.size(); i++) {
            // Works on a copy so the trial value never changes guigeChcek.
            searchList.add(guigeChcek.get(i) + "");
        }
        searchList.set(nowSelect, value);
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                int j;
                for (j = 0; j < guigeTopList.size(); j++) {//顶部
                    if (TextUtils.isEmpty(searchList.get(j))) {
                        continue;
                    }
                    if (jsonArray.getJSONObject(i).getString(guigeTopList.get(j).getKey()).equals(searchList.get(j))) {
                        continue;
                    } else {
                        break;
                    }
                }
                // j reaches the group count only when no chosen group mismatched this row.
                if (j == guigeTopList.size() && checkKuchu(jsonArray.getJSONObject(i)) > 0) {//等于所有的sku
                    return true;
                }
            }
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * Reads a row's stock from kc. When kc is absent or FormatUtils.isNull says it is empty, the
     * default 99 is used, so such rows count as in stock; a JSONException gives 0.
     */
    public int checkKuchu(JSONObject jsonObject) {
        int kuchu = 99;
        try {
            if (jsonObject.has("kc") && !FormatUtils.isNull(jsonObject.getString("kc"))) {
                kuchu = Integer.parseInt(jsonObject.getString("kc"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            kuchu = 0;
        }
        return kuchu;
    }

    /**
     * Slides the dialog in with the Dialog_animstyle animation, keeps the keyboard hidden and lets
     * the window resize for it. It places the window at x 0 and y equal to the display height
     * minus 300, at full width and wrap-content height.
     */
    private void initDialog(Dialog dialog) {
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.Dialog_animstyle);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        //dialog在Y方向的偏移量
        wl.y = context.getWindowManager().getDefaultDisplay().getHeight() - 300;
        //宽度铺满屏幕，高度自适应
        wl.width = LinearLayout.LayoutParams.MATCH_PARENT;
        wl.height = LinearLayout.LayoutParams.WRAP_CONTENT;

        // Applies the changed attributes to the window.
        dialog.onWindowAttributesChanged(wl);
        //设置点击外围解散
        dialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Runs on the main thread because getList touches views. LOGIN reloads the cart; REFRESH_CAR
     * reloads it and also posts CAR_NUM_REFRESH for the count shown elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventStatus(String msg) {
        if (msg.equals("LOGIN")) {
            getList();
        }
        if (msg.equals("REFRESH_CAR")) {
            getList();
            EventBus.getDefault().post("CAR_NUM_REFRESH");
        }
    }
}
