/*
 * Exercises the cart tab, hosted alone, on seeded accounts. It covers grouping by shop with
 * invalid lines kept apart, ticks and totals, quantity edits, spec change, the checkout payload,
 * recommendations, and three ways to delete. Each test logs in, hosts a new ShopFragment and works
 * on its data binding. Helpers find rows by their text, wait for the cart list to stop animating
 * before using a line, and read the total from two text views. Account A is used by the tests that
 * read or edit lines and B by the tests that delete, so deletions never touch A's lines.
 */
package com.belrivio.house.view.fragment.home;

import static com.belrivio.house.TestSupport.lastToast;
import static com.belrivio.house.TestSupport.login;
import static com.belrivio.house.TestSupport.newUser;
import static com.belrivio.house.TestSupport.nextStarted;
import static com.belrivio.house.TestSupport.texts;
import static com.belrivio.house.TestSupport.waitFor;
import static com.belrivio.house.TestSupport.withText;
import static com.belrivio.house.view.activity.category.CommodityDetailsActivityTest.open;
import static com.belrivio.house.view.activity.category.CommodityDetailsActivityTest.specDialog;
import static com.belrivio.house.view.activity.category.CommodityDetailsActivityTest.tapSpec;
import static com.belrivio.house.view.activity.category.CommodityDetailsSpecTest.state;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrivio.house.R;
import com.belrivio.house.TestSupport;
import com.belrivio.house.databinding.ActivityCommodityDetailsBinding;
import com.belrivio.house.databinding.DialogGuigeBinding;
import com.belrivio.house.databinding.FragmentShopBinding;
import com.belrivio.house.entity.CarEntity;
import com.belrivio.house.tool.base.UntilUser;
import com.belrivio.house.view.activity.HomeMainActivity;
import com.belrivio.house.view.activity.WebViewActivity;
import com.belrivio.house.view.activity.category.CommodityDetailsActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import androidx.databinding.DataBindingUtil;

@RunWith(RobolectricTestRunner.class)
public class ShopFragmentTest {
    /** Seed accounts: A keeps its cart (全棉四件套; 岩板圆形茶几 ×2, 北欧布艺三人沙发; off sale 实木电视柜), B's lines get deleted. */
    static final String A = "13812120001", B = "13812120002";

    /** Logs in as mobile, opens the cart tab and waits until its lines have arrived. */
    static FragmentShopBinding cart(String mobile) {
        // With a null mobile the tab stays logged out, and nothing is waited for, since the lists
        // may stay empty.
        if (mobile != null) login(mobile, "abc12345");
        // The cart tab alone, as HomeMainActivity's pager holds it.
        FragmentShopBinding cart = DataBindingUtil.findBinding(TestSupport.host(new ShopFragment()).getView().findViewById(R.id.rv_car));
        // Waits until the recommendation list has rows before the caller reads the cart.
        if (mobile != null) waitFor(() -> cart.rvLike.getChildCount() > 0);
        return cart;
    }

    static List<List<String>> rows(RecyclerView list) {
        List<List<String>> rows = new ArrayList<>();
        // One list of texts per attached row, in display order.
        for (int i = 0; i < list.getChildCount(); i++) rows.add(texts(list.getChildAt(i)));
        return rows;
    }

    /** The row of list that shows text. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        // The failure message lists every row's texts to show what was there instead.
        throw new AssertionError(text + " not in " + rows(list));
    }

    /** The cart line of the product name, once the list has settled. */
    static View line(FragmentShopBinding cart, String name) {
        // Rows are fetched only after the list stops animating, because a change may still be
        // moving them.
        waitFor(() -> !cart.rvCar.isAnimating());
        return row(cart.rvCar, name);
    }

    static TextView num(FragmentShopBinding cart, String name) {
        return line(cart, name).findViewById(R.id.edt_num);
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    /** Taps 确定 in the confirm dialog now showing. */
    static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Finds the 确定 button by its text anywhere in the dialog's window.
        withText(dialog.getWindow().getDecorView(), "确定").performClick();
    }

    static String total(FragmentShopBinding cart) {
        // The total is split over two views and joined here, as in ￥2197.
        return text(cart.tvMoneyFront) + text(cart.tvMoneyBehind);
    }

    @Test
    public void linesAreGroupedByShopWithInvalidLinesApart() {
        FragmentShopBinding cart = cart(A);
        List<List<String>> rows = rows(cart.rvCar);
        // A shop's first line carries the shop name, then product, spec, price, quantity and the
        // delete text.
        assertEquals(List.of("织梦家纺专营店", "全棉四件套", "1.5米 素雅灰", "￥399.00", "1", "删除"), rows.get(0));
        assertEquals(List.of("贝里维奥家居旗舰店", "岩板圆形茶几", "80cm", "￥899.00", "2", "删除"), rows.get(1));
        assertEquals("北欧布艺三人沙发", rows.get(2).get(0));
        assertTrue(cart.viewNoUser.isShown());
        // The off-sale line sits in its own list, with the sold-out mark and no quantity control.
        assertEquals(1, cart.rvNoUse.getChildCount());
        View invalid = row(cart.rvNoUse, "实木电视柜");
        assertTrue(invalid.findViewById(R.id.iv_sale_out).isShown());
        assertFalse(invalid.findViewById(R.id.view_num).isShown());
        assertFalse(cart.viewEmpty.isShown());
        assertFalse(cart.tvNotify.isShown());
    }

    @Test
    public void aShopGroupWithoutItemsAddsNoLines() {
        // Group B1 has no orderCarVOS and adds nothing. B2's one line takes BD2 as its shop id.
        CarEntity reply = new Gson().fromJson("{\"result\":{\"validCarsList\":[{\"businessId\":\"B1\"},"
                + "{\"businessId\":\"B2\",\"businessDetailId\":\"BD2\",\"orderCarVOS\":[{\"id\":\"7\"}]}]}}", CarEntity.class);
        List<CarEntity.ResultBean.ValidCarsListBean.OrderCarVOSBean> lines = new ShopFragment().filterCarData(reply.getResult().getValidCarsList());
        assertEquals(1, lines.size());
        assertEquals("BD2", lines.get(0).getShopId());
    }

    @Test
    public void loginAndAddingOnTheProductPageReloadTheCart() {
        FragmentShopBinding cart = cart(null);
        // Logged out, the cart has no lines until the login reloads it.
        assertEquals(0, cart.rvCar.getChildCount());
        login(A, "abc12345");
        waitFor(() -> cart.rvCar.getChildCount() > 0);
        // Adding a product with a chosen spec on its page reloads the cart with the new line.
        ActivityCommodityDetailsBinding page = open("3001").binding;
        page.btnAdd.performClick();
        DialogGuigeBinding dialog = specDialog();
        tapSpec(dialog, "暖光");
        dialog.tvSure.performClick();
        waitFor(() -> withText(cart.rvCar, "北欧玻璃吊灯") != null);
    }

    @Test
    public void ticksAndSelectAllMakeTheTotalOfPriceTimesQuantity() {
        FragmentShopBinding cart = cart(A);
        // Nothing is ticked, so the total is ￥0 and pay is disabled.
        assertEquals("￥0", total(cart));
        assertFalse(cart.btnPay.isEnabled());
        line(cart, "全棉四件套").findViewById(R.id.checkbox).performClick();
        assertEquals("￥399", total(cart));
        assertTrue(cart.btnPay.isEnabled());
        line(cart, "岩板圆形茶几").findViewById(R.id.checkbox).performClick();
        // 399 + 899 × 2 = 2197.
        assertEquals("￥2197", total(cart));
        cart.ivAllSelect.performClick();
        // The select-all total is recomputed from the rows. Price is the third text from the end
        // after its ￥, and quantity is the second from the end. The sum is cast to int to match
        // the total's format.
        double sum = 0;
        for (List<String> row : rows(cart.rvCar)) {
            int n = row.size();
            sum += Double.parseDouble(row.get(n - 3).substring(1)) * Integer.parseInt(row.get(n - 2));
        }
        assertEquals("￥" + (int) sum, total(cart));
        cart.ivAllSelect.performClick();
        assertEquals("￥0", total(cart));
        assertFalse(cart.btnPay.isEnabled());
    }

    @Test
    public void quantityMinusPlusAndTypedUpdateTheLineAndTheTotal() {
        FragmentShopBinding cart = cart(A);
        line(cart, "岩板圆形茶几").findViewById(R.id.checkbox).performClick();
        // Going from 2 to 1 leaves the ticked total at 899.
        line(cart, "岩板圆形茶几").findViewById(R.id.iv_reduce).performClick();
        waitFor(() -> text(num(cart, "岩板圆形茶几")).equals("1"));
        assertEquals("￥899", total(cart));
        line(cart, "岩板圆形茶几").findViewById(R.id.iv_add).performClick();
        waitFor(() -> text(num(cart, "岩板圆形茶几")).equals("2"));
        assertEquals("￥1798", total(cart));
        // Typing 20 settles at 8, and 8 × 899 = 7192.
        num(cart, "岩板圆形茶几").setText("20");
        waitFor(() -> text(num(cart, "岩板圆形茶几")).equals("8"));
        assertEquals("￥7192", total(cart));
        // Typing 2 restores 2 × 899 = 1798.
        num(cart, "岩板圆形茶几").setText("2");
        waitFor(() -> total(cart).equals("￥1798"));
    }

    @Test
    public void changeSpecMarksSoldOutCombinationsAndUpdatesTheLine() {
        FragmentShopBinding cart = cart(A);
        line(cart, "北欧布艺三人沙发").findViewById(R.id.tv_kind).performClick();
        // The spec dialog is used only once its list exists.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.listview) != null);
        DialogGuigeBinding dialog = specDialog();
        // When changing a spec, the dialog hides its quantity part.
        assertFalse(dialog.viewShowNum.isShown());
        tapSpec(dialog, "灰色");
        // With 灰色 chosen, 四人位 is disabled. Tapping 灰色 again clears that choice, so 米白 and 四人位 can
        // be picked.
        assertEquals("disabled", state(dialog, "四人位"));
        tapSpec(dialog, "灰色");
        tapSpec(dialog, "米白");
        tapSpec(dialog, "四人位");
        dialog.tvSure.performClick();
        // The line's spec text changes to the new combination.
        waitFor(() -> withText(cart.rvCar, "米白 四人位") != null);
    }

    @Test
    public void checkoutOpensTheConfirmOrderPageWithTheLinesByShop() {
        FragmentShopBinding cart = cart(A);
        cart.ivAllSelect.performClick();
        cart.btnPay.performClick();
        Intent started = nextStarted();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        String prefix = "https://h5.shop.example/index.html#/orders/confirmOrder?parm=";
        // The parm query holds the order as JSON after the prefix, and it is parsed unchanged.
        JsonObject confirm = JsonParser.parseString(started.getStringExtra("url").substring(prefix.length())).getAsJsonObject();
        assertEquals(UntilUser.getInfo().getUserInfo().getId(), confirm.get("userId").getAsString());
        JsonArray shops = confirm.getAsJsonArray("listData");
        // Two shops: the one-line shop first, with ids B2 and BD2 and 399.00, then BD1 holding the
        // rest.
        assertEquals(2, shops.size());
        JsonObject first = shops.get(0).getAsJsonObject();
        assertEquals("B2", first.get("businessId").getAsString());
        assertEquals("BD2", first.get("businessDetailId").getAsString());
        assertEquals("399.00", first.getAsJsonArray("carDataReqs").get(0).getAsJsonObject().get("carMoney").getAsString());
        JsonObject second = shops.get(1).getAsJsonObject();
        assertEquals("BD1", second.get("businessDetailId").getAsString());
        // The second shop holds every other valid line, which is the cart list's child count minus
        // the first shop's one line.
        assertEquals(cart.rvCar.getChildCount() - 1, second.getAsJsonArray("carDataReqs").size());
        assertTrue(cart.btnPay.isEnabled());
    }

    @Test
    public void guessYouLikeListsOtherProductsAndOpensThem() {
        FragmentShopBinding cart = cart(A);
        // Products already in the cart are left out of the recommendations.
        assertNull(withText(cart.rvLike, "全棉四件套"));
        row(cart.rvLike, "桑蚕丝被").performClick();
        Intent started = nextStarted();
        assertEquals(CommodityDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("2002", started.getStringExtra("id"));
    }

    @Test
    public void lineTapOpensItsProduct() {
        FragmentShopBinding cart = cart(A);
        line(cart, "岩板圆形茶几").findViewById(R.id.view_product).performClick();
        // Both valid and invalid lines open their product by id.
        assertEquals("1003", nextStarted().getStringExtra("id"));
        row(cart.rvNoUse, "实木电视柜").findViewById(R.id.view_product).performClick();
        assertEquals("1004", nextStarted().getStringExtra("id"));
    }

    @Test
    public void swipeDeleteRemovesTheLineAfterConfirming() {
        FragmentShopBinding cart = cart(B);
        // btn_del on the line asks for confirmation before deleting.
        line(cart, "桑蚕丝被").findViewById(R.id.btn_del).performClick();
        confirm();
        // The success toast comes before the line leaves the list.
        waitFor(() -> "删除成功".equals(lastToast()));
        waitFor(() -> withText(cart.rvCar, "桑蚕丝被") == null);
    }

    @Test
    public void editModeDeletesTheTickedLines() {
        FragmentShopBinding cart = cart(B);
        cart.tvManage.performClick();
        // Edit mode relabels the button 完成 and hides the money bar.
        assertEquals("完成", text(cart.tvManage));
        assertFalse(cart.viewMoney.isShown());
        line(cart, "北欧玻璃吊灯").findViewById(R.id.checkbox).performClick();
        line(cart, "护眼阅读台灯").findViewById(R.id.checkbox).performClick();
        cart.btnManyDelete.performClick();
        confirm();
        waitFor(() -> withText(cart.rvCar, "北欧玻璃吊灯") == null && withText(cart.rvCar, "护眼阅读台灯") == null);
        cart.tvManage.performClick();
        // Leaving edit mode brings back the money bar and hides the batch delete.
        assertEquals("编辑", text(cart.tvManage));
        assertEquals(View.VISIBLE, cart.viewMoney.getVisibility());
        assertEquals(View.GONE, cart.btnManyDelete.getVisibility());
    }

    @Test
    public void clearInvalidDeletesEveryInvalidLine() {
        FragmentShopBinding cart = cart(B);
        assertTrue(cart.viewNoUser.isShown());
        // After the confirm, the clear-invalid icon removes the invalid lines and the invalid
        // section hides.
        cart.ivDelete.performClick();
        confirm();
        waitFor(() -> !cart.viewNoUser.isShown());
    }

    @Test
    public void emptyCartShowsLookMoreWhichOpensTheHomeTab() {
        // A fresh account with an empty cart.
        FragmentShopBinding cart = cart(newUser("abc12345", ""));
        assertTrue(cart.viewEmpty.isShown());
        assertFalse(cart.viewCar.isShown());
        assertFalse(cart.viewOperate.isShown());
        TestSupport.Events events = new TestSupport.Events();
        // Registered only around the tap, so only the events it posts are recorded.
        EventBus.getDefault().register(events);
        cart.tvLookMore.performClick();
        EventBus.getDefault().unregister(events);
        assertEquals(HomeMainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The tap starts the home activity and posts only HOME_POSITION_0.
        assertEquals(List.of("HOME_POSITION_0"), events.posted);
    }
}
