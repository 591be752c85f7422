/*
 * Shows a row of data items as swipeable image pages, with a row of indicator dots, optional
 * wrap-around paging and an optional timed auto-advance. The constructor reads styled attributes,
 * initView sizes the pager and the indicator row, and updateList must then be called to build the
 * pages. datas, the page views and the indicator views are rebuilt together on each updateList and
 * read by the adapter, the page listener and the click listener. Auto-advance is a single LoopTask
 * posted on the pager; start, stop, touch handling and page selection share two flags to keep at
 * most one chain of ticks running.
 */
package com.belrivio.house.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belrivio.house.R;
import com.belrivio.house.databinding.ViewMyBannerBinding;
import com.belrivio.house.helper.ImageHelper;
import com.belrivio.house.tool.base.UntilScreen;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * T is the data item type; when no ImageLoadCallback is set, only String items get an image,
 * loaded as a link through ImageHelper.
 */
public class MyBanner<T> extends RelativeLayout {

    private Context context;

    ViewMyBannerBinding binding;

    private ArrayList<ImageView> indicatorImageViews = new ArrayList<>();//指示器小圖片的list
    /**
     * One view per pager page, so its indices are pager positions, including the two wrap copies
     * when looping.
     */
    private ArrayList<ImageView> imageViews = new ArrayList<>();
    /**
     * Holds a copy of the last list given to updateList; its indices are the real positions
     * reported to listeners and indicators.
     */
    private ArrayList<T> datas = new ArrayList<>();
    private PagerAdapter adapter;

    //以下是輪播圖的寬高(輪播圖為匹配父容器的全屏Match_parent)
    int bannerImageWidth;
    int bannerImageHeight;
    /**
     * The constructor overwrites this with the attribute value, whose default is 0, so 0.9 never
     * survives construction.
     */
    float bannerImagePercent = 0.9f;//對於輪播圖，此屬性是一個比率，表示寬度佔屏幕寬的一個比率
    //輪播圖內容的padding
    int bannerPaddingLeftAndRight;
    int bannerPaddingTopAndBottom;

    //指示器的位置(指示器佈局占滿view寬)
    static final int INDICATOR_TOP_TO_TOP_OF_VIEWPAGER = 0;//指示器的頂部對齊viewpager頂部
    static final int INDICATOR_CENTER_OF_VIEWPAGER = 1;//指示器的位置居中顯示viewpager內部
    static final int INDICATOR_BOTTOM_TO_BOTTOM_OF_VIEWPAGER = 2;//指示器的底部對齊viewpager的底部
    /**
     * Places the indicator row just below the pager.
     */
    static final int INDICATOR_TOP_TO_BOTTOM_OF_VIEWPAGER = 3;
    /**
     * Decides which of the pager's edges the indicator row is tied to; a value outside 0 to 3
     * leaves it with no vertical constraint from initView. The constructor's default is 3, not
     * this 0.
     */
    int indicatorVerticalConstraintLayout = 0;

    //這個是指示器佈局LinearLayout中的控件居中位置屬性：
    static final int INDICATOR_HORIZONTAL_LEFT = 0;
    static final int INDICATOR_HORIZONTAL_CENTER = 1;
    static final int INDICATOR_HORIZONTAL_RIGHT = 2;
    /**
     * A value outside 0 to 2 leaves the indicator row's gravity as set by the layout.
     */
    int indicatorHorizontalGravity = 0;//默認0，左側

    int indicatorVerticalTopMargin = 0;
    int indicatorVerticalBottomMargin = 0;
    int indicatorHorizontalLeftMargin = 0;
    int indicatorHorizontalRightMargin = 0;

    //指示器圖片大小及間隔
    int indicatorMargin;
    int indicatorSelectWidth;
    int indicatorSelectHeight;
    int indicatorUnselectWidth;
    int indicatorUnselectHeight;
    int indicatorRadius;
    /**
     * A value of -1 means unset; the drawables are used only when both select and unselect are
     * set, otherwise both colors are used.
     */
    int indicatorSelectDrawable;
    int indicatorUnselectDrawable;
    int indicatorSelectColor;
    int indicatorUnselectColor;
    int indicatorLayoutHeight;//指示器佈局的高度

    private boolean bannerIsLoop = false;
    private boolean bannerIsAutoPlay = false;
    private long bannerAutoLoopTime = 3000;
    private LoopTask loopTask;
    /**
     * Armed by start, updateList and touch release, disarmed by stop and touch down; a LoopTask
     * that runs while it is false does nothing.
     */
    private boolean canStartAutoLoopTask = false;//控制自動輪播
    /**
     * Set by the first tick that actually runs; onPageSelected posts the next tick only while this
     * is true, so a page change caused by a swipe alone does not start a chain.
     */
    private boolean isAutoLooping = false;//控制自動輪播

    public MyBanner(@NonNull Context context) {
        this(context, null);
    }

    public MyBanner(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads every attribute before initView, because initView sizes the pager and indicator from
     * these fields. Each dimension falls back to a dp resource when unset.
     */
    public MyBanner(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyBanner, defStyleAttr, 0);
        bannerImagePercent = typedArray.getFloat(R.styleable.MyBanner_bannerImagePercent, 0f);//屬性是一個比率，表示寬度佔屏幕寬的一個比率
        bannerImageWidth = (int) typedArray.getDimension(R.styleable.MyBanner_bannerImageWidth, 0);
        bannerImageHeight = (int) typedArray.getDimension(R.styleable.MyBanner_bannerImageHeight, context.getResources().getDimension(R.dimen.dp_220));
        bannerPaddingLeftAndRight = (int) typedArray.getDimension(R.styleable.MyBanner_bannerPaddingLeftAndRight, 0);
        bannerPaddingTopAndBottom = (int) typedArray.getDimension(R.styleable.MyBanner_bannerPaddingTopAndBottom, 0);

        indicatorMargin = (int) typedArray.getDimension(R.styleable.MyBanner_indicatorMargin, context.getResources().getDimension(R.dimen.dp_3));
        indicatorSelectWidth = (int) typedArray.getDimension(R.styleable.MyBanner_indicatorSelectWidth, context.getResources().getDimension(R.dimen.dp_10));
        indicatorSelectHeight = (int) typedArray.getDimension(R.styleable.MyBanner_indicatorSelectHeight, context.getResources().getDimension(R.dimen.dp_3));
        indicatorUnselectWidth = (int) typedArray.getDimension(R.styleable.MyBanner_indicatorUnselectWidth, context.getResources().getDimension(R.dimen.dp_6));
        indicatorUnselectHeight = (int) typedArray.getDimension(R.styleable.MyBanner_indicatorUnselectHeight, context.getResources().getDimension(R.dimen.dp_3));
        indicatorRadius = (int) typedArray.getDimension(R.styleable.MyBanner_indicatorRadius, context.getResources().getDimension(R.dimen.dp_3));
        indicatorSelectDrawable = typedArray.getResourceId(R.styleable.MyBanner_indicatorSelectDrawable, -1);//資源id
        indicatorUnselectDrawable = typedArray.getResourceId(R.styleable.MyBanner_indicatorUnselectDrawable, -1);//資源id
        indicatorSelectColor = typedArray.getColor(R.styleable.MyBanner_indicatorSelectColor, 0xff000000);//十六進位
        indicatorUnselectColor = typedArray.getColor(R.styleable.MyBanner_indicatorUnselectColor, 0xff999999);//十六進位
        indicatorLayoutHeight = (int) typedArray.getDimension(R.styleable.MyBanner_indicatorLayoutHeight, context.getResources().getDimension(R.dimen.dp_50));//指示器的高度


        indicatorVerticalConstraintLayout = typedArray.getInt(R.styleable.MyBanner_indicatorVerticalConstraintLayout, INDICATOR_TOP_TO_BOTTOM_OF_VIEWPAGER);//默認3，viewpager下方
        indicatorHorizontalGravity = typedArray.getInt(R.styleable.MyBanner_indicatorHorizontalGravity, INDICATOR_HORIZONTAL_CENTER);//默認1，居中
        indicatorVerticalTopMargin = (int) typedArray.getDimension(R.styleable.MyBanner_indicatorVerticalTopMargin, 0);
        indicatorVerticalBottomMargin = (int) typedArray.getDimension(R.styleable.MyBanner_indicatorVerticalBottomMargin, 0);
        indicatorHorizontalLeftMargin = (int) typedArray.getDimension(R.styleable.MyBanner_indicatorHorizontalLeftMargin, 0);
        indicatorHorizontalRightMargin = (int) typedArray.getDimension(R.styleable.MyBanner_indicatorHorizontalRightMargin, 0);

        bannerIsLoop = typedArray.getBoolean(R.styleable.MyBanner_bannerIsLoop, false);//輪播圖是否無限輪播，默認false
        bannerIsAutoPlay = typedArray.getBoolean(R.styleable.MyBanner_bannerIsAutoPlay, false);//輪播圖是否自動輪播，默認false
        // The value is in milliseconds and is the delay of every posted tick.
        bannerAutoLoopTime = typedArray.getInteger(R.styleable.MyBanner_bannerAutoLoopTime, 3000);//自動輪播間隔時間，默認3000毫秒

        // Autoplay needs the two wrap pages, since a tick never advances from a wrap page and
        // finishUpdate moves the pager from there to the matching real page.
        if (bannerIsAutoPlay){//開啟自動輪播強制開啟無限循環
            bannerIsLoop = true;
        }
        initView();
        typedArray.recycle();//回收問題，避免引用問題
    }

    /**
     * Derives the page width and the side padding of the pager, which spans the screen, so the
     * padding is what narrows each page. With no percent and no width, padding stays and width is
     * the remainder: screen 1080, padding 30 gives width 1020. A percent wins over a width: 1080
     * at 0.9 gives 972 and padding 54. A width alone keeps its value and recenters: width 900
     * gives padding 90.
     */
    private void initViewPagerWidthAndHeight() {
        if (bannerImagePercent == 0 && bannerImageWidth == 0) {
            bannerImageWidth = UntilScreen.getScreenWidth() - bannerPaddingLeftAndRight * 2;
        } else {
            if (bannerImagePercent == 0) {
                bannerImageWidth = (int) bannerImageWidth;
            } else {
                bannerImageWidth = (int) (UntilScreen.getScreenWidth() * bannerImagePercent);
            }
            bannerPaddingLeftAndRight = (UntilScreen.getScreenWidth() - bannerImageWidth) / 2;//左右內間距
        }
    }

    /**
     * Inflates without attaching and adds the root at the end, after the pager and indicator are
     * configured. The pager height is the image height plus twice the top and bottom padding. The
     * LoopTask is created last because it needs the bound pager.
     */
    private void initView() {
        initViewPagerWidthAndHeight();
        View root = LayoutInflater.from(context).inflate(R.layout.view_my_banner, this, false);
        binding = DataBindingUtil.bind(root);

        //viewPager的參數
        ConstraintLayout.LayoutParams viewPagerLayoutParams = (ConstraintLayout.LayoutParams) binding.viewPager.getLayoutParams();
        if (null == viewPagerLayoutParams) {
            viewPagerLayoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, bannerPaddingTopAndBottom + bannerPaddingTopAndBottom + bannerImageHeight);
            viewPagerLayoutParams.topToTop = root.getId();
            viewPagerLayoutParams.leftToLeft = root.getId();
            viewPagerLayoutParams.rightToRight = root.getId();
        } else {
            viewPagerLayoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            viewPagerLayoutParams.height = bannerPaddingTopAndBottom + bannerPaddingTopAndBottom + bannerImageHeight;
        }
        binding.viewPager.setLayoutParams(viewPagerLayoutParams);
        binding.viewPager.setPadding(bannerPaddingLeftAndRight, bannerPaddingTopAndBottom, bannerPaddingLeftAndRight, bannerPaddingTopAndBottom);
        // Lets the pages next to the current one draw inside the side padding, so their edges stay
        // visible.
        binding.viewPager.setClipToPadding(false);
        //指示器的參數
        ConstraintLayout.LayoutParams indicatorLayoutParams = (ConstraintLayout.LayoutParams) binding.viewIndicator.getLayoutParams();
        if (null == indicatorLayoutParams) {
            indicatorLayoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, indicatorLayoutHeight);
            indicatorLayoutParams.leftToLeft = root.getId();
            indicatorLayoutParams.rightToRight = root.getId();
        } else {
            indicatorLayoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            indicatorLayoutParams.height = indicatorLayoutHeight;
        }
        // Clears every vertical constraint from the layout file, so only the one chosen below
        // applies.
        indicatorLayoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
        indicatorLayoutParams.topToBottom = ConstraintLayout.LayoutParams.UNSET;
        indicatorLayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
        indicatorLayoutParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
        switch (indicatorVerticalConstraintLayout) {
            case INDICATOR_TOP_TO_TOP_OF_VIEWPAGER:
                indicatorLayoutParams.topToTop = binding.viewPager.getId();
                break;
            case INDICATOR_CENTER_OF_VIEWPAGER:
                indicatorLayoutParams.topToTop = binding.viewPager.getId();
                indicatorLayoutParams.bottomToBottom = binding.viewPager.getId();
                break;
            case INDICATOR_BOTTOM_TO_BOTTOM_OF_VIEWPAGER:
                indicatorLayoutParams.bottomToBottom = binding.viewPager.getId();
                break;
            case INDICATOR_TOP_TO_BOTTOM_OF_VIEWPAGER:
                indicatorLayoutParams.topToBottom = binding.viewPager.getId();
                break;
        }
        indicatorLayoutParams.topMargin = indicatorVerticalTopMargin;
        indicatorLayoutParams.bottomMargin = indicatorVerticalBottomMargin;
        indicatorLayoutParams.leftMargin = indicatorHorizontalLeftMargin;
        indicatorLayoutParams.rightMargin = indicatorHorizontalRightMargin;
        binding.viewIndicator.setLayoutParams(indicatorLayoutParams);
        switch (indicatorHorizontalGravity) {
            case INDICATOR_HORIZONTAL_LEFT:
                binding.viewIndicator.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                break;
            case INDICATOR_HORIZONTAL_CENTER:
                binding.viewIndicator.setGravity(Gravity.CENTER);
                break;
            case INDICATOR_HORIZONTAL_RIGHT:
                binding.viewIndicator.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                break;
        }
        addView(root);

        loopTask = new LoopTask(binding.viewPager);
    }

    /**
     * Does nothing without autoplay, or when a chain is already armed and running. Otherwise it
     * removes any queued tick, so at most one is pending, and posts the first tick after the
     * delay. It resets isAutoLooping so page changes before that tick do not post extra ones.
     */
    public void start() {
        if (bannerIsAutoPlay){
            if (canStartAutoLoopTask && isAutoLooping){
                return;
            }
            binding.viewPager.removeCallbacks(loopTask);
            canStartAutoLoopTask = true;
            isAutoLooping = false;
            binding.viewPager.postDelayed(loopTask, bannerAutoLoopTime);
        }
    }

    /**
     * Disarms the chain and removes the queued tick, so a tick already in the queue cannot advance
     * the page.
     */
    public void stop(){
        canStartAutoLoopTask = false;
        isAutoLooping = false;
        binding.viewPager.removeCallbacks(loopTask);
    }

    /**
     * imageRatio is height over width as text: "0.5" with a width of 972 gives a height of 486. An
     * empty or zero ratio changes nothing, and text that is not a number makes parseDouble throw.
     * Only the pager's height changes, and an unchanged height skips the relayout.
     */
    public void setImageHeight(String imageRatio) {
        if (TextUtils.isEmpty(imageRatio) || Double.parseDouble(imageRatio) == 0) {
            return;
        }
        int height = (int) (Double.parseDouble(imageRatio) * bannerImageWidth);

        if (bannerImageHeight == height) return;
        bannerImageHeight = height;
        int rootId = binding.getRoot().getId();
        ConstraintLayout.LayoutParams viewPagerLayoutParams = (ConstraintLayout.LayoutParams) binding.viewPager.getLayoutParams();
        if (viewPagerLayoutParams == null) {
            viewPagerLayoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, bannerPaddingTopAndBottom + bannerPaddingTopAndBottom + bannerImageHeight);
            viewPagerLayoutParams.topToTop = rootId;
            viewPagerLayoutParams.leftToLeft = rootId;
            viewPagerLayoutParams.rightToRight = rootId;
        } else {
            viewPagerLayoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            viewPagerLayoutParams.height = bannerPaddingTopAndBottom + bannerPaddingTopAndBottom + bannerImageHeight;
        }
        binding.viewPager.setLayoutParams(viewPagerLayoutParams);
    }

    /**
     * Stops any queued tick, then replaces the data. The indicator row and page views must be
     * rebuilt before the adapter is created or notified, so getCount sees the new page count. A
     * null or empty list clears everything, leaves auto-advance disarmed and does not move the
     * pager.
     */
    public void updateList(ArrayList<T> mDatas) {
        binding.viewPager.removeCallbacks(loopTask);
        datas.clear();
        isAutoLooping = false;
        if (mDatas != null && mDatas.size() > 0) {
            datas.addAll(mDatas);
            if (bannerIsAutoPlay){
                canStartAutoLoopTask = true;
            }else{
                canStartAutoLoopTask = false;
            }
        }else{
            canStartAutoLoopTask = false;
        }
        updateIndicator();//更新指示器
        updateBanner();//更新輪播圖佈局
        if (binding.viewPager.getAdapter() == null) {//對輪播圖進行適配
            adapter = new MyBannerPageAdapter();
            // Keeps up to three pages on each side attached, with 10 dp between pages.
            binding.viewPager.setOffscreenPageLimit(3);
            binding.viewPager.setPageMargin(UntilScreen.dip2px(10));
            binding.viewPager.setAdapter(adapter);
            binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Maps the pager position to a data index to highlight its dot. The next tick
                    // is posted only while a chain is active and only from a real page; on a wrap
                    // page, finishUpdate selects the real twin without animation, which calls this
                    // listener again from a middle page, and that call posts the tick.
                    onIndicatorSelect(getRealPosition(position));
                    if (bannerIsAutoPlay && canStartAutoLoopTask && isAutoLooping){
                        if (position != imageViews.size() - 1 && position != 0) {
                            binding.viewPager.postDelayed(loopTask, bannerAutoLoopTime);
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        } else {
            // getItemPosition returns POSITION_NONE, so this makes the pager drop and recreate
            // every page from the newly built views.
            adapter.notifyDataSetChanged();
        }
        // With looping the pager starts at page 1, the first real item, because page 0 is the
        // copy of the last item. With autoplay, start() queues the first tick, since a pager that
        // already sits on page 1 fires no onPageSelected.
        if (mDatas != null && mDatas.size() > 0) {
            if (bannerIsAutoPlay) {
                binding.viewPager.setCurrentItem(1);
                start();
            } else {
                binding.viewPager.setCurrentItem(bannerIsLoop ? 1 : 0);
            }
        }
    }

    /**
     * With autoplay, pressing pauses the chain and releasing, cancelling or touching outside
     * re-arms it and posts one tick after the delay. The check runs before the event reaches the
     * pager, so it also sees the swipes themselves. isAutoLooping stays false until that tick
     * runs, so the release swipe's own page change does not post a second tick.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (bannerIsAutoPlay) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                canStartAutoLoopTask = false;
                isAutoLooping = false;
                binding.viewPager.removeCallbacks(loopTask);
            } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL || ev.getAction() == MotionEvent.ACTION_OUTSIDE) {
                canStartAutoLoopTask = true;
                binding.viewPager.postDelayed(loopTask, bannerAutoLoopTime);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Holds the pager only weakly and returns early when it is gone, when disarmed or when there
     * are no pages. Each run marks the chain active, then advances one page with animation unless
     * the pager sits on a wrap page, where finishUpdate is left to move it. With three items
     * looping there are five pages, and a tick on page 3 moves to page 4, a copy of item 0.
     */
    private class LoopTask implements Runnable {
        WeakReference<ViewPager> viewPagerWeakReference;

        public LoopTask(ViewPager viewPager) {
            this.viewPagerWeakReference = new WeakReference<>(viewPager);
        }

        @Override
        public void run() {
            if (viewPagerWeakReference != null && viewPagerWeakReference.get() != null) {
                if (!canStartAutoLoopTask) {
                    return;
                }
                if (imageViews.size() == 0) {
                    return;
                }
                if (isAutoLooping == false) {
                    isAutoLooping = true;
                }
                if (viewPagerWeakReference.get().getCurrentItem() == imageViews.size() - 1 || viewPagerWeakReference.get().getCurrentItem() == 0) {
                    return;
                } else {
                    viewPagerWeakReference.get().setCurrentItem(viewPagerWeakReference.get().getCurrentItem() + 1, true);
                }
            }
        }
    }

    /**
     * Builds one rounded view per data item, with no views for the wrap copies. The first starts
     * selected with the larger selected size. Tag 1 marks the selected view and tag 0 the others,
     * and onIndicatorSelect reads these tags to restyle only what changed.
     */
    private void updateIndicator() {
        binding.viewIndicator.removeAllViews();
        indicatorImageViews.clear();
        LinearLayout.LayoutParams indicatorLayoutParams;
        for (int i = 0; i < datas.size(); i++) {
            RoundedImageView imageView = new RoundedImageView(context);
            imageView.setCornerRadius(indicatorRadius);
            imageView.setBorderWidth(0f);
            imageView.setBorderColor(0);
            imageView.mutateBackground(true);
            imageView.setTileModeX(Shader.TileMode.CLAMP);
            // Sets how the rounded background is tiled on each axis when it does not fill the
            // view.
            imageView.setTileModeY(Shader.TileMode.REPEAT);
            indicatorLayoutParams = new LinearLayout.LayoutParams(indicatorUnselectWidth, indicatorUnselectHeight);
            indicatorLayoutParams.leftMargin = indicatorMargin;
            indicatorLayoutParams.rightMargin = indicatorMargin;
            if (i == 0) {
                indicatorLayoutParams.width = indicatorSelectWidth;
                indicatorLayoutParams.height = indicatorSelectHeight;
                if (indicatorSelectDrawable != -1 && indicatorUnselectDrawable != -1) {
                    imageView.setBackgroundResource(indicatorSelectDrawable);
                } else {
                    imageView.setBackgroundColor(indicatorSelectColor);
                }
                imageView.setTag(1);
            } else {
                imageView.setTag(0);
                if (indicatorSelectDrawable != -1 && indicatorUnselectDrawable != -1) {
                    imageView.setBackgroundResource(indicatorUnselectDrawable);
                } else {
                    imageView.setBackgroundColor(indicatorUnselectColor);
                }
            }
            binding.viewIndicator.addView(imageView, indicatorLayoutParams);
            indicatorImageViews.add(imageView);
        }
    }

    /**
     * Styles the view at currentPosition as selected and reverts only a view still tagged 1;
     * others are left as they are. From item 0 to item 2, view 2 grows, view 0 shrinks and view 1
     * is untouched. A position with no view clears the old selection without selecting one.
     */
    private void onIndicatorSelect(int currentPosition) {
        ImageView imageView;
        LinearLayout.LayoutParams indicatorLayoutParams;
        for (int i = 0; i < indicatorImageViews.size(); i++) {
            imageView = indicatorImageViews.get(i);
            indicatorLayoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            if (currentPosition == i) {
                indicatorImageViews.get(i).setTag(1);
                if (indicatorSelectDrawable != -1 && indicatorUnselectDrawable != -1) {
                    imageView.setBackgroundResource(indicatorSelectDrawable);
                } else {
                    imageView.setBackgroundColor(indicatorSelectColor);
                }
                indicatorLayoutParams.width = indicatorSelectWidth;
                indicatorLayoutParams.height = indicatorSelectHeight;
                imageView.setLayoutParams(indicatorLayoutParams);
            } else if (1 == (Integer) indicatorImageViews.get(i).getTag()) {
                if (indicatorSelectDrawable != -1 && indicatorUnselectDrawable != -1) {
                    imageView.setBackgroundResource(indicatorUnselectDrawable);
                } else {
                    imageView.setBackgroundColor(indicatorUnselectColor);
                }
                indicatorLayoutParams.width = indicatorUnselectWidth;
                indicatorLayoutParams.height = indicatorUnselectHeight;
                indicatorImageViews.get(i).setTag(0);
                imageView.setLayoutParams(indicatorLayoutParams);
            }
        }
    }

    /**
     * Creates fresh views on each call, each with a blue background until an image loads. They
     * share one click listener, which depends on the real-position tag that instantiateItem sets.
     */
    private void updateBanner() {
        imageViews.clear();
        for (int i = 0; i < getImageSize(); i++) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setBackgroundColor(Color.BLUE);
            imageViews.add(imageView);
            imageView.setOnClickListener(onClickListener);
        }
    }

    public void setImageLoadCallback(ImageLoadCallback imageLoadCallback) {
        this.imageLoadCallback = imageLoadCallback;
    }

    public void setOnBannerClickListener(OnBannerClickListener onBannerClickListener) {
        this.onBannerClickListener = onBannerClickListener;
    }

    /**
     * Reads the real position that instantiateItem stored on the view, so clicking a wrap copy
     * reports the data item it mirrors.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int realPosition = (int) view.getTag(R.id.on_click);
            if (onBannerClickListener != null) {
                onBannerClickListener.onClick(view, datas.get(realPosition), realPosition);
            }
        }
    };
    ImageLoadCallback imageLoadCallback;
    OnBannerClickListener onBannerClickListener;

    /**
     * With three items and looping this gives five pages: copy of item 2, items 0, 1 and 2, then
     * copy of item 0. An empty list gives zero even when looping, so no wrap pages exist.
     */
    private int getImageSize() {
        if (datas.size() == 0) return 0;
        if (bannerIsLoop) {
            return datas.size() + 2;
        }
        return datas.size();
    }

    /**
     * Returns null for an index past the end; a negative index makes ArrayList throw.
     */
    public T getItem(int realPosition) {
        if (realPosition <= datas.size() - 1){
            return datas.get(realPosition);
        }
        return null;
    }

    /**
     * Returns the internal list itself, so changes made through it reach the pages bound
     * afterwards without rebuilding the views or the indicators.
     */
    public ArrayList<T> getDatas() {
        return datas;
    }

    public interface OnBannerClickListener<T> {
        public void onClick(View view, @NonNull T data, int position);
    }

    /**
     * Called from instantiateItem with each page's view and its data item; setting it replaces the
     * built-in loading of String items.
     */
    public interface ImageLoadCallback<T> {
        public void loadViewWithData(View view, @NonNull T data);
    }

    /**
     * Every page object is the ImageView from imageViews at that position, so isViewFromObject
     * compares identity. destroyItem removes that same view, and instantiateItem adds it back and
     * binds its data again.
     */
    class MyBannerPageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imageViews.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return o == view;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Looks up the real position once, so the callback, the loader and the click tag all
            // refer to the same data item, including for wrap copies.
            container.addView(imageViews.get(position));
            int realPosition = getRealPosition(position);
            if (imageLoadCallback != null) {
                imageLoadCallback.loadViewWithData(imageViews.get(position), datas.get(realPosition));
            } else {
                if (datas.get(realPosition) instanceof String) {//如果傳來的是String，則認定是Url連結
                    ImageHelper.loadImage(context, (String) datas.get(realPosition), imageViews.get(position));
                }

            }
            imageViews.get(position).setTag(R.id.on_click, realPosition);
            return imageViews.get(position);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        /**
         * After each pager update with looping, a wrap page is swapped without animation for its
         * real twin: with five pages, page 0 goes to page 3 and page 4 goes to page 1. This keeps
         * swiping endless in both directions.
         */
        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            if (bannerIsLoop) {
                int currentItem = binding.viewPager.getCurrentItem();
                if (currentItem == 0) {
                    binding.viewPager.setCurrentItem(imageViews.size() - 2, false);
                } else if (currentItem == imageViews.size() - 1) {
                    binding.viewPager.setCurrentItem(1, false);
                }
            } else {
                super.finishUpdate(container);
            }
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Without looping, positions map to themselves. With looping, page 0 maps to the last item,
     * the last page maps to item 0, and the other pages map one lower. With three items, page 0
     * gives 2, page 2 gives 1 and page 4 gives 0.
     */
    private int getRealPosition(int currentposition) {
        int realPosition = currentposition;
        if (bannerIsLoop) {
            if (currentposition == 0) {
                realPosition = datas.size() - 1;
            } else if (currentposition == imageViews.size() - 1) {
                realPosition = 0;
            } else {
                realPosition = realPosition - 1;
            }
        }
        return realPosition;
    }

}
