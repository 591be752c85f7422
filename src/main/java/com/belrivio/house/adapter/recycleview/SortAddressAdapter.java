/*
 * Binds a name list grouped by letter. Each row shows its name, plus a catalog letter header only
 * when it starts a new group, so the data must be sorted by sort letters for groups to be
 * contiguous.
 */
package com.belrivio.house.adapter.recycleview;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivio.house.R;
import com.belrivio.house.entity.SortModel;

import java.util.List;

public class SortAddressAdapter extends BaseQuickAdapter<SortModel, BaseViewHolder> {

    public SortAddressAdapter(List<SortModel> data) {
        super(R.layout.item_sort, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SortModel item) {
        helper.setText(R.id.title, item.getName());

        TextView textView = helper.getView(R.id.catalog);
        int position = helper.getPosition();

        // For example, rows with letters A, A, B show, hide and show the header; the previous
        // row's letters must be non-null.
        if (position == 0 || !mData.get(position - 1).getSortLetters().equals(item.getSortLetters())) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(item.getSortLetters());
        } else textView.setVisibility(View.GONE);

        helper.addOnClickListener(R.id.title);

    }
}
