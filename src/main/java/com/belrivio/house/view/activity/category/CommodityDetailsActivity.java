/*
 * Loads one product by the id passed in the intent, fills a detail page (banner, prices, tags,
 * services, video, story, image list) from the server response, and drives a spec-selection dialog
 * whose choice feeds add-to-cart or buy-now requests. The parsed response is kept in entity and
 * every later step reads from it, so most click handlers return early while it is still null. The
 * spec dialog works on the response's spec rows turned into a JSONArray: each row is one SKU with
 * a value per spec group under colsN keys plus stock and prices, and tag clicks, filtering and SKU
 * lookup all rescan those rows against the current picks in guigeChcek. Sharing builds a card
 * image with a mini-program code and sends it through the WeChat SDK or Umeng, after a storage
 * permission request.
 */
package com.belrivio.house.view.activity.category;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.belrivio.house.R;
import com.belrivio.house.adapter.recycleview.GuigeListAdapter;
import com.belrivio.house.adapter.recycleview.ProductImageAdapter;
import com.belrivio.house.adapter.recycleview.ProductTagAdapter;
import com.belrivio.house.constant.ConstanUrl;
import com.belrivio.house.constant.ConstantBase;
import com.belrivio.house.databinding.ActivityCommodityDetailsBinding;
import com.belrivio.house.databinding.DialogGuigeBinding;
import com.belrivio.house.databinding.DialogShareImgBinding;
import com.belrivio.house.entity.BuyNowResultEntity;
import com.belrivio.house.entity.CommodityDetailsEntity;
import com.belrivio.house.entity.ConfirmEntity;
import com.belrivio.house.entity.GuigeDataEntity;
import com.belrivio.house.entity.GuigeTopEntity;
import com.belrivio.house.entity.UserEntity;
import com.belrivio.house.helper.ImageHelper;
import com.belrivio.house.helper.JumpHelper;
import com.belrivio.house.tool.FormatUtils;
import com.belrivio.house.tool.GlideImageLoader;
import com.belrivio.house.tool.base.UntilBitmap;
import com.belrivio.house.tool.base.UntilHttp;
import com.belrivio.house.tool.base.UntilSP;
import com.belrivio.house.tool.base.UntilUser;
import com.belrivio.house.view.activity.HomeMainActivity;
import com.belrivio.house.view.activity.ImageDetailsActivity;
import com.belrivio.house.view.activity.WebViewActivity;
import com.belrivio.house.view.base.BaseActivity;
import com.belrivio.house.view.dialog.DialogProductServe;
import com.belrivio.house.view.dialog.DialogWidget;
import com.belrivio.house.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品详情
 */
public class CommodityDetailsActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Stays null in an instance recreated from saved state, because onCreate restarts the activity
	 * there before binding any layout.
	 */
	public ActivityCommodityDetailsBinding binding;
	/**
	 * Taken from the intent's "id" extra and saved under the same key in onSaveInstanceState; sent
	 * with the detail, collect, mini-code and share requests.
	 */
	public String produst_Id = "";
	/**
	 * Null until initData's request succeeds, which is why the click handlers and
	 * PermissionSuccess_STORAGE check it first.
	 */
	public CommodityDetailsEntity entity;
	/**
	 * Set by onClick just before the spec dialog is shown and read by onSure to choose the
	 * follow-up request.
	 */
	int operate = -1;
	/**
	 * 规格Id
	 */
	public String skuId = "";
	/**
	 * 规格选中数量
	 */
	public int count = 1;
	/**
	 * Rebuilt each time share runs; the card view inside it is what gets drawn into the saved or
	 * shared bitmap.
	 */
	DialogShareImgBinding dialogShareImgBinding;
	/**
	 * 分享框
	 */
	DialogWidget shareDialog;
	/**
	 * 规格选择框
	 */
	private Dialog guigeDialog;
	/**
	 * 规格选择框布局
	 */
	private DialogGuigeBinding guigeBinding;
	/**
	 * 规格标签
	 */
	private GuigeDataEntity guigeEntity;
	/**
	 * 展示规格
	 */
	private List<GuigeTopEntity> guigeTopList = new ArrayList<>();
	/**
	 * 选择项
	 */
	private List<String> guigeChcek = new ArrayList<>();

	/**
	 * Filled by initGuige and read by onClickFilter, getSkuInfo and isExistSku, so none of those
	 * can run before initGuige has parsed the rows.
	 */
	private JSONArray jsonArray;

	/**
	 * Starts with no data; initPrice hands it the product's tags.
	 */
	private ProductTagAdapter tagAdapter;

	@Override
	public void setTag() {
		tag = "productDetail";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A restored instance does not rebuild its views: it copies the saved id back into the
		// intent, finishes itself and starts a fresh copy, which takes the else branch and loads
		// everything from the network.
		if (savedInstanceState != null) {
			produst_Id = savedInstanceState.getString("id");
			Intent intent = getIntent();
			intent.putExtra("id", produst_Id);
			finish();
			startActivity(intent);
		} else {
			if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
				produst_Id = getIntent().getStringExtra("id");
			}
			// The layout must be bound before initPlayer and initView touch binding, and initView
			// must create the adapters before initData's callback fills them.
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
			binding = DataBindingUtil.setContentView(context, R.layout.activity_commodity_details);
			initPlayer();
			initView();
			initData();
			getCarNum();
		}
	}

	/**
	 * 视频播放器
	 */
	public void initPlayer() {
		//初始化设置：静音，是否循环播放，是否自动播放
		binding.video.setMute(true);
		binding.video.setLoop(false);
		binding.video.setAutoPlay(false);
		//点击画面时暂停
		binding.video.setOnScreenClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				binding.video.pause();
			}
		});
	}

	/**
	 * Wires the buttons to onClick and creates the tag and image adapters with no data; their
	 * lists arrive later through setNewData in initData's callback.
	 */
	private void initView() {
		binding.titleLeft.setOnClickListener(view -> {
			finish();
		});
		binding.btnAdd.setOnClickListener(this);
		binding.btnBuy.setOnClickListener(this);
		binding.ivCar.setOnClickListener(this);
		binding.ivKefu.setOnClickListener(this);
		binding.ivShare.setOnClickListener(this);
		binding.ivLike.setOnClickListener(this);
		binding.viewServe.setOnClickListener(this);
		binding.viewSelectSize.setOnClickListener(this);
		tagAdapter = new ProductTagAdapter(null);
		LinearLayoutManager manager = new LinearLayoutManager(this);
		manager.setOrientation(LinearLayoutManager.HORIZONTAL);
		binding.rvTag.setLayoutManager(manager);
		binding.rvTag.setAdapter(tagAdapter);
		imageAdapter = new ProductImageAdapter(null);
		manager = new LinearLayoutManager(this);
		manager.setOrientation(LinearLayoutManager.VERTICAL);
		binding.rvImage.setLayoutManager(manager);
		binding.rvImage.setAdapter(imageAdapter);
		binding.rvImage.setHasFixedSize(true);
		binding.rvImage.setNestedScrollingEnabled(false);
	}

	/**
	 * 分享前检查登录并申请存储权限
	 */
	private void doShare() {
		if (!UntilUser.isLogin(context, true)) {
			return;
		}
		// The storage permission prompt is shown at most once per install: the flag is cleared
		// before the request. Later taps skip it and go straight to PermissionSuccess_STORAGE, the
		// share path that a granted request code 8 reaches.
		if (UntilSP.getInstance().getBoolean("permissions_request_storage", true)) {
			UntilSP.getInstance().setBoolean("permissions_request_storage", false);
			PermissionGen.with(this)
					.addRequestCode(8)
					.permissions(
							"android.permission.READ_EXTERNAL_STORAGE",
							"android.permission.WRITE_EXTERNAL_STORAGE")
					.request();
		} else {
			PermissionSuccess_STORAGE();
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("id", produst_Id);
	}

	/**
	 * Zero or a negative count hides the badge; any positive count is shown as text.
	 */
	public void setCarNum(int num) {
		if (num <= 0) {
			binding.tvCarNum.setVisibility(View.GONE);
		} else {
			binding.tvCarNum.setVisibility(View.VISIBLE);
			binding.tvCarNum.setText(num + "");
		}
	}

	/**
	 * 获取购物车个数
	 */
	public void getCarNum() {
		// Logged-out users get no request; the badge is hidden instead.
		if (!UntilUser.isLogin(this, false)) {
			setCarNum(0);
			return;
		}
		Map<String, String> map = new HashMap<>();
		HttpPost(ConstanUrl.user_info, map, new UntilHttp.CallBack() {
			@Override
			public void onResponse(String result, String data) {
				// The callback can arrive after the user has left; the result is dropped then so a
				// finishing activity's views are not touched.
				if (isFinishing()) {
					return;
				}
				// The user-info response also refreshes the cached user through UntilUser.setInfo,
				// and its cart count drives the badge; a failed request hides the badge.
				UserEntity entity = new Gson().fromJson(data, UserEntity.class);
				UntilUser.setInfo(entity);
				setCarNum(entity.getResult().getUserShopingCarNum());
			}

			@Override
			public void onError(String msg, String data) {
				setCarNum(0);
			}
		});
	}

	public void initData() {
		// The loading indicator is dismissed at the end of the success path or at the start of
		// onError.
		showLoading();
		Map<String, String> map = new HashMap<>();
		map.put("id", produst_Id);
		HttpPost(ConstanUrl.productDetail, map, new UntilHttp.CallBack() {
			@Override
			public void onResponse(String result, String data) {
				if (isFinishing()) {
					return;
				}
				// initPrice must run before initGuige, because setGuideContent(null) copies the
				// price texts that initPrice put on the page into the dialog.
				entity = new Gson().fromJson(data, CommodityDetailsEntity.class);
				//轮播图
				initBanner();
				//初始化价格等
				initPrice();
				//初始化服务
				initServe();
				//初始化视频
				initVideo();
				//初始化故事
				initStory();
				//详情
				imageAdapter.setNewData(entity.getResult().getProductImgsList());
				// Collected products show lw_unlike and others lw_like; collecet flips the same
				// pair.
				if (entity.getResult().isCollectMark()) {
					binding.ivLike.setImageResource(R.mipmap.lw_unlike);
				} else {
					binding.ivLike.setImageResource(R.mipmap.lw_like);
				}
				//商品状态
				if (entity.getResult().getStatus() == 1) {
					binding.tvStatus.setVisibility(View.GONE);
					binding.ivStatus.setVisibility(View.GONE);
					binding.btnAdd.setEnabled(true);
					binding.btnBuy.setEnabled(true);
				} else {
					binding.tvStatus.setVisibility(View.VISIBLE);
					binding.ivStatus.setVisibility(View.VISIBLE);
					binding.btnAdd.setEnabled(false);
					binding.btnBuy.setEnabled(false);
				}
				//初始化规格
				initGuige();
				dismissLoading();
			}

			@Override
			public void onError(String msg, String data) {
				dismissLoading();
				// The toast is skipped once the page is finishing or has no layout.
				if (isFinishing() || binding == null || binding.getRoot() == null) {
					return;
				}
				Toast(msg);
			}
		});
	}

	/**
	 * 初始化故事
	 */
	private void initStory() {
		// The story block is hidden when the story object is missing or its text is empty.
		if (entity.getResult().getStory() == null || TextUtils.isEmpty(entity.getResult().getStory().getStoryContent())) {
			binding.viewStory.setVisibility(View.GONE);
		} else {
			binding.tvStory.setText(FormatUtils.getObject(entity.getResult().getStory().getStoryContent()));
			binding.viewStory.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 初始化视频
	 */
	private void initVideo() {
		// Without a video URL the block is hidden and the player paused; otherwise playback starts
		// with the cover image URL.
		if (TextUtils.isEmpty(entity.getResult().getVideoUrl())) {
			binding.viewVideo.setVisibility(View.GONE);
			binding.video.pause();
		} else {
			binding.viewVideo.setVisibility(View.VISIBLE);
			//播放
			binding.video.start(entity.getResult().getVideoUrl(), entity.getResult().getVideoPicUrl(), "0");
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Both onPause and onStop call the player's onDestroy; onResume starts it again with the
		// same URL and cover when the product has a video.
		if (binding.video != null) {
			binding.video.onDestroy();
		}
	}

	@Override
	protected void onStop() {
		if (binding != null && binding.video != null) {
			binding.video.onDestroy();
		}
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		if (binding != null && binding.video != null) {
			// The player view's final teardown happens only here, before the superclass call.
			binding.video.onDestroyView();
		}
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		binding.video.onResume();
		if (binding == null) {
			return;
		}
		// Nothing is restarted when the detail has not loaded yet or has no video URL.
		if (entity == null || entity.getResult() == null || TextUtils.isEmpty(entity.getResult().getVideoUrl())) {
		} else {
			binding.video.start(entity.getResult().getVideoUrl(), entity.getResult().getVideoPicUrl(), "0");
		}
	}

	/**
	 * 初始化服务
	 */
	private void initServe() {
		// Titles get a dot after each one and the last dot is removed: services A and B give
		// "A.B." and then "A.B". A missing or empty list hides the row, so the delete never runs
		// on an empty buffer.
		StringBuffer str = new StringBuffer();
		if (entity.getResult().getServeList() == null || entity.getResult().getServeList().size() == 0) {
			binding.viewServe.setVisibility(View.GONE);
		} else {
			for (int i = 0; i < entity.getResult().getServeList().size(); i++) {
				str.append(entity.getResult().getServeList().get(i).getTitle() + ".");
			}
			str.delete(str.length() - 1, str.length());
			binding.tvServe.setText(str.toString());
			binding.viewServe.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 初始化价格标签
	 */
	private void initPrice() {
		binding.tvProductId.setText("ID：" + FormatUtils.getObject(entity.getResult().getId()));
		// The discount price is split at the decimal point into a large whole part and a small
		// fraction: a formatted 128.50 shows "￥128." plus "50", while 128.00 shows only "￥128" and
		// clears the fraction.
		String[] money = FormatUtils.getMoney(entity.getResult().getYhPrice()).split("\\.");
		if (money[1].equals("00")) {
			binding.tvPriceFront.setText("￥" + money[0]);
			binding.tvPriceBehind.setText("");
		} else {
			binding.tvPriceFront.setText("￥" + money[0] + ".");
			binding.tvPriceBehind.setText(money[1]);
		}
		binding.tvOriginalPrice.setText("原价￥" + FormatUtils.getMoney(entity.getResult().getPrice()));
		binding.tvLinePrice.setText("￥" + FormatUtils.getMoney(entity.getResult().getUnderlinedPrice()));
		// The flag call replaces the paint's flags, so the crossed-out price carries only the
		// strike-through flag.
		binding.tvLinePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		//标签
		tagAdapter.setNewData(entity.getResult().getTags());
		//标题
		binding.tvIntro.setText(FormatUtils.getObject(entity.getResult().getTitle()));
	}

	private ProductImageAdapter imageAdapter;

	/**
	 * 初始化轮播图
	 */
	private void initBanner() {
		// A missing banner list is replaced with an empty one so the loops here and in the banner
		// click handler can iterate it.
		if (entity.getResult().getProductBannerList() == null) {
			entity.getResult().setProductBannerList(new ArrayList<>());
		}
		ArrayList<CharSequence> list = new ArrayList<>();
		for (int i = 0; i < entity.getResult().getProductBannerList().size(); i++) {
			list.add(entity.getResult().getProductBannerList().get(i).getImgUrl());
		}
		// The view's tag marks that the banner has been configured: the first call sets listener,
		// style, loader and images and starts it; later calls only swap the image list.
		if (binding.viewBanner.getTag() == null) {
			binding.viewBanner.setOnBannerListener(index -> {
				// The URL list is rebuilt from entity at click time, so it follows the latest
				// response, and the full-screen viewer opens at the tapped index.
				ArrayList<CharSequence> list1 = new ArrayList<>();
				for (int i = 0; i < entity.getResult().getProductBannerList().size(); i++) {
					list1.add(entity.getResult().getProductBannerList().get(i).getImgUrl());
				}
				Intent intent = new Intent(this, ImageDetailsActivity.class);
				intent.putCharSequenceArrayListExtra("info", list1);
				intent.putExtra("index", index);
				startActivity(intent);
			});
			binding.viewBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
			binding.viewBanner.setImageLoader(new GlideImageLoader());
			binding.viewBanner.setImages(list);
			binding.viewBanner.setBannerAnimation(Transformer.Default);
			binding.viewBanner.isAutoPlay(true);
			binding.viewBanner.setDelayTime(3600);
			binding.viewBanner.setIndicatorGravity(BannerConfig.CENTER);
			binding.viewBanner.start();
		} else {
			binding.viewBanner.update(list);
		}
		binding.viewBanner.setTag(0);
	}

	/**
	 * 规格列表适配器
	 */
	private GuigeListAdapter guigeListAdapter;

	/**
	 * 初始化规格
	 */
	private void initGuige() {
		// Without spec groups or spec rows the method reports the problem and returns before
		// creating the dialog, so guigeDialog stays null and each spec-related click calls this
		// method again.
		if (entity.getResult().getMallSpecTopList() == null || entity.getResult().getMallSpecTopList().size() == 0
				|| entity.getResult().getMallSpecDataList().size() == 0) {
			Toast("商品规格参数有误");
			return;
		}
		Gson gson = new Gson();
		// Group titles come from the first header row: keys cols3 through cols19 with non-empty
		// text each become one group, kept in key order. cols1 and cols2 are never groups; onSure
		// reads cols1 as the SKU id and setGuideContent loads cols2 as the image.
		String top = gson.toJson(entity.getResult().getMallSpecTopList().get(0));
		try {
			JSONObject jsonObject = new JSONObject(top);
			guigeTopList.clear();
			for (int i = 3; i < 20; i++) {
				if (jsonObject.has("cols" + i) && !TextUtils.isEmpty(jsonObject.getString("cols" + i))) {
					String key = "cols" + i;
					GuigeTopEntity entity = new GuigeTopEntity();
					entity.setKey(key);
					entity.setTitle(jsonObject.getString(key));
					guigeTopList.add(entity);
				}
			}
			binding.tvSelectSize.setText("请选择规格数量");
			// No groups means the dialog is never built. A parse failure in this block only shows
			// its message; the method then goes on to build the dialog.
			if (guigeTopList.size() == 0) {
				Toast("无可选规格");
				return;
			}
		} catch (Exception e) {
			Toast(e.getMessage());
		}
		// The dialog is built anew on each run and kept in guigeDialog; this method does not show
		// it, the click handlers call show on the stored instance.
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_guige, null);
		guigeBinding = DataBindingUtil.bind(view);
		guigeDialog = new Dialog(this, R.style.transparentFrameWindowStyle);
		guigeDialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.dp_500)));
		guigeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
			}
		});
		guigeBinding.ivClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				guigeDialog.dismiss();
			}
		});
		initDialog(guigeDialog);
		guigeBinding.tvSure.setOnClickListener(v -> {
			onSure();
		});
		// Selection state is reset here: one empty pick per group is added in the loop below.
		guigeEntity = new GuigeDataEntity();
		guigeChcek = new ArrayList<>();
		//每组规格仅有一个有货标签时的默认选中位置
		int[] defaultPosition = new int[guigeTopList.size()];
		List<GuigeDataEntity.Entity> entityList = new ArrayList<>();
		String jsData = gson.toJson(entity.getResult().getMallSpecDataList());
		try {
			jsonArray = new JSONArray(jsData);
			for (int j = 0; j < guigeTopList.size(); j++) {
				//-1 无有货标签，-2 有多个有货标签
				defaultPosition[j] = -1;
				//标签组装
				GuigeDataEntity.Entity entity = new GuigeDataEntity.Entity();
				List<String> list = new ArrayList<>();
				List<GuigeDataEntity.Entity.TagEntity> childList = new ArrayList<>();
				//标签
				Set set = new LinkedHashSet();
				//标签对应的库存
				HashMap<Object, Integer> map = new HashMap<>();
				for (int i = 0; i < this.entity.getResult().getMallSpecDataList().size(); i++) {
					int num = checkKuchu(jsonArray.getJSONObject(i));
					if (map.containsKey(jsonArray.getJSONObject(i).get(guigeTopList.get(j).getKey()))) {
						num += map.get(jsonArray.getJSONObject(i).get(guigeTopList.get(j).getKey()));
					}
					map.put(jsonArray.getJSONObject(i).get(guigeTopList.get(j).getKey()), num);
					set.add(jsonArray.getJSONObject(i).get(guigeTopList.get(j).getKey()));
				}
				list.addAll(set);
				for (int i = 0; i < list.size(); i++) {
					GuigeDataEntity.Entity.TagEntity tag = new GuigeDataEntity.Entity.TagEntity();
					// Values whose summed stock is not zero get status 0 and count toward the
					// default; zero-stock values get status 3, which the resets in onClickTag
					// leave untouched.
					if (map.get(list.get(i)) != 0) {
						tag.setStatus(0);
						if (defaultPosition[j] == -1) {
							defaultPosition[j] = i;
						} else {
							defaultPosition[j] = -2;
						}
					} else {
						tag.setStatus(3);
					}
					tag.setTitle(list.get(i));
					childList.add(tag);
				}
				entity.setList(childList);
				entity.setTop(guigeTopList.get(j).getTitle());
				entityList.add(entity);
				guigeChcek.add("");
				guigeEntity.setEntityList(entityList);
			}
			//每组都只有一个有货标签时默认选中
			boolean haveDefault = true;
			for (int i = 0; i < guigeTopList.size(); i++) {
				if (defaultPosition[i] == -1 || defaultPosition[i] == -2) {
					haveDefault = false;
					break;
				}
			}
			if (haveDefault) {
				for (int i = 0; i < guigeTopList.size(); i++) {
					guigeEntity.getEntityList().get(i).getList().get(defaultPosition[i]).setStatus(1);
					guigeChcek.set(i, guigeEntity.getEntityList().get(i).getList().get(defaultPosition[i]).getTitle() + "");
				}
				setGuideContent(getSkuInfo());
			} else {
				setGuideContent(null);
			}
			// The adapter and its tag listener are created only on the first run and hold the
			// group list from that run.
			if (guigeListAdapter == null) {
				guigeListAdapter = new GuigeListAdapter(guigeEntity.getEntityList());
				LinearLayoutManager manager = new LinearLayoutManager(this);
				manager.setOrientation(LinearLayoutManager.VERTICAL);
				guigeBinding.listview.setLayoutManager(manager);
				guigeBinding.listview.setAdapter(guigeListAdapter);
				guigeBinding.listview.setHasFixedSize(true);
				guigeBinding.listview.setNestedScrollingEnabled(false);
				guigeListAdapter.setOnTagCheckedListener(new GuigeListAdapter.OnTagCheckedListener() {
					@Override
					public void check(int position, String title) {
						onClickTag(position, title);
					}
				});
			}
			// The defaults were written straight into guigeChcek, so the last group's pick is
			// cleared and replayed through onClickTag: its toggle then selects instead of
			// deselecting, and the click runs the filters, the status reset and the summary
			// update.
			if (haveDefault) {
				String jg = guigeChcek.get(guigeChcek.size() - 1);
				guigeChcek.set(guigeChcek.size() - 1, "");
				onClickTag(guigeChcek.size() - 1, jg);
			}
			// The minus and plus buttons keep count within 1 to 999 and write it to the input,
			// whose watcher then reads it again.
			guigeBinding.ivReduce.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (count > 1) {
						count--;
						guigeBinding.edtNum.setText(count + "");
					}
				}
			});
			guigeBinding.ivAdd.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (count < 999) {
						count++;
						guigeBinding.edtNum.setText(count + "");
					}
				}
			});
			guigeBinding.edtNum.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {

				}

				@Override
				public void afterTextChanged(Editable s) {
					// Empty input is replaced with "1", which re-enters this watcher and sets
					// count to 1; values above 999 or below 1 are clamped and written back, and
					// the rewrite re-enters with a value in range. In the two methods above, a
					// parameter named count hides the field; here count is the field.
					if (s.length() == 0) {
						guigeBinding.edtNum.setText("1");
					} else {
						if (Integer.parseInt(s.toString()) > 999) {
							count = 999;
							guigeBinding.edtNum.setText(count + "");
						} else {
							if (Integer.parseInt(s.toString()) < 1) {
								count = 1;
								guigeBinding.edtNum.setText(count + "");
							} else {
								count = Integer.parseInt(s.toString());
							}
						}
					}
				}
			});
			guigeListAdapter.notifyDataSetChanged();
			// Writes the current count into the input so it matches the field whenever the dialog
			// is rebuilt.
			guigeBinding.edtNum.setText("" + count);
		} catch (Exception e) {
			Toast(e.getMessage());
		}
	}

	private void onSure() {
		// An incomplete or unmatched selection gets a prompt and leaves the dialog open; otherwise
		// the SKU id is the matched row's cols1.
		JSONObject jsonObject = getSkuInfo();
		if (jsonObject == null) {
			Toast("请选择规格");
			return;
		}
		try {
			if (jsonObject == null) {
				Toast("请选择规格");
				return;
			} else {
				skuId = jsonObject.getString("cols1");
			}
		} catch (Exception e) {
			Toast(e.getMessage());
			if (guigeDialog != null) {
				guigeDialog.dismiss();
			}
		}
		// 0 adds to the cart, 1 buys now, and -1 (from the spec row on the page) just closes the
		// dialog with the chosen SKU kept in skuId.
		if (operate == 0) {
			//加入购物车
			addCar();
		} else if (operate == 1) {
			//立即购买
			buyNow();
		}
		guigeDialog.dismiss();
	}

	/**
	 * 设置规格内容
	 *
	 * @param jsonObject
	 */
	public void setGuideContent(JSONObject jsonObject) {
		// Null means a group has no pick or no row matches: the dialog shows the non-empty picks
		// joined by spaces (or the prompt when there are none), the first banner image and the
		// page's own prices.
		if (jsonObject == null) {
			binding.tvSelectSize.setText("请选择规格数量");
			String content = "";
			for (int i = 0; i < guigeChcek.size(); i++) {
				if (!TextUtils.isEmpty(guigeChcek.get(i))) {
					content += guigeChcek.get(i) + " ";
				}
			}
			if (TextUtils.isEmpty(content)) {
				guigeBinding.tvHasSelectSize.setText("请选择规格数量");
			} else {
				// The trailing space from the join is cut, so picks red and 40 show "red 40".
				guigeBinding.tvHasSelectSize.setText(content.substring(0, content.length() - 1));
			}
			if (entity.getResult().getProductBannerList() != null && entity.getResult().getProductBannerList().size() > 0) {
				LoadImage(guigeBinding.iv, entity.getResult().getProductBannerList().get(0).getImgUrl());
			}
			guigeBinding.tvPriceFront.setText(binding.tvPriceFront.getText().toString());
			guigeBinding.tvPriceBehind.setText(binding.tvPriceBehind.getText().toString());
			guigeBinding.tvOriginalPrice.setText(binding.tvOriginalPrice.getText().toString());
			guigeBinding.tvLinePrice.setText(binding.tvLinePrice.getText().toString());
			guigeBinding.tvLinePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			binding.tvSelectSize.setText("请选择规格数量");
		} else {
			try {
				// A matched row supplies its own prices: xyPrice as the large current price, split
				// like initPrice, and price as the original price; empty values count as 0.00. The
				// crossed-out price is still copied from the page.
				String xyPrice = jsonObject.getString("xyPrice");
				if (TextUtils.isEmpty(xyPrice)) {
					xyPrice = "0.00";
				}
				double amount = Double.parseDouble(xyPrice.trim());
				String money = FormatUtils.getMoney(amount);
				String[] xyPrices = money.split("\\.");
				if (xyPrices[1].equals("00")) {
					guigeBinding.tvPriceBehind.setText("");
					guigeBinding.tvPriceFront.setText("￥" + xyPrices[0]);
				} else {
					guigeBinding.tvPriceBehind.setText(xyPrices[1]);
					guigeBinding.tvPriceFront.setText("￥" + xyPrices[0] + '.');
				}
				String price = jsonObject.getString("price");
				if (TextUtils.isEmpty(price)) {
					price = "0.00";
				}
				amount = Double.parseDouble(price);
				money = FormatUtils.getMoney(amount);
				guigeBinding.tvOriginalPrice.setText("原价￥" + money);
				guigeBinding.tvLinePrice.setText(binding.tvLinePrice.getText().toString());
				guigeBinding.tvLinePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
				// The row's cols2 is the image, and every group's value from the row forms the
				// selected label shown in both the dialog and the page.
				ImageHelper.loadImage(this, jsonObject.getString("cols2"), guigeBinding.iv);
				String content = "";
				for (int i = 0; i < guigeTopList.size(); i++) {
					content += jsonObject.getString(guigeTopList.get(i).getKey()) + " ";
				}
				guigeBinding.tvHasSelectSize.setText("已选择 " + content.substring(0, content.length() - 1));
				binding.tvSelectSize.setText("已选择 " + content.substring(0, content.length() - 1));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 点击规格筛选
	 *
	 * @param topPosition
	 * @param title
	 */
	public void onClickFilter(int topPosition, String title) {
		// For each other group, collects the values found in in-stock rows with this title that
		// still fit the other picks, then gives status 2 to every tag of those groups outside that
		// set, leaving status 3 as it is. Tags in topPosition's own group are not changed.
		try {
			/**
			 * 其他标签可选择条件
			 * 多个规格用逗号
			 * 例如男-43，40，39，38；女-40，38，35
			 */
			List<String> list = new ArrayList<>();
			// list is indexed by group: entry b gathers comma-joined values of group b, and the
			// clicked group's own slot stays empty. With rows red/40 stock 5, red/42 stock 0 and
			// blue/42 stock 3, clicking red gives ["", "40"], so size 42 becomes status 2.
			for (int a = 0; a < jsonArray.length(); a++) {
				if (jsonArray.getJSONObject(a).getString(guigeTopList.get(topPosition).getKey()).equals(title) && checkKuchu(jsonArray.getJSONObject(a)) > 0) {
					for (int b = 0; b < guigeTopList.size(); b++) {
						if (b == topPosition) {
							if (b == list.size()) {
								list.add("");
							} else {
								list.set(b, "");
							}
							continue;
						}
						String temp = jsonArray.getJSONObject(a).getString(guigeTopList.get(b).getKey());
						if (isExistSku(b, temp)) {
							if (b == list.size()) {
								list.add(jsonArray.getJSONObject(a).getString(guigeTopList.get(b).getKey()));
							} else {
								list.set(b, list.get(b) + "," + jsonArray.getJSONObject(a).getString(guigeTopList.get(b).getKey()));
							}
						} else {
							if (b == list.size()) {
								list.add("");
							}
						}
					}
				}
			}
			//将其他规格组中不可组合的标签置为不可选
			for (int i = 0; i < guigeEntity.getEntityList().size(); i++) {
				if (i != topPosition) {
					for (int a = 0; a < guigeEntity.getEntityList().get(i).getList().size(); a++) {
						GuigeDataEntity.Entity.TagEntity tag = guigeEntity.getEntityList().get(i).getList().get(a);
						//无库存
						if (list.size() == 0) {
							if (tag.getStatus() != 3) {
								tag.setStatus(2);
							}
						} else {
							//筛选后不可展示的可选规格
							boolean haveSee = false;
							String[] skus = list.get(i).split(",");
							for (int b = 0; b < skus.length; b++) {
								if (tag.getTitle().equals(skus[b])) {
									haveSee = true;
									break;
								}
							}
							if (!haveSee) {
								if (tag.getStatus() != 3) {
									tag.setStatus(2);
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 点击变化
	 *
	 * @param topPosition
	 * @param title
	 */
	public void onClickTag(int topPosition, String title) {
		// Clicking the group's current pick clears it; any other value replaces it.
		if (guigeChcek.get(topPosition).equals(title)) {
			//点击时此顶部类型标签已处于选中，则为取消需求
			guigeChcek.set(topPosition, "");
		} else {
			//以选中新的需求
			guigeChcek.set(topPosition, title);
		}
		String result = "";
		//去除未选择时的禁用，不影响正常不可购买
		for (int i = 0; i < guigeEntity.getEntityList().size(); i++) {
			for (int a = 0; a < guigeEntity.getEntityList().get(i).getList().size(); a++) {
				if (guigeEntity.getEntityList().get(i).getList().get(a).getStatus() != 3) {
					guigeEntity.getEntityList().get(i).getList().get(a).setStatus(0);
				}
				if (guigeEntity.getEntityList().get(i).getList().get(a).getTitle().equals(guigeChcek.get(i))) {
					result += guigeChcek.get(i) + " ";
					guigeEntity.getEntityList().get(i).getList().get(a).setStatus(1);
				}
			}
		}
		//单规格尺寸库存信息
		if (!TextUtils.isEmpty(guigeChcek.get(topPosition))) {
			onClickFilter(topPosition, title);
		}
		for (int i = 0; i < guigeTopList.size(); i++) {
			if (i == topPosition) {
				continue;
			}
			if (TextUtils.isEmpty(guigeChcek.get(i))) {
			} else {
				onClickFilter(i, guigeChcek.get(i));
			}
		}
		/** 刷新数据 **/
		guigeListAdapter.notifyDataSetChanged();
		//设置内容
		setGuideContent(getSkuInfo());
	}

	/**
	 * Returns null unless every group has a pick; then counts per row how many groups match the
	 * picks and returns the first row where all do. With picks red and 40, row red/40 reaches "2"
	 * for two groups and is returned. Stock is not checked here.
	 */
	private JSONObject getSkuInfo() {
		boolean isOK = true;
		//先根据选择值判断是否为空
		for (int i = 0; i < guigeChcek.size(); i++) {
			if (TextUtils.isEmpty(guigeChcek.get(i))) {
				isOK = false;
				break;
			}
		}
		if (isOK) {
			try {
				List<Map<String, String>> list = new ArrayList<>();
				for (int i = 0; i < jsonArray.length(); i++) {
					Map<String, String> map = new HashMap<>();
					map.put("index", i + "");
					map.put("nnn", "0");
					list.add(map);
				}
				for (int i = 0; i < jsonArray.length(); i++) {
					for (int a = 0; a < guigeTopList.size(); a++) {
						if (jsonArray.getJSONObject(i).getString(guigeTopList.get(a).getKey()).equals(guigeChcek.get(a))) {
							list.get(i).put("nnn", Integer.parseInt(list.get(i).get("nnn").toString()) + 1 + "");
						}
					}
				}
				for (int i = 0; i < list.size(); i++) {
					if (list.get(i).get("nnn").equals(guigeTopList.size() + "")) {
						int position = Integer.parseInt(list.get(i).get("index"));
						return jsonArray.getJSONObject(position);
					}
				}
				return null;
			} catch (Exception e) {
				Log(e.getMessage());
				return null;
			}
		} else {
			return null;
		}
	}

	/**
	 * Tells whether choosing title in group topPosition, combined with the other groups' current
	 * picks, matches at least one row with stock above zero. Empty picks match anything; the local
	 * count counts matched groups, and a mismatch breaks out early so it stays below the group
	 * total.
	 */
	private boolean isExistSku(int topPosition, String title) {
		List<String> list = new ArrayList<>();
		for (int i = 0; i < guigeChcek.size(); i++) {
			list.add(guigeChcek.get(i) + "");
		}
		list.set(topPosition, title);
		try {
			for (int i = 0; i < jsonArray.length(); i++) {
				int count = 0;
				for (int j = 0; j < guigeTopList.size(); j++) {
					if (!TextUtils.isEmpty(list.get(j))) {
						if (jsonArray.getJSONObject(i).getString(guigeTopList.get(j).getKey()).equals(list.get(j))) {
							//属性匹配
						} else {
							break;
						}
					}
					count++;
				}
				if (count == guigeTopList.size()) {
					if (checkKuchu(jsonArray.getJSONObject(i)) > 0) {
						return true;
					}
				}
			}
			// A failure while reading rows also yields false.
			return false;
		} catch (Exception e) {

		}
		return false;
	}

	/**
	 * A missing or null-looking kc counts as 99, so such rows are treated as in stock; a JSON read
	 * failure counts as 0.
	 */
	public int checkKuchu(JSONObject jo) {
		int kuCun = 99;
		try {
			if (jo.has("kc") && !FormatUtils.isNull(jo.getString("kc"))) {
				kuCun = Integer.parseInt(jo.getString("kc"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
			kuCun = 0;
		}
		return kuCun;
	}

	/**
	 * Places the dialog along the bottom: full width, y set to the screen height minus 300,
	 * animated, keyboard hidden at first and resizing the window when shown; a touch outside
	 * cancels it.
	 */
	private void initDialog(Dialog dialog) {
		Window window = dialog.getWindow();
		window.setWindowAnimations(R.style.Dialog_animstyle);//设置动画
		window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		WindowManager.LayoutParams params = window.getAttributes();//获取该window的属性 width,height, x, y, type, flag
		//设置window的位置
		params.x = 0;
		params.y = context.getWindowManager().getDefaultDisplay().getHeight() - 300;
		params.width = ViewGroup.LayoutParams.MATCH_PARENT;
		params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		dialog.onWindowAttributesChanged(params);
		//设置点击外围解散
		dialog.setCanceledOnTouchOutside(true);
	}

	/**
	 * 收藏
	 */
	private void collecet() {
		// Only the product id is sent; on success the page flips its local collect flag and heart
		// icon instead of reading the state from the response.
		showLoading();
		Map<String, String> map = new HashMap<>();
		map.put("productId", produst_Id);
		HttpPost(ConstanUrl.collectProduct, map, new UntilHttp.CallBack() {
			@Override
			public void onResponse(String result, String data) {
				if (entity.getResult().isCollectMark()) {
					entity.getResult().setCollectMark(false);
					binding.ivLike.setImageResource(R.mipmap.lw_like);
				} else {
					entity.getResult().setCollectMark(true);
					binding.ivLike.setImageResource(R.mipmap.lw_unlike);
				}
				dismissLoading();
			}

			@Override
			public void onError(String msg, String data) {
				dismissLoading();
				Toast(msg);
			}
		});
	}

	/**
	 * 加入购物车
	 */
	public void addCar() {
		showLoading();
		Map<String, String> map = new HashMap<>();
		// addCar sends type 1 and buyNow sends type 2 to the same endpoint, both with the SKU
		// picked in the dialog and the quantity from count.
		map.put("skuId", skuId);
		map.put("num", count + "");
		map.put("type", "1");
		HttpPost(ConstanUrl.addCar, map, new UntilHttp.CallBack() {
			@Override
			public void onResponse(String result, String data) {
				// These strings go to the default EventBus for other screens; plain
				// CAR_NUM_REFRESH has no trailing underscore, so onGetEventStatus here ignores it.
				EventBus.getDefault().post("REFRESH_CAR");
				Toast("购物车加入成功");
				EventBus.getDefault().post("CAR_NUM_REFRESH");
				dismissLoading();
			}

			@Override
			public void onError(String msg, String data) {
				dismissLoading();
				Toast(msg);
			}
		});
	}

	/**
	 * 立即购买
	 */
	public void buyNow() {
		showLoading();
		Map<String, String> map = new HashMap<>();
		map.put("skuId", skuId);
		map.put("num", count + "");
		map.put("type", "2");
		HttpPost(ConstanUrl.addCar, map, new UntilHttp.CallBack() {
			@Override
			public void onResponse(String result, String data) {
				// Only the first entry of orderCarVOS is used, giving a confirmation payload with
				// one business entry holding one cart line, which is passed as JSON in the query
				// string of the confirmation page opened in WebViewActivity.
				BuyNowResultEntity entity = new Gson().fromJson(data, BuyNowResultEntity.class);
				ConfirmEntity confirmEntity = new ConfirmEntity();
				// The user id comes from the cached user info; onClick requires a login before the
				// buy dialog opens.
				confirmEntity.setUserId(UntilUser.getInfo().getUserInfo().getId());
				confirmEntity.setListData(new ArrayList<>());
				ConfirmEntity.ListDataBean list = new ConfirmEntity.ListDataBean();
				list.setBusinessDetailId(entity.getResult().getBusinessDetailId());
				list.setBusinessId(entity.getResult().getBusinessId());
				confirmEntity.getListData().add(list);
				confirmEntity.getListData().get(0).setCarDataReqs(new ArrayList<>());
				ConfirmEntity.ListDataBean.CarDataReqsBean carDataReqsBean = new ConfirmEntity.ListDataBean.CarDataReqsBean();
				carDataReqsBean.setCarMoney(FormatUtils.getMoney(entity.getResult().getOrderCarVOS().get(0).getPrice()));
				carDataReqsBean.setId(entity.getResult().getOrderCarVOS().get(0).getId());
				confirmEntity.getListData().get(0).getCarDataReqs().add(carDataReqsBean);
				dismissLoading();
				Intent intent = new Intent(CommodityDetailsActivity.this, WebViewActivity.class);
				intent.putExtra("url", "https://h5.shop.example/index.html#/orders/confirmOrder?parm=" + new Gson().toJson(confirmEntity));
				startActivity(intent);
			}

			@Override
			public void onError(String msg, String data) {
				dismissLoading();
				Toast(msg);
			}
		});
	}

	/**
	 * 提交订单
	 *
	 * @param paramJsonStr
	 */
	private void submit(String paramJsonStr) {
		// Posts a prepared JSON string and opens the confirmation page with the raw response data
		// as its parameter; on error only the loading indicator is dismissed.
		Map<String, String> map = new HashMap<>();
		map.put("paramJsonStr", paramJsonStr);
		HttpPost(ConstanUrl.confirmOrder, map, new UntilHttp.CallBack() {
			@Override
			public void onResponse(String result, String data) {
				Intent intent = new Intent(CommodityDetailsActivity.this, WebViewActivity.class);
				intent.putExtra("url", "https://h5.shop.example/index.html#/orders/confirmOrder?parm=" + data);
				startActivity(intent);
				dismissLoading();
			}

			@Override
			public void onError(String msg, String data) {
				dismissLoading();
			}
		});
	}

	/**
	 * 获取分享小程序二维码
	 */
	private void getMiniBitmap() {
		Map<String, String> map = new HashMap<>();
		map.put("page", "pages/tabbar/index/index");
		// The scene is "1_", the user's fxCode, "_" and the product id; the response text is
		// handed to share, which decodes it into the code image. On error only the loading
		// indicator is dismissed.
		map.put("scene", 1 + "_" + UntilUser.getInfo().getUserInfo().getFxCode() + "_" + produst_Id);
		HttpPost(ConstanUrl.getWechatAppletPageShareUrl, map, new UntilHttp.CallBack() {
			@Override
			public void onResponse(String result, String data) {
				share(result);
			}

			@Override
			public void onError(String msg, String data) {
				dismissLoading();
			}
		});
	}

	private void closeKeyboard() {
		// Uses the decor view's window token to hide the soft keyboard and does nothing before a
		// decor view exists.
		View view = getWindow().peekDecorView();
		if (view != null) {
			InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	/**
	 * 刷新购物车数量
	 *
	 * @param msg
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
	public void onGetEventStatus(String msg) {
		// Only messages with the CAR_NUM_REFRESH_ prefix followed by a number change the badge:
		// "CAR_NUM_REFRESH_3" shows 3.
		if (!TextUtils.equals(msg, "share") && msg.contains("CAR_NUM_REFRESH_")) {
			//刷新数量
			setCarNum(Integer.parseInt(msg.replace("CAR_NUM_REFRESH_", "")));
		}
	}

	/**
	 * 显示分享图片弹窗
	 *
	 * @param str 小程序码的base64数据
	 */
	private void share(String str) {
		// Builds the share card from the cached user's name and avatar, the first banner image,
		// the title and the prices, and keeps it in shareDialog so later share taps reuse it. The
		// code image is shown only when the product has a share URL.
		View view = View.inflate(context, R.layout.dialog_share_img, null);
		dialogShareImgBinding = DataBindingUtil.bind(view);
		shareDialog = new DialogWidget(context, view);
		dialogShareImgBinding.tvUserName.setText("我是" + UntilUser.getInfo().getUserInfo().getRealname());
		LoadImage(dialogShareImgBinding.ivUser, UntilUser.getInfo().getUserInfo().getAvatarImg());
		if (entity.getResult().getProductBannerList() != null && entity.getResult().getProductBannerList().size() > 0) {
			LoadImage(dialogShareImgBinding.ivImage, entity.getResult().getProductBannerList().get(0).getImgUrl());
		}
		if (TextUtils.isEmpty(entity.getResult().getShareUrl())) {
			dialogShareImgBinding.ivCode.setVisibility(View.GONE);
		} else {
			dialogShareImgBinding.ivCode.setVisibility(View.VISIBLE);
			dialogShareImgBinding.ivCode.setImageBitmap(UntilBitmap.strByBase642BitmapTwo(str));
		}
		dialogShareImgBinding.tvIntro.setText(entity.getResult().getTitle());
		dialogShareImgBinding.tvOriginalPrice.setText("原价 ￥" + FormatUtils.getMoney(entity.getResult().getUnderlinedPrice()));
		dialogShareImgBinding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		dialogShareImgBinding.tvPrice.setText("￥ " + FormatUtils.getMoney(entity.getResult().getPrice()));
		dialogShareImgBinding.ivClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				shareDialog.dismiss();
			}
		});
		// These empty listeners take taps on the card itself, so only a tap on the surrounding
		// root reaches the listener that dismisses the dialog.
		dialogShareImgBinding.viewShare.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		dialogShareImgBinding.view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		dialogShareImgBinding.getRoot().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				shareDialog.dismiss();
			}
		});
		// Saving draws the card view into a bitmap of its current size and stores it under the
		// current time in milliseconds; the bitmap is recycled on both results and the dialog
		// closes even if drawing or saving throws.
		dialogShareImgBinding.linPhone.setOnClickListener(v -> {
			try {
				Bitmap loadBitmap = Bitmap.createBitmap(dialogShareImgBinding.view.getWidth(), dialogShareImgBinding.view.getHeight(), Bitmap.Config.ARGB_8888);
				Canvas canvas = new Canvas(loadBitmap);
				dialogShareImgBinding.view.draw(canvas);
				if (UntilBitmap.saveBitmap(context, loadBitmap, "" + Calendar.getInstance().getTimeInMillis())) {
					loadBitmap.recycle();
					Toast("保存至相册成功");
				} else {
					loadBitmap.recycle();
					Toast("保存失败");
				}
			} catch (Exception e) {
			} finally {
				shareDialog.dismiss();
			}
		});
		// Both WeChat options do nothing without a share URL; otherwise they render the same card
		// bitmap and pass it to the chat or moments sender.
		dialogShareImgBinding.linWx.setOnClickListener(v -> {
			if (TextUtils.isEmpty(entity.getResult().getShareUrl())) {
				return;
			}
			Bitmap loadBitmap = Bitmap.createBitmap(dialogShareImgBinding.view.getWidth(), dialogShareImgBinding.view.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(loadBitmap);
			dialogShareImgBinding.view.draw(canvas);
			shareWX(SHARE_MEDIA.WEIXIN, loadBitmap);
		});
		dialogShareImgBinding.linPyq.setOnClickListener(v -> {
			if (TextUtils.isEmpty(entity.getResult().getShareUrl())) {
				return;
			}
			Bitmap loadBitmap = Bitmap.createBitmap(dialogShareImgBinding.view.getWidth(), dialogShareImgBinding.view.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(loadBitmap);
			dialogShareImgBinding.view.draw(canvas);
			shareWXPYQ(SHARE_MEDIA.WEIXIN_CIRCLE, loadBitmap);
		});
		shareDialog.show();
	}

	/**
	 * Sends a mini-program card to a chat: the page path carries shareParams JSON with the user's
	 * fxCode, shareType 1 and the product id, and the thumbnail is the card bitmap compressed with
	 * a limit of 100. WXEntryActivity.setType gets 2 here and 1 in shareWXPYQ before the request
	 * goes out.
	 */
	private void shareWX(SHARE_MEDIA type, Bitmap bitmap) {
		WXEntryActivity.setType(2);
		IWXAPI api;
		//初始化一个WXMiniProgramObject，填写原始id
		WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
		miniProgramObj.webpageUrl = TextUtils.isEmpty(entity.getResult().getShareUrl()) ? "http://www.qq.com" : entity.getResult().getShareUrl();
		//可选打开 开发版，体验版和正式版
		miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
		miniProgramObj.userName = ConstantBase.WX_MINI_ID;     // 小程序原始id
		Map<String, Object> map = new HashMap<>();
		map.put("promoteCode", UntilUser.getInfo().getUserInfo().getFxCode());//推广人fxcode
		map.put("shareType", 1);
		map.put("productId", produst_Id);//商品id
		//小程序页面路径
		miniProgramObj.path = "/pages/tabbar/index/index?shareParams=" + new Gson().toJson(map);
		WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
		msg.title = entity.getResult().getShareTitle();                    // 小程序消息title
		msg.description = entity.getResult().getShareContent();               // 小程序消息desc
		msg.thumbData = UntilBitmap.compressScaleToData(bitmap, 100);                      // 小程序消息封面图片，小于128k
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("miniProgram");
		req.message = msg;
		req.scene = SendMessageToWX.Req.WXSceneSession;  // 目前只支持会话
		// A WeChat API instance is created and registered with the app key on every share before
		// the request is sent; the share dialog closes right after sending.
		api = WXAPIFactory.createWXAPI(context, null);
		// 将该app注册到微信
		api.registerApp(ConstantBase.WX_KEY);
		api.sendReq(req);
		shareDialog.dismiss();
	}

	/**
	 * Shares only the card image through Umeng to the given platform; every callback except the
	 * error one is empty, and errors are logged.
	 */
	private void shareWXPYQ(SHARE_MEDIA type, Bitmap bitmap) {
		WXEntryActivity.setType(1);
		UMImage image = new UMImage(context, bitmap);
		ShareAction shareAction = new ShareAction(context)
				.setPlatform(type)//传入平台
				.withMedia(image);//分享内容
		// 分享操作
		UMShareAPI.get(context)
				.doShare(context, shareAction
						, new UMShareListener() {
							//分享开始的回调
							@Override
							public void onStart(SHARE_MEDIA platform) {

							}

							//分享成功的回调
							@Override
							public void onResult(SHARE_MEDIA platform) {
							}

							//分享失败时的回调
							@Override
							public void onError(SHARE_MEDIA platform, Throwable t) {
								Log.e("share_erroe", platform.toString() + "---" + t.getMessage().toString());
							}

							//分享取消的回调
							@Override
							public void onCancel(SHARE_MEDIA platform) {

							}
						});
		shareDialog.dismiss();
	}

	public String buildTransaction(final String type) {
		// Appends the current time in milliseconds to the type, giving "miniProgram" followed by
		// the digits; a null type gives the digits alone.
		return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// PermissionGen takes the system result and calls the method annotated for request code 8:
		// PermissionSuccess_STORAGE on grant, PermissionFail_STORAGE otherwise.
		PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
	}

	@PermissionSuccess(requestCode = 8)
	private void PermissionSuccess_STORAGE() {
		// The first successful share fetches the mini-program code and builds the dialog; later
		// ones show the stored dialog again without a new request.
		if (entity == null) {
			return;
		}
		if (shareDialog == null) {
			getMiniBitmap();
		} else {
			shareDialog.show();
		}
	}

	@PermissionFail(requestCode = 8)
	private void PermissionFail_STORAGE() {
	}

	@Override
	public void onClick(View v) {
		// Cart, buy and the spec row all need a login and a loaded product; they set operate and
		// show the stored dialog, or run initGuige when it was never built, for example after
		// invalid specs.
		switch (v.getId()) {
			case R.id.btn_add:
				//加入购物车
				if (!UntilUser.isLogin(context, true)) {
					return;
				}
				if (entity == null) {
					return;
				}
				operate = 0;
				if (guigeDialog != null) {
					guigeDialog.show();
				} else {
					initGuige();
				}
				break;
			case R.id.btn_buy:
				//立即购买
				if (!UntilUser.isLogin(context, true)) {
					return;
				}
				if (entity == null) {
					return;
				}
				operate = 1;
				if (guigeDialog != null) {
					guigeDialog.show();
				} else {
					initGuige();
				}
				break;
			case R.id.iv_car:
				//购物车
				if (!UntilUser.isLogin(context, true)) {
					return;
				}
				// Opens the home screen and posts HOME_POSITION_2 on EventBus for that screen to
				// act on.
				StartActivity(HomeMainActivity.class);
				EventBus.getDefault().post("HOME_POSITION_2");
				break;
			case R.id.iv_kefu:
				//客服
				if (!UntilUser.isLogin(context, true)) {
					return;
				}
				JumpHelper.openKfH5(context);
				break;
			case R.id.iv_like:
				if (!UntilUser.isLogin(context, true)) {
					return;
				}
				if (entity == null) {
					return;
				}
				collecet();
				break;
			case R.id.iv_share:
				// Only the loaded product is checked here; the login check is inside doShare.
				if (entity == null) {
					return;
				}
				doShare();
				break;
			case R.id.view_select_size:
				//规格选择
				if (!UntilUser.isLogin(context, true)) {
					return;
				}
				if (entity == null) {
					return;
				}
				operate = -1;
				if (guigeDialog != null) {
					guigeDialog.show();
				} else {
					initGuige();
				}
				break;
			case R.id.view_serve:
				//服务列表
				if (entity == null) {
					return;
				}
				// The service list dialog opens without a login check.
				new DialogProductServe(this, entity.getResult().getServeList()).show();
				break;
			default:
				break;
		}
	}
}
