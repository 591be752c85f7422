/*
 * Shows a two-column product grid, fetched page by page from the category product list endpoint,
 * for either a category (the categoryId extra) or a search (the content extra). onCreate binds the
 * layout, initView wires the title bar, pull-to-refresh, load-more and item clicks, and then
 * getProductList makes the first request. The page field is shared state between the listeners and
 * the response callback: refresh resets it to 1, and only a response with items advances it, so
 * load-more asks for the next unseen page. When nothing has been loaded, the empty-state text is
 * shown and load-more is turned off.
 */
package com.belrivio.house.view.activity.category;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.belrivio.house.R;
import com.belrivio.house.adapter.recycleview.ProductAdapter;
import com.belrivio.house.constant.ConstanUrl;
import com.belrivio.house.databinding.ActivityCategoryBinding;
import com.belrivio.house.entity.CategoryProductListEntity;
import com.belrivio.house.entity.ProductListEntity;
import com.belrivio.house.tool.FormatUtils;
import com.belrivio.house.tool.base.UntilHttp;
import com.belrivio.house.view.base.BaseActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 分类商品列表页面
 */
public class CategoryActivity extends BaseActivity {
    ActivityCategoryBinding binding;
    ProductAdapter adapter;
    /**
     * Backing list for the adapter; responses append to it, and it is cleared only when a page-1
     * response arrives.
     */
    ArrayList<ProductListEntity> list = new ArrayList<>();
    /**
     * Next page to request. For example, after pages 1 and 2 have loaded it is 3; an empty page 3
     * leaves it at 3 and marks no more data.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category);
        initView();
        // Runs after initView so the adapter and refresh layout exist before the callback touches
        // them.
        getProductList();
    }

    private void initView() {
        // A missing or empty categoryName shows the search-results title; SearchProductActivity
        // passes only content, so it lands here.
        if (TextUtils.isEmpty(getIntent().getStringExtra("categoryName"))) {
            binding.titleBar.setCenterText("搜索结果");
        } else {
            binding.titleBar.setCenterText(FormatUtils.getObject(getIntent().
                    getStringExtra("categoryName")));
        }

        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.swipe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the response clear the list instead of appending to it.
                page = 1;
                getProductList();
            }
        });
        binding.swipe.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is not changed here; the request uses the value left by the last
                // response that had items.
                getProductList();
            }
        });
        adapter = new ProductAdapter(list);
        adapter.setNeedShowTopDivide(true);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes list, the same list given to the adapter.
                StartActivity(CommodityDetailsActivity.class, "id", list.get(position).getId());
            }
        });
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        binding.rvList.setLayoutManager(manager);
        binding.rvList.setAdapter(adapter);
    }


    //商品列表
    private void getProductList() {
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        // A non-empty categoryId takes precedence; otherwise the content extra is sent as the
        // search key.
        if (TextUtils.isEmpty(getIntent().getStringExtra("categoryId"))) {
            map.put("searchKey", getIntent().getStringExtra("content"));
        } else {
            map.put("category3Id", getIntent().getStringExtra("categoryId"));
        }
        HttpPost(ConstanUrl.categoryProductList, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String response) {
                // Both calls are made so that whichever indicator is running, refresh or
                // load-more, is stopped.
                binding.swipe.finishRefresh();
                binding.swipe.finishLoadMore();
                CategoryProductListEntity entity = new Gson().fromJson(response, CategoryProductListEntity.class);
                // The clear happens on the response, not on refresh, so the old items stay visible
                // while a refresh is in flight.
                if (page == 1) {
                    list.clear();
                }
                // A null or empty result leaves page unchanged and marks the end of the data.
                if (entity.getResult() != null && entity.getResult().size() > 0) {
                    list.addAll(entity.getResult());
                    page++;
                    binding.swipe.setNoMoreData(false);
                } else {
                    binding.swipe.setNoMoreData(true);
                }
                adapter.setNewData(list);
                // The accumulated list is empty only when page 1 returned nothing.
                if (list.size() == 0) {
                    binding.swipe.setEnableLoadMore(false);
                    binding.tvEmpty.setVisibility(View.VISIBLE);
                } else {
                    binding.swipe.setEnableLoadMore(true);
                    binding.tvEmpty.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String msg, String response) {
                binding.swipe.finishRefresh();
                binding.swipe.finishLoadMore();
                Toast(FormatUtils.getObject(msg));
                // On error the list and page stay as they were, so the next load-more retries the
                // same page.
                if (list.size() == 0) {
                    binding.swipe.setEnableLoadMore(false);
                    binding.tvEmpty.setVisibility(View.VISIBLE);
                } else {
                    binding.swipe.setEnableLoadMore(true);
                    binding.tvEmpty.setVisibility(View.GONE);
                }
            }
        });
    }
}
