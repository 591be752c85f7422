/*
 * Search entry screen. It loads hot keywords and an input hint from the search page endpoint,
 * search history from the history endpoint, and live suggestions from the suggest endpoint while
 * the user types. Suggestion clicks, hot and history tag clicks, and the keyboard search action
 * all go through startCommoditySearchActivity, which opens CategoryActivity with a content extra.
 * onResume reloads hot words and history each time the screen comes to the foreground, and
 * onRestart also reopens the keyboard. The datas list backs the suggestion adapter and is replaced
 * in full by each suggest response.
 */
package com.belrivio.house.view.activity.category;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.belrivio.house.R;
import com.belrivio.house.adapter.recycleview.SearchKeyWordAdapter;
import com.belrivio.house.constant.ConstanUrl;
import com.belrivio.house.databinding.ActivitySearchProductBinding;
import com.belrivio.house.entity.SearchHisEntity;
import com.belrivio.house.entity.SearchOneEntity;
import com.belrivio.house.entity.SearchWordsEntity;
import com.belrivio.house.tool.FormatUtils;
import com.belrivio.house.tool.base.UntilHttp;
import com.belrivio.house.view.base.BaseActivity;
import com.belrivio.house.view.custom.tagGroup.Tag;
import com.belrivio.house.view.dialog.DialogDefault;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 商品搜索页面
 */
public class SearchProductActivity extends BaseActivity {
    private ActivitySearchProductBinding binding;
    private SearchKeyWordAdapter adapter;
    /**
     * Suggestion rows; cleared and refilled on every suggest response, so they never mix results
     * from two queries.
     */
    private List<SearchWordsEntity.ResultBean> datas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_product);
        initView();
        initDel();
    }

    @Override
    public void setTag() {
        tag = "searchProduct";
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both sections are reloaded on every resume, including the return from the results
        // screen, so the history and hot tags are refetched rather than reused.
        getData();
        getHis();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs only when the activity returns after being stopped, so the keyboard is
        // reopened on coming back, not on first launch.
        showKeyboard();
    }

    private void showKeyboard() {

        // The keyboard request waits 500 ms and runs on the Timer's thread rather than the UI
        // thread; the Timer is then cancelled so its thread ends.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(binding.etText, 0);
                timer.cancel();
            }
        }, 500);
    }

    private void closeKeyboard() {
        // peekDecorView returns null if the window has no decor view yet; then there is no window
        // token and nothing to hide.
        View view = context.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void initView() {
        adapter = new SearchKeyWordAdapter(datas);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The suggestion text, not what was typed, becomes the search content.
                startCommoditySearchActivity(datas.get(position).getSuggestion());
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.rvResult.setLayoutManager(manager);
        binding.rvResult.setAdapter(adapter);
        // The keyboard is hidden before finish so it does not stay up over the previous screen.
        binding.cancel.setOnClickListener(view -> {
            closeKeyboard();
            finish();
        });
        binding.taglistHis.initStyle(R.layout.view_tag, R.drawable.bg_tag);
        binding.taglistHot.initStyle(R.layout.view_tag, R.drawable.bg_tag);
        binding.etText.setOnEditorActionListener((view, i, event) -> {
            // Only the IME search action is consumed (true); other actions return false and keep
            // their default handling.
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) binding.etText.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(context.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                // Typed text wins; if it is empty the hint is used, which getData sets to a
                // server-supplied term. For example, text "" and hint "sofa" search for "sofa"; if
                // both are empty, an empty string is passed.
                if (TextUtils.isEmpty(binding.etText.getText()) && TextUtils.isEmpty(binding.etText.getHint())) {
                    startCommoditySearchActivity("");

                } else {

                    startCommoditySearchActivity(binding.etText.getText().toString().isEmpty() ? binding.etText.getHint().toString() : binding.etText.getText().toString());
                }
                return true;
            }
            return false;
        });


        binding.etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int
                    after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int
                    count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Whitespace-only input counts as empty and hides the suggestions; otherwise the
                // untrimmed text is sent as the search key.
                if (!TextUtils.isEmpty(editable.toString().trim())) {
                    getSearchWords(editable.toString());
                } else {
                    binding.rvResult.setVisibility(View.GONE);
                }
            }

        });

    }

    private void getSearchWords(String search) {

        HashMap<String, String> map = new HashMap<>();

        map.put("searchKey", search);
        HttpPost(ConstanUrl.get_suggest, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String response) {
                // The field is rechecked when the response arrives, so suggestions for text the
                // user has since cleared are dropped instead of shown.
                if (TextUtils.isEmpty(binding.etText.getText().toString())) {
                    datas.clear();
                    adapter.setNewData(datas);
                    binding.rvResult.setVisibility(View.GONE);
                } else {
                    SearchWordsEntity entity = new Gson().fromJson(response, SearchWordsEntity.class);
                    if (entity.getResult() != null && entity.getResult().size() > 0) {
                        datas.clear();
                        binding.rvResult.setVisibility(View.VISIBLE);
                        datas.addAll(entity.getResult());
                        adapter.setNewData(datas);
                        // The scroll is posted so it runs after the list has laid out the new data
                        // and starts the list at its first suggestion.
                        binding.rvResult.post(() -> binding.rvResult.scrollToPosition(0));
                    } else {
                        datas.clear();
                        adapter.setNewData(datas);
                        binding.rvResult.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(String msg, String response) {
                Toast(msg);
            }
        });
    }

    private void getData() {
        HttpPost(ConstanUrl.search_page, new HashMap<>(), new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String response) {
                SearchOneEntity entity = new Gson().fromJson(response, SearchOneEntity.class);
                // The hot section is shown only when the list has at least one entry; a null list
                // hides it and adds no tags.
                if (entity.getResult().getList() != null && entity.getResult().getList().size() > 0) {
                    binding.viewHot.setVisibility(View.VISIBLE);
                } else {
                    binding.viewHot.setVisibility(View.GONE);
                }
                // Tags are cleared before adding because this runs on every resume; without it,
                // each return would append a duplicate set.
                binding.taglistHot.clearAllTag();
                if (entity.getResult().getList() != null) {
                    for (int i = 0; i < entity.getResult().getList().size(); i++) {
                        Tag tag = new Tag();
                        tag.setStatus(998);
                        tag.setTitle(entity.getResult().getList().get(i));
                        binding.taglistHot.addTag(tag);
                    }
                }

                // The listener is set again on each response; a tag click searches for that tag's
                // title.
                binding.taglistHot.setOnTagClickListener((view, tag) -> startCommoditySearchActivity(tag.getTitle()));
                // The hint set here is the fallback term used by the IME search handler when the
                // field is empty.
                binding.etText.setHint(FormatUtils.getObject(entity.getResult().getInput()));

            }

            @Override
            public void onError(String msg, String response) {
                Toast(msg);
            }
        });
    }

    private void delete() {
        HttpPost(ConstanUrl.del_search_log, new HashMap<>(), new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String response) {
                // History is reloaded after the clear so the history section hides once the server
                // returns an empty list.
                getHis();
            }

            @Override
            public void onError(String msg, String response) {
                Toast(msg);
            }
        });
    }

    private void getHis() {
        HttpPost(ConstanUrl.get_his_list, new HashMap<>(), new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String response) {
                SearchHisEntity entity = new Gson().fromJson(response, SearchHisEntity.class);
                if (entity.getResult() != null && entity.getResult().size() > 0) {
                    binding.viewHis.setVisibility(View.VISIBLE);
                } else {
                    binding.viewHis.setVisibility(View.GONE);
                }
                // Cleared before refilling for the same reason as the hot tags: this also runs on
                // every resume.
                binding.taglistHis.clearAllTag();
                if (entity.getResult() != null) {
                    for (int i = 0; i < entity.getResult().size(); i++) {
                        Tag tag = new Tag();
                        tag.setStatus(998);
                        tag.setTitle(entity.getResult().get(i));
                        binding.taglistHis.addTag(tag);
                    }
                }
                binding.taglistHis.setOnTagClickListener((view, tag) -> startCommoditySearchActivity(tag.getTitle()));
            }

            @Override
            public void onError(String msg, String response) {
                Toast(msg);
            }
        });
    }

    private void initDel() {
        binding.ivDelete.setOnClickListener(view -> {
            // Confirmation dialog; the left button only dismisses it, and the right button starts
            // the clear.
            DialogDefault.Builder builder = new DialogDefault.Builder(context);
            builder.setMessage("是否确定清空搜索记录？");
            builder.setTitle("温馨提示");
            builder.setLeftButton("取消", (di, i) -> di.dismiss()).
                    setRightButton("确定", (di, i) -> {
                        // The dialog is dismissed right away without waiting for this request; on
                        // success delete() makes its own request and then reloads history through
                        // getHis.
                        HttpPost(ConstanUrl.del_search_log, new HashMap<>(), new UntilHttp.CallBack() {
                            @Override
                            public void onResponse(String data, String response) {
                                delete();
                            }

                            @Override
                            public void onError(String msg, String response) {
                                Toast(msg);
                            }
                        });
                        di.dismiss();
                    }).create().show();
        });
    }

    /**
     * 跳转商品搜索页面
     *
     * @param content 搜索的内容
     */
    public void startCommoditySearchActivity(final String content) {
        // Always opens CategoryActivity with only the content extra, so that screen takes its
        // search branch for both the title and the search key.
        StartActivity(CategoryActivity.class, "content", content);
    }

}
