/*
 * Shows a two-level category browser and opens product search from its search view. The first
 * level is loaded with id "0" and type "0", and each second-level list with type "1" and a parent
 * id; both go to the same endpoint through the inherited HttpPost. After the views are built, the
 * first reply marks entry 0 as checked and loads its children. A tap on a first-level entry moves
 * the check mark and reloads the second list. Pull-to-refresh repeats the whole chain, and
 * categoryTwoId lets only the latest second-level reply through.
 */
package com.belrivio.house.view.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.belrivio.house.R;
import com.belrivio.house.adapter.recycleview.CategoryOneAdapter;
import com.belrivio.house.adapter.recycleview.CategoryTwoAdapter;
import com.belrivio.house.constant.ConstanUrl;
import com.belrivio.house.databinding.FragmentCategoryBinding;
import com.belrivio.house.entity.CategoryEntity;
import com.belrivio.house.entity.CategoryResultEntity;
import com.belrivio.house.tool.FormatUtils;
import com.belrivio.house.tool.base.UntilHttp;
import com.belrivio.house.tool.base.UntilScreen;
import com.belrivio.house.view.activity.category.SearchProductActivity;
import com.belrivio.house.view.base.BaseFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 商品
 */
public class CategoryFragment extends BaseFragment {

    /**
     * Set in onCreateView and used by every later method, so initView and the requests must not
     * run before it exists.
     */
    private FragmentCategoryBinding binding;
    /**
     * The adapters are built over these same list objects, and the responses refill them in place
     * with clear and addAll rather than replacing them.
     */
    private ArrayList<CategoryEntity> categoryOneList = new ArrayList<>();
    private ArrayList<CategoryEntity> categoryTwoList = new ArrayList<>();

    CategoryOneAdapter categoryOneAdapter;
    CategoryTwoAdapter categoryTwoAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_category, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must come first, because the first-level reply calls finishRefresh and
        // setNewData on objects that initView creates.
        initView();
        getCategoryOne();
    }

    private void initView() {
        // 顶部占位高度设为状态栏高度
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, UntilScreen.getStatusHeight());
        binding.viewTop.setLayoutParams(linearParams);

        binding.swipe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getCategoryOne();
            }
        });
        // Only pull-to-refresh is used; the category lists are never paged.
        binding.swipe.setEnableLoadMore(false);

        categoryOneAdapter = new CategoryOneAdapter(categoryOneList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvOne.setLayoutManager(linearLayoutManager);
        binding.rvOne.setAdapter(categoryOneAdapter);
        binding.rvOne.setHasFixedSize(true);
        binding.rvOne.setNestedScrollingEnabled(false);

        categoryTwoAdapter = new CategoryTwoAdapter(getActivity(),categoryTwoList);
        LinearLayoutManager linearLayoutManagerTwo = new LinearLayoutManager(getActivity());
        linearLayoutManagerTwo.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvTwo.setLayoutManager(linearLayoutManagerTwo);
        binding.rvTwo.setAdapter(categoryTwoAdapter);
        binding.rvTwo.setHasFixedSize(true);
        binding.rvTwo.setNestedScrollingEnabled(false);

        categoryOneAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Exactly one entry ends up checked. For example, tapping position 2 of 4 clears
                // 0, 1 and 3, checks 2, and requests the children of entry 2.
                for (int i = 0;i < categoryOneList.size();i ++) {
                    if (i == position) {
                        categoryOneList.get(i).setCheck(true);
                        getCategoryTwo(categoryOneList.get(i).getId());
                    } else {
                        categoryOneList.get(i).setCheck(false);
                    }
                    categoryOneAdapter.setNewData(categoryOneList);
                }

            }
        });
        binding.viewSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),SearchProductActivity.class);
                startActivity(intent);
            }
        });
    }

    private void getCategoryOne() {
        Map<String, String> map = new HashMap<>();
        // Type "0" with id "0" is the first-level request; getCategoryTwo sends type "1" with a
        // parent id instead.
        map.put("id", "0");
        map.put("type", "0");
        HttpPost(ConstanUrl.categoryList, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String response) {
                // The refresh spinner is stopped on both the success and the error path, so a
                // failed reload does not leave it spinning.
                binding.swipe.finishRefresh();
                // The list is cleared before parsing, so a null or empty result shows an empty
                // first list instead of stale rows.
                categoryOneList.clear();
                CategoryResultEntity categoryResultEntity = new Gson().fromJson(response, CategoryResultEntity.class);
                if (categoryResultEntity.getResult() != null && categoryResultEntity.getResult().size() > 0) {
                    categoryOneList.addAll(categoryResultEntity.getResult());
                }
                categoryOneAdapter.setNewData(categoryOneList);

                // Auto-selecting entry 0 fills the second list right away. If the result is empty,
                // the second list keeps whatever it showed before, because it is never cleared
                // here.
                if (categoryOneList.size() > 0) {
                    categoryOneList.get(0).setCheck(true);
                    getCategoryTwo(categoryOneList.get(0).getId());
                }
            }

            @Override
            public void onError(String msg, String response) {
                binding.swipe.finishRefresh();
                Toast(FormatUtils.getObject(msg));
            }
        });
    }

    /**
     * Id of the most recent second-level request, written before each request is sent and read by
     * every reply.
     */
    private String categoryTwoId;

    /**
     * Loads the children of the given top-level id ("type" 1). Two quick taps can send overlapping
     * requests; only the reply for the last id asked for fills the list.
     */
    private void getCategoryTwo(String id) {
        // Example: a tap on id "A" and then on "B" leaves this at "B", so the reply for "A" finds
        // the ids unequal and returns. TextUtils.equals also treats two nulls as equal.
        categoryTwoId = id;
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("type", "1");
        HttpPost(ConstanUrl.categoryList, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String response) {
                if (!TextUtils.equals(id, categoryTwoId)) {
                    return;
                }
                // Cleared only after the stale check, so a dropped reply never empties the list
                // that the newer request will fill.
                categoryTwoList.clear();
                CategoryResultEntity categoryResultEntity = new Gson().fromJson(response, CategoryResultEntity.class);
                if (categoryResultEntity.getResult() != null && categoryResultEntity.getResult().size() > 0) {
                    categoryTwoList.addAll(categoryResultEntity.getResult());
                }
                categoryTwoAdapter.setNewDatas(categoryTwoList);
            }

            @Override
            public void onError(String msg, String response) {
                // On failure the second list keeps its previous rows, and only a toast reports the
                // error.
                Toast(FormatUtils.getObject(msg));
            }
        });
    }
}
