/*
 * Lists product spec groups, each with a heading from getTop and a TagListView of options built
 * from the group's list. convert styles the tag view and wires its click listener only once per
 * view, then rebuilds every tag from the item's statuses on each bind. A click on a tag with
 * status 0 or 1 reports the row's layout position and the tag title through OnTagCheckedListener.
 * Every click also calls notifyDataSetChanged, so all rows rebuild their tags from the data.
 */
package com.belrivio.house.adapter.recycleview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivio.house.R;
import com.belrivio.house.entity.GuigeDataEntity;
import com.belrivio.house.tool.FormatUtils;
import com.belrivio.house.view.custom.tagGroup.Tag;
import com.belrivio.house.view.custom.tagGroup.TagListView;
import com.belrivio.house.view.custom.tagGroup.TagView;

import java.util.List;

public class GuigeListAdapter extends BaseQuickAdapter<GuigeDataEntity.Entity, BaseViewHolder> {

    public GuigeListAdapter(List<GuigeDataEntity.Entity> data) {
        super(R.layout.item_guige_listview, data);
    }

    public OnTagCheckedListener getOnTagCheckedListener() {
        return onTagCheckedListener;
    }

    public void setOnTagCheckedListener(OnTagCheckedListener onTagCheckedListener) {
        this.onTagCheckedListener = onTagCheckedListener;
    }

    /**
     * Optional; while it is null, tag clicks only refresh the list.
     */
    private OnTagCheckedListener onTagCheckedListener;

    @Override
    protected void convert(final BaseViewHolder helper, GuigeDataEntity.Entity item) {
        helper.setText(R.id.tv_top, FormatUtils.getObject(item.getTop()));
        TagListView tagListView = helper.getView(R.id.taglist);
        // The view's tag marks that the style and listener are already in place. setTag(0) below
        // makes later binds of the same recycled view skip this block.
        if (tagListView.getTag() == null) {
            tagListView.initStyle(R.layout.view_tag, R.drawable.bg_guige_normal);
            tagListView.setOnTagClickListener(new TagListView.OnTagClickListener() {
                @Override
                public void onTagClick(TagView tagView, Tag tag) {
                    // Only statuses 0 and 1 reach the callback. Status 2, and status 3 (mapped to
                    // 2 below), do not.
                    if (tag.getStatus() == 0 || tag.getStatus() == 1) {
                        if (onTagCheckedListener != null) {
                            // helper is the holder from the first bind, but getLayoutPosition is
                            // read at click time, so the position follows the holder to whichever
                            // row it now shows.
                            onTagCheckedListener.check(helper.getLayoutPosition(), tag.getTitle());
                        }
                    }
                    notifyDataSetChanged();
                }
            });
        }
        tagListView.setTag(0);
        // Old tags are cleared before new ones are added, so a recycled view does not keep the
        // previous group's options.
        tagListView.clearAllTag();
        for (int i = 0; i < item.getList().size(); i++) {
            Tag tag = new Tag();
            // status 3 is shown the same as status 2
            if (item.getList().get(i).getStatus() == 3) {
                tag.setStatus(2);
            } else {
                tag.setStatus(item.getList().get(i).getStatus());
            }
            tag.setTitle(item.getList().get(i).getTitle());
            tagListView.addTag(tag);
        }
    }

    /**
     * Receives the adapter row position of the group and the title of the tapped option.
     */
    public interface OnTagCheckedListener {
        void check(int position, String name);
    }
}
