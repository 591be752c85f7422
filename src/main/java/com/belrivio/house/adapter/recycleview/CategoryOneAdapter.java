/*
 * Renders top-level category names so that the checked entry stands out. convert reads isCheck on
 * each item; a checked one shows the iv_tag marker, grows to 17sp, takes a medium font and turns
 * orange, while an unchecked one drops to 15sp, a regular font and dark grey with the marker
 * hidden. Both branches set size, font, colour and marker, so a recycled view never keeps the
 * previous row's look.
 */
package com.belrivio.house.adapter.recycleview;

import android.graphics.Typeface;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivio.house.R;
import com.belrivio.house.entity.CategoryEntity;
import com.belrivio.house.tool.FormatUtils;

import java.util.List;

public class CategoryOneAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {

    public CategoryOneAdapter(List<CategoryEntity> data) {
        super(R.layout.item_category_one, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryEntity item) {
        helper.setText(R.id.content, FormatUtils.getObject(item.getName()));
        TextView name = helper.getView(R.id.content);
        if (item.isCheck()) {
            helper.setVisible(R.id.iv_tag, true);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            // Resources.getFont exists only from API 26 (O), so older devices get a fake bold on
            // the paint instead of the medium font.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Typeface typeface = mContext.getResources().getFont(R.font.text_medium_coarse_simple);
                name.setTypeface(typeface);
            } else {
                name.getPaint().setFakeBoldText(true);
            }
            name.setTextColor(0xffff4d02);


        } else {
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            // INVISIBLE hides the marker but keeps its space in the layout.
            helper.getView(R.id.iv_tag).setVisibility(View.INVISIBLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Typeface typeface = mContext.getResources().getFont(R.font.text_regular_simple);
                name.setTypeface(typeface);
            } else {
                // Clearing the fake bold undoes what the checked branch may have set on a recycled
                // view.
                name.getPaint().setFakeBoldText(false);
            }
            name.setTextColor(0xff333333);

        }
    }
}
