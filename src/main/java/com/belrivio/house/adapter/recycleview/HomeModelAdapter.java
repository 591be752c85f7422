/*
 * Renders home-page modules in a RecyclerView, where each BktjBean's getListType value picks both
 * the item layout and how that item is bound. getItemViewType returns the list type,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills it from
 * the bean's title URL and its HomePageBktjListVOList children as images, a banner, a nested
 * horizontal product list or a swipeable row. Clickable images go through loadImage or
 * loadImageWithRound, which tag them with a "parent" or "parent_child" position string. onClick
 * parses that string back into indexes into data and passes the chosen bean's fields to
 * JumpHelper. The data list belongs to the adapter and is replaced as a whole through setNewDatas.
 */
package com.belrivio.house.adapter.recycleview;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrivio.house.R;
import com.belrivio.house.databinding.ItemHomeModelBannerBinding;
import com.belrivio.house.databinding.ItemHomeModelBannerTwoBinding;
import com.belrivio.house.databinding.ItemHomeModelFivePicBinding;
import com.belrivio.house.databinding.ItemHomeModelOneBigTwoSmallBinding;
import com.belrivio.house.databinding.ItemHomeModelOneBigTwoSmallRightBinding;
import com.belrivio.house.databinding.ItemHomeModelOnePicBinding;
import com.belrivio.house.databinding.ItemHomeModelOnePicSmallBinding;
import com.belrivio.house.databinding.ItemHomeModelProductListBinding;
import com.belrivio.house.databinding.ItemHomeModelThreeNormalBinding;
import com.belrivio.house.databinding.ItemHomeModelThreePicBinding;
import com.belrivio.house.databinding.ItemHomeModelTwoNormalBinding;
import com.belrivio.house.databinding.ItemHomeModelTwoScrollBinding;
import com.belrivio.house.entity.MainDataEntity;
import com.belrivio.house.helper.ImageHelper;
import com.belrivio.house.helper.JumpHelper;
import com.belrivio.house.tool.HomeGlideImageLoader;
import com.belrivio.house.tool.base.UntilScreen;
import com.belrivio.house.view.activity.category.CommodityDetailsActivity;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance serves as the click listener for every tagged image, so a click is resolved against
 * data when it happens, not when the view was bound.
 */
public class HomeModelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * The adapter's own list, filled by addAll in the constructor and setNewDatas, so later adds
     * or removes on the caller's list have no effect here. The bean objects are shared, though, so
     * the banner branches' setHomePageBktjListVOList also changes the caller's beans. Every
     * position tag set during binding indexes into this list.
     */
    List<MainDataEntity.ResultBean.BktjBean> data = new ArrayList<>();

    /**
     * A null list leaves data empty, so getItemCount returns 0 until setNewDatas supplies items.
     */
    public HomeModelAdapter(Context context, List<MainDataEntity.ResultBean.BktjBean> data) {
        this.context = context;
        if (data != null) {
            this.data.clear();
            this.data.addAll(data);
        }
    }

    /**
     * Clearing comes first, so passing null empties the adapter instead of keeping old items.
     * notifyDataSetChanged rebinds every visible item, which rewrites the position tags that the
     * click and touch handlers read.
     */
    public void setNewDatas(List<MainDataEntity.ResultBean.BktjBean> data) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the bean's list type from getItemViewType. Each branch must create the
        // holder class that onBindViewHolder casts to for the same number, or the cast there
        // fails. Any value not listed falls to the last else and gets the one-big-two-small
        // layout, but onBindViewHolder binds no branch for such a value.
        if (viewType == 10) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_model_five_pic, parent, false);
            return new HomeModelFivePicViewHolder(view);
        } else if (viewType == 7) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_model_one_big_two_small, parent, false);
            return new OneBigTwoSmallViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_model_banner, parent, false);
            return new BannerViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_model_one_pic, parent, false);
            return new OnePicViewHolder(view);
        } else if (viewType == 3) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_model_product_list, parent, false);
            return new HomeModelProductListViewHolder(view);
        } else if (viewType == 11) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_model_one_big_two_small_right, parent, false);
            return new HomeModelRightTwoLeftOneHolder(view);
        } else if (viewType == 12) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_model_one_pic_small, parent, false);
            return new HomeModelOnePicSmallViewHolder(view);
        }else if (viewType == 13) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_model_three_pic, parent, false);
            return new HomeModelThreePicViewHolder(view);
        }else if (viewType == 14) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_model_banner_two, parent, false);
            return new BannerViewTwoHolder(view);
        }else if (viewType == 15) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_model_three_normal, parent, false);
            return new ThreeNormalViewHolder(view);
        }else if (viewType == 16) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_model_two_normal, parent, false);
            return new TwoNormalViewHolder(view);
        }else if (viewType == 17) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_model_two_scroll, parent, false);
            TwoScrollViewHolder twoScrollViewHolder = new TwoScrollViewHolder(view);
            // The second image's width is screen width minus dip2px(93), set once when the holder
            // is created, so every reuse of this holder keeps it. For example, if getScreenWidth
            // returns 1080 and dip2px(93) returns 279, the width is 801 px. The cast requires
            // iv2's parent in the layout to be a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) twoScrollViewHolder.binding.iv2.getLayoutParams();
            // Params are built only if the inflated view has none. The width is assigned again
            // just below either way, so both paths end with the same width.
            if (layoutParams==null){
                layoutParams = new LinearLayout.LayoutParams(UntilScreen.getScreenWidth() - UntilScreen.dip2px(93),LinearLayout.LayoutParams.MATCH_PARENT);
            }
            layoutParams.width=UntilScreen.getScreenWidth() - UntilScreen.dip2px(93);
            twoScrollViewHolder.binding.iv2.setLayoutParams(layoutParams);
            // On release, snap open and jump if swiped past the threshold, otherwise snap back
            twoScrollViewHolder.binding.viewSwipe.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    final int action = motionEvent.getAction();
                    // Only the end of a gesture decides between opening and snapping back.
                    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        // The swipe opens only when the scroll offset passes half the screen width
                        // minus 93dp. With the 1080 and 279 values above, the threshold is 540 -
                        // 279 = 261, so a scrollX of 262 opens the row and 261 snaps it back.
                        if (twoScrollViewHolder.binding.viewSwipe.getScrollX()>UntilScreen.getScreenWidth()/2-UntilScreen.dip2px(93)){
                            // The open position is the dp_341 dimension in pixels minus
                            // dip2px(93), cast to int because getDimension returns a float.
                            twoScrollViewHolder.binding.viewSwipe.smoothScrollTo((int)(context.getResources().getDimension(R.dimen.dp_341)-UntilScreen.dip2px(93)), 0);

                            // onBindViewHolder sets this tag on viewSwipe as position + "_1", so
                            // the parsed child index is always 1 and the jump uses the row's
                            // second child. The tag must already be set by binding before a touch
                            // arrives, because a null tag would fail in split.
                            String tag = (String) view.getTag();
                            int parentPosition = Integer.parseInt(tag.split("_")[0]);
                            int childPosition = Integer.parseInt(tag.split("_")[1]);
                            // JUMP_MODEL_CHILD is passed for child items, while title clicks in
                            // onClick pass JUMP_MODEL_BANNER with the row's own fields.
                            JumpHelper.jumpActivity(context, JumpHelper.JUMP_MODEL_CHILD, data.get(parentPosition).getHomePageBktjListVOList().get(childPosition).getBtype(), data.get(parentPosition).getHomePageBktjListVOList().get(childPosition).getParameterJump(), data.get(parentPosition).getHomePageBktjListVOList().get(childPosition).getCategoryName());

                        }else {
                            // Any release at or below the threshold, including a cancelled
                            // gesture, returns the row to offset 0 with no jump.
                            twoScrollViewHolder.binding.viewSwipe.smoothScrollTo(UntilScreen.dip2px(0), 0);
                        }
                        // Returning true consumes the up or cancel event here. Returning false for
                        // down and move events lets the view's own touch handling do the dragging
                        // that changes scrollX.
                        return true;
                    }
                    return false;
                }
            });
            return twoScrollViewHolder;
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_model_one_big_two_small, parent, false);
            return new OneBigTwoSmallViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The branch is chosen from the same getListType value that getItemViewType returned, so
        // it matches the holder type onCreateViewHolder built for this position.
        MainDataEntity.ResultBean.BktjBean bean = data.get(position);
        int itemViewType = bean.getListType();
        if (itemViewType == 7) {
            OneBigTwoSmallViewHolder oneBigTwoSmallViewHolder = (OneBigTwoSmallViewHolder) holder;
            // An empty or null title URL hides the title image. Otherwise it is loaded with
            // childPosition -1, which tags it with the bare parent position, so a click on it
            // jumps with the module's own fields in onClick. Every later branch with a title
            // follows this same pattern.
            if (TextUtils.isEmpty(bean.getModelTitle())) {
                oneBigTwoSmallViewHolder.binding.ivTitle.setVisibility(View.GONE);
            } else {
                loadImage(bean.getModelTitle(), position, -1, oneBigTwoSmallViewHolder.binding.ivTitle);
                oneBigTwoSmallViewHolder.binding.ivTitle.setVisibility(View.VISIBLE);
            }
            // This layout reads children 0, 1 and 2 directly, so the module's child list must have
            // at least three entries.
            loadImage(bean.getHomePageBktjListVOList().get(0).getThumbUrl(), position, 0, oneBigTwoSmallViewHolder.binding.ivPic1);
            loadImage(bean.getHomePageBktjListVOList().get(1).getThumbUrl(), position, 1, oneBigTwoSmallViewHolder.binding.ivPic2);
            loadImage(bean.getHomePageBktjListVOList().get(2).getThumbUrl(), position, 2, oneBigTwoSmallViewHolder.binding.ivPic3);
        } else if (itemViewType == 2) {
            BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
            if (TextUtils.isEmpty(bean.getModelTitle())) {
                bannerViewHolder.binding.ivTitle.setVisibility(View.GONE);
            } else {
                loadImage(bean.getModelTitle(), position, -1, bannerViewHolder.binding.ivTitle);
                bannerViewHolder.binding.ivTitle.setVisibility(View.VISIBLE);
            }

            // A null child list is replaced with an empty one before setImages or update receive
            // it. This write also reaches the caller's bean.
            if (bean.getHomePageBktjListVOList() == null) {
                bean.setHomePageBktjListVOList(new ArrayList<>());
            }

            // The banner's tag also marks whether it has been set up. A null tag means this holder
            // view has never been configured, so the listener, style, loader and start run only
            // once per holder. Later binds only call update with the new list. The tag is then set
            // to the current position, so a recycled banner's clicks resolve to the module it
            // shows now.
            if (bannerViewHolder.binding.banner.getTag() == null) {
                bannerViewHolder.binding.banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int childPosition) {
                        // This local position comes from the banner's tag, not from the enclosing
                        // bind call, so it follows whatever position was bound last.
                        int position = (int) bannerViewHolder.binding.banner.getTag();
                        JumpHelper.jumpActivity(context, JumpHelper.JUMP_MODEL_CHILD, data.get(position).getHomePageBktjListVOList().get(childPosition).getBtype(), data.get(position).getHomePageBktjListVOList().get(childPosition).getParameterJump(), data.get(position).getHomePageBktjListVOList().get(childPosition).getCategoryName());
                    }
                });

                bannerViewHolder.binding.banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                bannerViewHolder.binding.banner.setImageLoader(new HomeGlideImageLoader());
                // setImages receives the child beans themselves; HomeGlideImageLoader is
                // responsible for turning each one into an image.
                bannerViewHolder.binding.banner.setImages(bean.getHomePageBktjListVOList());
                bannerViewHolder.binding.banner.setBannerAnimation(Transformer.Default);
                bannerViewHolder.binding.banner.isAutoPlay(false);
                bannerViewHolder.binding.banner.setDelayTime(3600);
                bannerViewHolder.binding.banner.setIndicatorGravity(BannerConfig.CENTER);
                bannerViewHolder.binding.banner.start();
            } else {
                bannerViewHolder.binding.banner.update(bean.getHomePageBktjListVOList());
            }
            bannerViewHolder.binding.banner.setTag(position);
        } else if (itemViewType == 3) {
            HomeModelProductListViewHolder homeModelProductListViewHolder = (HomeModelProductListViewHolder) holder;
            if (TextUtils.isEmpty(bean.getModelTitle())) {
                homeModelProductListViewHolder.binding.ivTitle.setVisibility(View.GONE);
            } else {
                loadImage(bean.getModelTitle(), position, -1, homeModelProductListViewHolder.binding.ivTitle);
                homeModelProductListViewHolder.binding.ivTitle.setVisibility(View.VISIBLE);
            }
            // The nested RecyclerView keeps its adapter across rebinds. The first bind of a holder
            // builds the adapter, a horizontal layout manager and the click handler, and later
            // binds only swap the list through setNewData.
            HomeModelProductListChildAdapter adapter = (HomeModelProductListChildAdapter) homeModelProductListViewHolder.binding.rvModelProduct.getAdapter();
            if (adapter == null) {
                HomeModelProductListChildAdapter productListChildAdapter = new HomeModelProductListChildAdapter(bean.getHomePageBktjListVOList());
                productListChildAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Here position is the nested list's index, and the item is read from that
                        // adapter's current data. A click therefore follows the list installed by
                        // the latest setNewData, not the list that existed when the listener was
                        // created.
                        MainDataEntity.ResultBean.BktjBean.HomePageBktjListVOListBean homePageBktjListVOListBean = (MainDataEntity.ResultBean.BktjBean.HomePageBktjListVOListBean) adapter.getData().get(position);
                        Intent mIntent = new Intent(context, CommodityDetailsActivity.class);
                        // The product id is turned into a String by concatenation and passed as
                        // the "id" extra, so a null id would arrive as the text "null".
                        mIntent.putExtra("id", "" + homePageBktjListVOListBean.getProductId());
                        context.startActivity(mIntent);
                    }
                });
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                homeModelProductListViewHolder.binding.rvModelProduct.setLayoutManager(layoutManager);
                homeModelProductListViewHolder.binding.rvModelProduct.setAdapter(productListChildAdapter);
                // Nested scrolling is turned off for the inner list, and it is marked fixed-size
                // because content changes do not alter its dimensions.
                homeModelProductListViewHolder.binding.rvModelProduct.setNestedScrollingEnabled(false);
                homeModelProductListViewHolder.binding.rvModelProduct.setHasFixedSize(true);
            } else {
                adapter.setNewData(bean.getHomePageBktjListVOList());
            }
        } else if (itemViewType == 1) {
            OnePicViewHolder onePicViewHolder = (OnePicViewHolder) holder;
            if (TextUtils.isEmpty(bean.getModelTitle())) {
                onePicViewHolder.binding.ivTitle.setVisibility(View.GONE);
            } else {
                loadImage(bean.getModelTitle(), position, -1, onePicViewHolder.binding.ivTitle);
                onePicViewHolder.binding.ivTitle.setVisibility(View.VISIBLE);
            }
            // The one-picture layout needs at least one child, at index 0.
            loadImage(bean.getHomePageBktjListVOList().get(0).getThumbUrl(), position, 0, onePicViewHolder.binding.ivPic1);
        } else if (itemViewType == 10) {
            HomeModelFivePicViewHolder homeModelFivePicViewHolder = (HomeModelFivePicViewHolder) holder;
            // This five-picture layout has no title branch, and it reads children 0 to 4, so the
            // list must hold five or more entries.
            loadImage(bean.getHomePageBktjListVOList().get(0).getThumbUrl(), position, 0, homeModelFivePicViewHolder.binding.ivHeaderBg);
            loadImage(bean.getHomePageBktjListVOList().get(1).getThumbUrl(), position, 1, homeModelFivePicViewHolder.binding.ivBgSmall1);
            loadImage(bean.getHomePageBktjListVOList().get(2).getThumbUrl(), position, 2, homeModelFivePicViewHolder.binding.ivBgSmall2);
            loadImage(bean.getHomePageBktjListVOList().get(3).getThumbUrl(), position, 3, homeModelFivePicViewHolder.binding.ivBgSmall3);
            loadImage(bean.getHomePageBktjListVOList().get(4).getThumbUrl(), position, 4, homeModelFivePicViewHolder.binding.ivBgSmall4);
        } else if (itemViewType == 11) {
            HomeModelRightTwoLeftOneHolder twoLeftOneHolder = (HomeModelRightTwoLeftOneHolder) holder;
            if (TextUtils.isEmpty(bean.getModelTitle())) {
                twoLeftOneHolder.binding.ivTitle.setVisibility(View.GONE);
            } else {
                loadImage(bean.getModelTitle(), position, -1, twoLeftOneHolder.binding.ivTitle);
                twoLeftOneHolder.binding.ivTitle.setVisibility(View.VISIBLE);
            }
            // Same title and tagging scheme as the other layouts, but the three children go
            // through loadImageWithRound with a round value of 15.
            loadImageWithRound(bean.getHomePageBktjListVOList().get(0).getThumbUrl(), 15, position, 0, twoLeftOneHolder.binding.ivPic1);
            loadImageWithRound(bean.getHomePageBktjListVOList().get(1).getThumbUrl(), 15, position, 1, twoLeftOneHolder.binding.ivPic2);
            loadImageWithRound(bean.getHomePageBktjListVOList().get(2).getThumbUrl(), 15, position, 2, twoLeftOneHolder.binding.ivPic3);
        }else if (itemViewType == 12) {
            HomeModelOnePicSmallViewHolder viewHolder = (HomeModelOnePicSmallViewHolder) holder;
            if (TextUtils.isEmpty(bean.getModelTitle())) {
                viewHolder.binding.ivTitle.setVisibility(View.GONE);
            } else {
                loadImage(bean.getModelTitle(), position, -1, viewHolder.binding.ivTitle);
                viewHolder.binding.ivTitle.setVisibility(View.VISIBLE);
            }
            // Like type 1, this reads only child 0 after the optional title.
            loadImage(bean.getHomePageBktjListVOList().get(0).getThumbUrl(), position, 0, viewHolder.binding.ivPic1);
        }else if (itemViewType == 13) {
            HomeModelThreePicViewHolder viewHolder = (HomeModelThreePicViewHolder) holder;
            if (TextUtils.isEmpty(bean.getModelTitle())) {
                viewHolder.binding.ivTitle.setVisibility(View.GONE);
            } else {
                loadImage(bean.getModelTitle(), position, -1, viewHolder.binding.ivTitle);
                viewHolder.binding.ivTitle.setVisibility(View.VISIBLE);
            }
            // Three children at indexes 0 to 2 are required, as in type 7.
            loadImage(bean.getHomePageBktjListVOList().get(0).getThumbUrl(), position, 0, viewHolder.binding.ivPic1);
            loadImage(bean.getHomePageBktjListVOList().get(1).getThumbUrl(), position, 1, viewHolder.binding.ivPic2);
            loadImage(bean.getHomePageBktjListVOList().get(2).getThumbUrl(), position, 2, viewHolder.binding.ivPic3);
        }else if (itemViewType == 14) {
            BannerViewTwoHolder bannerViewHolder = (BannerViewTwoHolder) holder;
            if (TextUtils.isEmpty(bean.getModelTitle())) {
                bannerViewHolder.binding.ivTitle.setVisibility(View.GONE);
            } else {
                loadImage(bean.getModelTitle(), position, -1, bannerViewHolder.binding.ivTitle);
                bannerViewHolder.binding.ivTitle.setVisibility(View.VISIBLE);
            }

            if (bean.getHomePageBktjListVOList() == null) {
                bean.setHomePageBktjListVOList(new ArrayList<>());
            }

            // Same once-per-holder setup keyed on the banner tag as type 2. The differences are
            // the indicator choice below and where the animation is set.
            if (bannerViewHolder.binding.banner.getTag() == null) {
                bannerViewHolder.binding.banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int childPosition) {
                        int position = (int) bannerViewHolder.binding.banner.getTag();
                        JumpHelper.jumpActivity(context, JumpHelper.JUMP_MODEL_CHILD, data.get(position).getHomePageBktjListVOList().get(childPosition).getBtype(), data.get(position).getHomePageBktjListVOList().get(childPosition).getParameterJump(), data.get(position).getHomePageBktjListVOList().get(childPosition).getCategoryName());
                    }
                });

                // With one child or none, the indicator is hidden. Otherwise circle indicators and
                // the default transformer are used. data.get(position) is the same bean as bean
                // here.
                if(data.get(position).getHomePageBktjListVOList().size()<=1){
                    bannerViewHolder.binding.banner.setBannerStyle(BannerConfig.NOT_INDICATOR);
                } else {
                    bannerViewHolder.binding.banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                    bannerViewHolder.binding.banner.setBannerAnimation(Transformer.Default);
                }
                bannerViewHolder.binding.banner.setImageLoader(new HomeGlideImageLoader());
                bannerViewHolder.binding.banner.setImages(bean.getHomePageBktjListVOList());
                bannerViewHolder.binding.banner.isAutoPlay(false);
                bannerViewHolder.binding.banner.setDelayTime(3600);
                bannerViewHolder.binding.banner.setIndicatorGravity(BannerConfig.CENTER);
                bannerViewHolder.binding.banner.start();
            } else {
                // The indicator choice is made again on every rebind, because a recycled holder
                // can move to a module with a different child count, and update alone would leave
                // the previous module's style.
                if(data.get(position).getHomePageBktjListVOList().size()<=1){
                    bannerViewHolder.binding.banner.setBannerStyle(BannerConfig.NOT_INDICATOR);
                } else {
                    bannerViewHolder.binding.banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                    bannerViewHolder.binding.banner.setBannerAnimation(Transformer.Default);
                }
                bannerViewHolder.binding.banner.update(bean.getHomePageBktjListVOList());
            }
            bannerViewHolder.binding.banner.setTag(position);
        }else if (itemViewType == 15) {
            ThreeNormalViewHolder viewHolder = (ThreeNormalViewHolder) holder;
            if (TextUtils.isEmpty(bean.getModelTitle())) {
                viewHolder.binding.ivTitle.setVisibility(View.GONE);
            } else {
                loadImage(bean.getModelTitle(), position, -1, viewHolder.binding.ivTitle);
                viewHolder.binding.ivTitle.setVisibility(View.VISIBLE);
            }
            // Three children are required, at indexes 0 to 2.
            loadImage(bean.getHomePageBktjListVOList().get(0).getThumbUrl(), position, 0, viewHolder.binding.ivPic1);
            loadImage(bean.getHomePageBktjListVOList().get(1).getThumbUrl(), position, 1, viewHolder.binding.ivPic2);
            loadImage(bean.getHomePageBktjListVOList().get(2).getThumbUrl(), position, 2, viewHolder.binding.ivPic3);
        }else if (itemViewType == 16) {
            TwoNormalViewHolder viewHolder = (TwoNormalViewHolder) holder;
            if (TextUtils.isEmpty(bean.getModelTitle())) {
                viewHolder.binding.ivTitle.setVisibility(View.GONE);
            } else {
                loadImage(bean.getModelTitle(), position, -1, viewHolder.binding.ivTitle);
                viewHolder.binding.ivTitle.setVisibility(View.VISIBLE);
            }
            // Two children are required, at indexes 0 and 1.
            loadImage(bean.getHomePageBktjListVOList().get(0).getThumbUrl(), position, 0, viewHolder.binding.ivPic1);
            loadImage(bean.getHomePageBktjListVOList().get(1).getThumbUrl(), position, 1, viewHolder.binding.ivPic2);
        }else if (itemViewType == 17) {
            TwoScrollViewHolder viewHolder = (TwoScrollViewHolder) holder;
            // These images load through ImageHelper directly, without tags or click listeners, so
            // this row opens its target only through the swipe handler set in onCreateViewHolder.
            ImageHelper.loadImage(context, bean.getHomePageBktjListVOList().get(0).getThumbUrl(), viewHolder.binding.ivPic1);
            ImageHelper.loadImage(context, bean.getHomePageBktjListVOList().get(1).getThumbUrl(), viewHolder.binding.ivPic2);
            // The "_1" suffix makes the swipe jump always use the second child of this module.
            viewHolder.binding.viewSwipe.setTag(position+"_"+1);
            // The scroll is reset on every bind, so a recycled row does not show the open state
            // left by the module it displayed before.
            viewHolder.binding.viewSwipe.smoothScrollTo(0, 0);
        }
    }


    /**
     * The click tag uses the R.id.on_click key: childPosition -1 gives just the parent, for
     * example "4", while parent 4 and child 2 give "4_2". The URL is also stored under
     * R.id.image_loader_uri. The listener is attached on every call, so each bound image leads to
     * onClick with its current tag.
     */
    public void loadImage(String url, int parentPosition, int childPosition, ImageView imageView) {
        if (childPosition == -1) {
            imageView.setTag(R.id.on_click, "" + parentPosition);
        } else {
            imageView.setTag(R.id.on_click, parentPosition + "_" + childPosition);
        }
        imageView.setTag(R.id.image_loader_uri, url);
        ImageHelper.loadImage(context, url, imageView);
        imageView.setOnClickListener(this::onClick);
    }

    /**
     * Same tagging and listener as loadImage; the only difference is that the round value is
     * passed to ImageHelper.loadImageWithRound.
     */
    public void loadImageWithRound(String url, int round, int parentPosition, int childPosition, ImageView imageView) {
        if (childPosition == -1) {
            imageView.setTag(R.id.on_click, "" + parentPosition);
        } else {
            imageView.setTag(R.id.on_click, parentPosition + "_" + childPosition);
        }
        imageView.setTag(R.id.image_loader_uri, url);
        ImageHelper.loadImageWithRound(context, round,url, imageView);
        imageView.setOnClickListener(this::onClick);
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getListType();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Both branches split the tag on "_" and take the first part as the index into data and the
     * second as the index into that bean's child list.
     */
    @Override
    public void onClick(View view) {
        // ImageView tags come from loadImage or loadImageWithRound. "4_2" jumps with
        // JUMP_MODEL_CHILD using child 2 of module 4, while "4" jumps with JUMP_MODEL_BANNER using
        // module 4's own btype, jump parameter and category name.
        if (view instanceof ImageView) {
            String tag = (String) view.getTag(R.id.on_click);
            if (tag.contains("_")) {
                int parentPosition = Integer.parseInt(tag.split("_")[0]);
                int childPosition = Integer.parseInt(tag.split("_")[1]);
                JumpHelper.jumpActivity(context, JumpHelper.JUMP_MODEL_CHILD, data.get(parentPosition).getHomePageBktjListVOList().get(childPosition).getBtype(), data.get(parentPosition).getHomePageBktjListVOList().get(childPosition).getParameterJump(), data.get(parentPosition).getHomePageBktjListVOList().get(childPosition).getCategoryName());
            } else {
                int parentPosition = Integer.parseInt(tag);
                JumpHelper.jumpActivity(context, JumpHelper.JUMP_MODEL_BANNER, data.get(parentPosition).getBtype(), data.get(parentPosition).getParameterJump(), data.get(parentPosition).getCategoryName());
            }
        } else {
            // Other views are read through their plain tag and must hold a "parent_child" string,
            // which opens commodity details for that child's id.
            String tag = (String) view.getTag();
            int parentPosition = Integer.parseInt(tag.split("_")[0]);
            int childPosition = Integer.parseInt(tag.split("_")[1]);
            JumpHelper.jumpCommodityDetailsActivity(context, data.get(parentPosition).getHomePageBktjListVOList().get(childPosition).getId());
        }
    }

    /**
     * Each holder binds the item view once with DataBindingUtil.bind and keeps the generated
     * binding in its binding field, which onCreateViewHolder and onBindViewHolder reach through a
     * cast.
     */
    public class OneBigTwoSmallViewHolder extends RecyclerView.ViewHolder {
        ItemHomeModelOneBigTwoSmallBinding binding;

        public OneBigTwoSmallViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Holds the five image views that type 10 fills with children 0 to 4.
     */
    public class HomeModelFivePicViewHolder extends RecyclerView.ViewHolder {
        ItemHomeModelFivePicBinding binding;

        public HomeModelFivePicViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public class ThreeNormalViewHolder extends RecyclerView.ViewHolder {
        ItemHomeModelThreeNormalBinding binding;

        public ThreeNormalViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        ItemHomeModelBannerBinding binding;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public class TwoNormalViewHolder extends RecyclerView.ViewHolder {
        ItemHomeModelTwoNormalBinding binding;

        public TwoNormalViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Its binding supplies iv2, whose width is set at creation, viewSwipe, which carries the swipe
     * listener and the position tag, and the two images loaded on bind.
     */
    public class TwoScrollViewHolder extends RecyclerView.ViewHolder {
        ItemHomeModelTwoScrollBinding binding;

        public TwoScrollViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * The banner in this binding keeps its own tag, which is both the one-time setup marker and
     * the position that banner clicks read.
     */
    public class BannerViewTwoHolder extends RecyclerView.ViewHolder {
        ItemHomeModelBannerTwoBinding binding;

        public BannerViewTwoHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public class OnePicViewHolder extends RecyclerView.ViewHolder {
        ItemHomeModelOnePicBinding binding;

        public OnePicViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
    /**
     * rvModelProduct in this binding keeps its nested adapter from one bind to the next.
     */
    public class HomeModelProductListViewHolder extends RecyclerView.ViewHolder {
        ItemHomeModelProductListBinding binding;

        public HomeModelProductListViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
    /**
     * Backs type 11, whose three children are loaded rounded.
     */
    public class HomeModelRightTwoLeftOneHolder extends RecyclerView.ViewHolder {
        ItemHomeModelOneBigTwoSmallRightBinding binding;

        public HomeModelRightTwoLeftOneHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
    public class HomeModelOnePicSmallViewHolder extends RecyclerView.ViewHolder {
        ItemHomeModelOnePicSmallBinding binding;

        public HomeModelOnePicSmallViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
    /**
     * Backs type 13, with an optional title image and three child images.
     */
    public class HomeModelThreePicViewHolder extends RecyclerView.ViewHolder {
        ItemHomeModelThreePicBinding binding;

        public HomeModelThreePicViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
