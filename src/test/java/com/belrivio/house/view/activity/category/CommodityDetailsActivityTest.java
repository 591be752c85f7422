/*
 * Tests the product detail screen against the test server. The helpers open a product by id and
 * wait for its data, reach the spec and poster dialogs through their data bindings, and read image
 * resources and SDK log lines. The tests cover the prices, tags, services, story, video and sale
 * status. They also cover the banner, service sheet, like, spec choice, add to cart and buy now,
 * the cart badge and its events, login gating of each button, restoring a saved page, and the
 * poster's save and share targets.
 */
package com.belrivio.house.view.activity.category;

import static com.belrivio.house.TestSupport.lastToast;
import static com.belrivio.house.TestSupport.launch;
import static com.belrivio.house.TestSupport.login;
import static com.belrivio.house.TestSupport.nextStarted;
import static com.belrivio.house.TestSupport.texts;
import static com.belrivio.house.TestSupport.waitFor;
import static com.belrivio.house.TestSupport.waitForStart;
import static com.belrivio.house.TestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.belrivio.house.R;
import com.belrivio.house.TestSupport;
import com.belrivio.house.databinding.ActivityCommodityDetailsBinding;
import com.belrivio.house.databinding.DialogGuigeBinding;
import com.belrivio.house.databinding.DialogShareImgBinding;
import com.belrivio.house.tool.base.UntilUser;
import com.belrivio.house.view.activity.HomeMainActivity;
import com.belrivio.house.view.activity.ImageDetailsActivity;
import com.belrivio.house.view.activity.WebViewActivity;
import com.belrivio.house.view.activity.login.LoginMainActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

@RunWith(RobolectricTestRunner.class)
public class CommodityDetailsActivityTest {
    /** Seed account of these tests (its cart: 全棉四件套, 岩板圆形茶几 ×2, 北欧布艺三人沙发, and the off-sale 实木电视柜). */
    static final String MOBILE = "13812120001";

    /** Opens the product page of id as a list tap does and waits for the product. */
    public static CommodityDetailsActivity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommodityDetailsActivity.class).putExtra("id", id);
        CommodityDetailsActivity page = launch(CommodityDetailsActivity.class, intent);
        // entity is filled once the product response arrives, so callers can read the binding
        // without racing the request.
        waitFor(() -> page.entity != null);
        return page;
    }

    /** The spec dialog now showing. */
    public static DialogGuigeBinding specDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Finds the dialog's data binding through its tv_sure view.
        return DataBindingUtil.findBinding(dialog.findViewById(R.id.tv_sure));
    }

    /** Taps the spec value shown as text in the spec dialog and waits for the values to be drawn again. */
    public static void tapSpec(DialogGuigeBinding dialog, String text) {
        // The values are drawn asynchronously, so the helper first waits for a view showing this
        // text.
        waitFor(() -> withText(dialog.listview, text) != null);
        View tapped = withText(dialog.listview, text);
        tapped.performClick();
        // A tap redraws the value list; waiting until the text sits in a different view object
        // makes sure the new selection is on screen before the next step.
        waitFor(() -> withText(dialog.listview, text) != tapped);
    }

    static int imageOf(ImageView view) {
        // Gives the resource id the image's drawable was built from, so icons can be compared by
        // resource.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void pageShowsTheProduct() {
        ActivityCommodityDetailsBinding b = open("1001").binding;
        // A whole price splits into front ￥2999 and an empty back part; the original price keeps
        // two decimals and the line price is struck through.
        assertEquals("￥2999", b.tvPriceFront.getText().toString());
        assertEquals("", b.tvPriceBehind.getText().toString());
        assertEquals("原价￥3599.00", b.tvOriginalPrice.getText().toString());
        assertEquals("￥3999.00", b.tvLinePrice.getText().toString());
        assertTrue((b.tvLinePrice.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("ID：1001", b.tvProductId.getText().toString());
        assertEquals("北欧布艺三人沙发", b.tvIntro.getText().toString());
        assertEquals(List.of("包邮", "新品"), texts(b.rvTag));
        assertEquals("七天无理由.包邮.送货上门", b.tvServe.getText().toString());
        assertTrue(b.viewServe.isShown());
        assertEquals("设计师取材北欧森林，一张能陪伴十年的沙发。", b.tvStory.getText().toString());
        assertTrue(b.viewStory.isShown());
        // The detail images load after the product, so the test waits for all three rows.
        waitFor(() -> b.rvImage.getChildCount() == 3);
        assertEquals(R.mipmap.lw_like, imageOf(b.ivLike));
        assertTrue(b.btnAdd.isEnabled() && b.btnBuy.isEnabled());
        // An on-sale product shows no status label, and without a login there is no cart badge.
        assertFalse(b.tvStatus.isShown());
        assertFalse(b.tvCarNum.isShown());
    }

    @Test
    public void storyBlockFollowsTheStoryAndTheServicesRowTheServices() {
        // Product 1003 has services but no story, and 1007 has neither: each block shows only when
        // its text exists.
        ActivityCommodityDetailsBinding noStory = open("1003").binding;
        assertFalse(noStory.viewStory.isShown());
        assertTrue(noStory.viewServe.isShown());
        ActivityCommodityDetailsBinding neither = open("1007").binding;
        assertFalse(neither.viewStory.isShown());
        assertFalse(neither.viewServe.isShown());
    }

    @Test
    public void unknownProductShowsTheServerMessage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommodityDetailsActivity.class).putExtra("id", "9999");
        launch(CommodityDetailsActivity.class, intent);
        waitFor(() -> "商品不存在".equals(lastToast()));
    }

    @Test
    public void restoredPageStartsAFreshCopyOfItself() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommodityDetailsActivity.class).putExtra("id", "1002");
        Bundle saved = new Bundle();
        // Saves the state of a page for 1002 and creates a new page from that state with no id in
        // its intent; that page finishes and starts a fresh detail page carrying the saved id.
        Robolectric.buildActivity(CommodityDetailsActivity.class, intent).setup().saveInstanceState(saved);
        Intent restart = new Intent(RuntimeEnvironment.getApplication(), CommodityDetailsActivity.class);
        assertTrue(Robolectric.buildActivity(CommodityDetailsActivity.class, restart).create(saved).get().isFinishing());
        Intent started = nextStarted();
        assertEquals(CommodityDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("1002", started.getStringExtra("id"));
    }

    @Test
    public void bannerTapOpensTheImageViewerAtThatImage() {
        CommodityDetailsActivity page = open("1001");
        ViewPager pager = (ViewPager) page.binding.viewBanner.getChildAt(0);
        pager.setCurrentItem(1);
        waitFor(() -> true);
        // Child order in the pager need not follow page order, so the child to tap is found by the
        // image URL stored in its tag.
        for (int i = 0; i < pager.getChildCount(); i++) {
            String url = (String) pager.getChildAt(i).getTag(R.id.image_loader_uri);
            if (url.endsWith("p1001_2.png")) pager.getChildAt(i).performClick();
        }
        Intent started = nextStarted();
        assertEquals(ImageDetailsActivity.class.getName(), started.getComponent().getClassName());
        // The viewer gets all three banner URLs and the index of the tapped one.
        assertEquals(1, started.getIntExtra("index", -1));
        List<CharSequence> urls = started.getCharSequenceArrayListExtra("info");
        assertEquals(3, urls.size());
        assertTrue(urls.get(1).toString().endsWith("p1001_2.png"));
    }

    @Test
    public void servicesRowOpensTheServiceSheet() {
        open("1002").binding.viewServe.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet may appear a moment after the tap, so the test waits for it.
        waitFor(sheet::isShowing);
        List<String> shown = texts(sheet.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("七天无理由", "包邮")));
        sheet.findViewById(R.id.iv_close).performClick();
        assertFalse(sheet.isShowing());
    }

    @Test
    public void videoAreaShowsOnlyWithAVideo() {
        assertTrue(open("1001").binding.viewVideo.isShown());
        assertFalse(open("1002").binding.viewVideo.isShown());
    }

    @Test
    public void offSaleProductCannotBeAddedOrBought() {
        ActivityCommodityDetailsBinding b = open("1004").binding;
        assertTrue(b.tvStatus.isShown());
        assertTrue(b.ivStatus.isShown());
        assertFalse(b.btnAdd.isEnabled());
        assertFalse(b.btnBuy.isEnabled());
    }

    @Test
    public void likeCollectsAndUncollects() {
        login(MOBILE, "abc12345");
        ActivityCommodityDetailsBinding b = open("3001").binding;
        // Product 3001 starts uncollected for this account, shown by lw_like, and a tap turns the
        // icon to lw_unlike. Reopening shows that state comes back from the server, and the second
        // tap restores it so the test can run again.
        assertEquals(R.mipmap.lw_like, imageOf(b.ivLike));
        b.ivLike.performClick();
        waitFor(() -> imageOf(b.ivLike) == R.mipmap.lw_unlike);
        ActivityCommodityDetailsBinding again = open("3001").binding;
        assertEquals(R.mipmap.lw_unlike, imageOf(again.ivLike));
        again.ivLike.performClick();
        waitFor(() -> imageOf(again.ivLike) == R.mipmap.lw_like);
    }

    @Test
    public void specLineOnlyKeepsTheChoice() {
        login(MOBILE, "abc12345");
        ActivityCommodityDetailsBinding b = open("1002").binding;
        // Opening the dialog from the spec line and confirming only writes the choice into that
        // line and starts no screen.
        b.viewSelectSize.performClick();
        DialogGuigeBinding dialog = specDialog();
        tapSpec(dialog, "棕色");
        dialog.tvSure.performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("已选择 棕色", b.tvSelectSize.getText().toString());
        assertEquals(null, nextStarted());
    }

    @Test
    public void addToCartAddsTheChosenSpec() {
        login(MOBILE, "abc12345");
        ActivityCommodityDetailsBinding b = open("1002").binding;
        waitFor(b.tvCarNum::isShown);
        // Reads the badge before adding, so the test holds whatever the seed cart contains.
        int before = Integer.parseInt(b.tvCarNum.getText().toString());
        b.btnAdd.performClick();
        DialogGuigeBinding dialog = specDialog();
        tapSpec(dialog, "黑色");
        // One tap on plus raises the quantity to 2, so the badge on a reopened page must grow by
        // 2.
        dialog.ivAdd.performClick();
        assertEquals("2", dialog.edtNum.getText().toString());
        dialog.tvSure.performClick();
        waitFor(() -> "购物车加入成功".equals(lastToast()));
        ActivityCommodityDetailsBinding again = open("1002").binding;
        waitFor(() -> again.tvCarNum.getText().toString().equals("" + (before + 2)));
    }

    @Test
    public void buyNowOpensTheConfirmOrderPage() {
        login(MOBILE, "abc12345");
        open("1002").binding.btnBuy.performClick();
        DialogGuigeBinding dialog = specDialog();
        tapSpec(dialog, "棕色");
        dialog.tvSure.performClick();
        // Buy now opens a web screen whose URL carries the confirm-order data as raw JSON after
        // parm=.
        Intent started = waitForStart();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        String url = started.getStringExtra("url");
        String prefix = "https://h5.shop.example/index.html#/orders/confirmOrder?parm=";
        assertTrue(url, url.startsWith(prefix));
        // The JSON holds the user id and one shop entry with its business ids, plus one cart line
        // at the spec's price of 1899.00 with a non-empty line id.
        JsonObject confirm = JsonParser.parseString(url.substring(prefix.length())).getAsJsonObject();
        assertEquals(UntilUser.getInfo().getUserInfo().getId(), confirm.get("userId").getAsString());
        JsonObject shop = confirm.getAsJsonArray("listData").get(0).getAsJsonObject();
        assertEquals("B1", shop.get("businessId").getAsString());
        assertEquals("BD1", shop.get("businessDetailId").getAsString());
        JsonObject line = shop.getAsJsonArray("carDataReqs").get(0).getAsJsonObject();
        assertEquals("1899.00", line.get("carMoney").getAsString());
        assertFalse(line.get("id").getAsString().isEmpty());
    }

    @Test
    public void cartIconOpensHomeOnTheCartTab() {
        login(MOBILE, "abc12345");
        CommodityDetailsActivity page = open("1002");
        TestSupport.Events events = new TestSupport.Events();
        EventBus.getDefault().register(events);
        // Registering only around the tap captures just the event this tap posts: the home screen
        // starts and is told to show tab index 2.
        page.binding.ivCar.performClick();
        EventBus.getDefault().unregister(events);
        assertEquals(HomeMainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(List.of("HOME_POSITION_2"), events.posted);
    }

    @Test
    public void badgeShowsTheCartCountAndFollowsTheCountEvent() {
        login(MOBILE, "abc12345");
        ActivityCommodityDetailsBinding b = open("1002").binding;
        waitFor(b.tvCarNum::isShown);
        assertEquals("" + UntilUser.getInfo().getUserShopingCarNum(), b.tvCarNum.getText().toString());
        // Posting CAR_NUM_REFRESH_ with a number sets the badge to that number at once, and a
        // count of 0 hides the badge.
        EventBus.getDefault().post("CAR_NUM_REFRESH_7");
        assertEquals("7", b.tvCarNum.getText().toString());
        EventBus.getDefault().post("CAR_NUM_REFRESH_0");
        assertFalse(b.tvCarNum.isShown());
    }

    @Test
    public void loggedOutEachButtonOpensTheLoginScreen() {
        ActivityCommodityDetailsBinding b = open("1002").binding;
        // Logged out, each of these seven views opens the login screen instead of doing its own
        // action.
        for (View button : new View[]{b.btnAdd, b.btnBuy, b.ivCar, b.ivKefu, b.ivLike, b.ivShare, b.viewSelectSize}) {
            button.performClick();
            assertEquals(LoginMainActivity.class.getName(), nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void backClosesThePage() {
        CommodityDetailsActivity page = open("1002");
        page.binding.titleLeft.performClick();
        assertTrue(page.isFinishing());
    }

    /** Taps share on the page and waits for the poster. */
    static DialogShareImgBinding poster(CommodityDetailsActivity page) {
        page.binding.ivShare.performClick();
        // The poster dialog can appear after the tap returns, so the helper waits until the latest
        // dialog is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The poster's binding is found through the lin_wx view inside it.
        return DataBindingUtil.findBinding(ShadowDialog.getLatestDialog().findViewById(R.id.lin_wx));
    }

    /** Logs in and lets Android grant the storage permission when the page asks. */
    static void loginWithStorage() {
        login(MOBILE, "abc12345");
        // Granting both storage permissions ahead of time lets the page's permission request
        // succeed without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /** Whether the WeChat SDK was handed a request (it refuses it: WeChat is not installed here). */
    static boolean weChatAsked() {
        // A log line starting with sendReq under the SDK's tag shows that a request was passed to
        // the SDK.
        return ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(log -> log.msg.startsWith("sendReq"));
    }

    @Test
    public void sharePosterShowsTheUserTheProductAndItsCode() {
        loginWithStorage();
        DialogShareImgBinding poster = poster(open("1001"));
        // The poster shows the user line, the product name, the line price as the original price,
        // the sale price and a QR code bitmap 240 pixels wide.
        assertEquals("我是陈十二", poster.tvUserName.getText().toString());
        assertEquals("北欧布艺三人沙发", poster.tvIntro.getText().toString());
        assertEquals("原价 ￥3999.00", poster.tvOriginalPrice.getText().toString());
        assertEquals("￥ 3599.00", poster.tvPrice.getText().toString());
        assertTrue(poster.ivCode.isShown());
        assertEquals(240, ((BitmapDrawable) poster.ivCode.getDrawable()).getBitmap().getWidth());
        waitFor(() -> poster.ivImage.getDrawable() != null);
        // Tapping the poster view keeps the dialog open, while the close icon dismisses it.
        poster.view.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        poster.ivClose.performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void shareOpensOnEveryTapNotOnlyTheFirstOfTheInstall() {
        loginWithStorage();
        CommodityDetailsActivity page = open("1001");
        // Tapping the dialog root, outside the poster, dismisses it. The share icon must then open
        // a poster again, both on this page and on another product's page.
        poster(page).getRoot().performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        poster(page);
        assertTrue(poster(open("1002")).tvIntro.getText().toString().equals("头层牛皮单人沙发"));
    }

    @Test
    public void posterSavesToTheGallery() {
        loginWithStorage();
        poster(open("1001")).linPhone.performClick();
        // Saving writes one image to the public Pictures folder, shows a toast and closes the
        // dialog.
        assertEquals("保存至相册成功", lastToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
    }

    @Test
    public void posterWeChatHandsAMiniProgramCardToTheSdk() {
        loginWithStorage();
        poster(open("1001")).linWx.performClick();
        assertTrue(weChatAsked());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void posterMomentsSharesThroughUmeng() {
        loginWithStorage();
        poster(open("1001")).linPyq.performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The moments target reports through the share_erroe log tag, with a message that starts
        // by naming the WEIXIN_CIRCLE platform.
        waitFor(() -> !ShadowLog.getLogsForTag("share_erroe").isEmpty());
        assertTrue(ShadowLog.getLogsForTag("share_erroe").get(0).msg.startsWith("WEIXIN_CIRCLE---"));
    }

    @Test
    public void customerServiceOpensTheMiniProgramThroughTheSdk() {
        login(MOBILE, "abc12345");
        open("1002").binding.ivKefu.performClick();
        assertTrue(weChatAsked());
    }
}
