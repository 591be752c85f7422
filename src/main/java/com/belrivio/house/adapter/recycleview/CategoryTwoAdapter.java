/*
 * Builds the second-level category list from two kinds of rows, chosen per item by getIsBanner. A
 * value of 1 gives a banner image row; other values give a titled block that holds a nested
 * three-column grid of CategoryThreeAdapter tiles. getItemViewType returns that flag and
 * onCreateViewHolder inflates a layout from it. onBindViewHolder then casts the holder on the same
 * flag, treating 0 as a category block. Tapping a tile opens CategoryActivity with the tile's id
 * and name, and tapping a banner opens WebViewActivity.
 */
package com.belrivio.house.adapter.recycleview;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrivio.house.R;
import com.belrivio.house.databinding.ItemCategoryBannerBinding;
import com.belrivio.house.databinding.ItemCategoryTwoBinding;
import com.belrivio.house.entity.CategoryEntity;
import com.belrivio.house.helper.ImageHelper;
import com.belrivio.house.tool.FormatUtils;
import com.belrivio.house.view.activity.WebViewActivity;
import com.belrivio.house.view.activity.category.CategoryActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 二级分类
 */
public class CategoryTwoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter owns this list. The constructor and setNewDatas add the caller's elements to it,
     * so later adds or removals on the caller's list go unseen until setNewDatas is called again.
     */
    List<CategoryEntity> data = new ArrayList<>();
    private Context context;

    /**
     * A null list leaves the adapter empty instead of failing.
     */
    public CategoryTwoAdapter(Context context, List<CategoryEntity> data) {
        this.context = context;
        if (data != null) {
            this.data.clear();
            this.data.addAll(data);
        }
    }

    /**
     * Clearing comes first, so a null argument empties the list. notifyDataSetChanged then rebinds
     * every row, because no finer change notice is sent.
     */
    public void setNewDatas(List<CategoryEntity> data) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the item's isBanner value. 1 inflates the banner layout, and any other value
        // inflates the category block.
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_category_banner, parent, false);
            return new BannerViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_category_two, parent, false);
            return new CategoryViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (data.get(position).getIsBanner() == 0) {
            CategoryViewHolder temp = (CategoryViewHolder) holder;
            // A recycled category holder already carries its grid adapter, so only the first bind
            // of a holder builds and configures the grid; later binds just swap the new row's
            // children into it.
            CategoryThreeAdapter adapter = (CategoryThreeAdapter) temp.binding.rvChild.getAdapter();
            if (adapter == null) {
                adapter = new CategoryThreeAdapter(data.get(position).getMallCategoryList());
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The tapped entity is read from the nested adapter's current data at
                        // click time, so the handler stays correct after setNewData replaces the
                        // list.
                        CategoryEntity categoryEntity = (CategoryEntity) adapter.getData().get(position);
                        Intent intent = new Intent(context, CategoryActivity.class);
                        intent.putExtra("categoryId", categoryEntity.getId());
                        intent.putExtra("categoryName", categoryEntity.getName());
                        context.startActivity(intent);
                    }
                });
                // Three tiles per grid row.
                GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
                temp.binding.rvChild.setLayoutManager(layoutManager);
                temp.binding.rvChild.setAdapter(adapter);
                // With nested scrolling off, flings are left to the outer list. The fixed-size
                // flag tells RecyclerView that content changes do not alter the grid's own size.
                temp.binding.rvChild.setNestedScrollingEnabled(false);
                temp.binding.rvChild.setHasFixedSize(true);
            } else {
                adapter.setNewData(data.get(position).getMallCategoryList());
            }
            temp.binding.tvTitle.setVisibility(View.VISIBLE);
            // The name is framed by dashes; for example, "Sofa" shows as "- Sofa -".
            temp.binding.tvTitle.setText("- " + FormatUtils.getObject(data.get(position).getName()) + " -");
        } else {
            BannerViewHolder temp = (BannerViewHolder) holder;
            ImageHelper.loadImage(context, data.get(position).getBannerImg(), temp.bannerBinding.ivPic);
            temp.bannerBinding.ivPic.setTag(R.id.image_loader_uri, data.get(position).getBannerImg());
            // The position is stored on the view and read back at click time. The listener
            // therefore does not capture a stale position, and each rebind of a recycled view
            // overwrites the tag.
            temp.bannerBinding.ivPic.setTag(R.id.on_click, position);
            temp.bannerBinding.ivPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The row is looked up again by the tagged position, and its banner image
                    // address is passed to WebViewActivity as the "url" extra.
                    int position = (int) view.getTag(R.id.on_click);
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("url", data.get(position).getBannerImg());
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The raw isBanner flag is the view type that onCreateViewHolder compares with 1.
        return data.get(position).getIsBanner();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holder for a category block. DataBindingUtil.bind attaches the generated item_category_two
     * binding to the inflated view, giving access to tvTitle and rvChild.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        ItemCategoryTwoBinding binding;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Holder for a banner row. Its binding exposes ivPic, which shows the image and takes the
     * click.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        ItemCategoryBannerBinding bannerBinding;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            bannerBinding = DataBindingUtil.bind(itemView);
        }
    }
}
