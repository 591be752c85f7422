/*
 * Shows search suggestions as a plain list, with one item_search_key_word row for each result
 * bean.
 */
package com.belrivio.house.adapter.recycleview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivio.house.R;
import com.belrivio.house.entity.SearchWordsEntity;

import java.util.List;

public class SearchKeyWordAdapter extends BaseQuickAdapter<SearchWordsEntity.ResultBean, BaseViewHolder> {

    public SearchKeyWordAdapter(List<SearchWordsEntity.ResultBean> data) {
        super(R.layout.item_search_key_word, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchWordsEntity.ResultBean item) {
        // Only the suggestion text is bound on each bind; no child views are registered for clicks
        // here.
        helper.setText(R.id.tv_content, item.getSuggestion());
    }
}
