/*
 * Robolectric tests that drive the product page's spec dialog through its DialogGuigeBinding. Each
 * test logs in, opens a product by id with CommodityDetailsActivityTest.open and opens the dialog
 * from the spec line or the add button. It then reads the dialog back through its labels, prices,
 * image tag and quantity field. A value's state is read only from its text color in `state`.
 * `specsOf` waits for the dialog's list to fill before it returns, so values are present when a
 * test reads them.
 */
package com.belrivio.house.view.activity.category;

import static com.belrivio.house.TestSupport.lastToast;
import static com.belrivio.house.TestSupport.login;
import static com.belrivio.house.TestSupport.waitFor;
import static com.belrivio.house.TestSupport.withText;
import static com.belrivio.house.view.activity.category.CommodityDetailsActivityTest.MOBILE;
import static com.belrivio.house.view.activity.category.CommodityDetailsActivityTest.open;
import static com.belrivio.house.view.activity.category.CommodityDetailsActivityTest.specDialog;
import static com.belrivio.house.view.activity.category.CommodityDetailsActivityTest.tapSpec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.belrivio.house.R;
import com.belrivio.house.databinding.ActivityCommodityDetailsBinding;
import com.belrivio.house.databinding.DialogGuigeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import androidx.core.content.ContextCompat;

/** The spec dialog's rules, on the product page (the cart's spec dialog follows the same ones). */
@RunWith(RobolectricTestRunner.class)
public class CommodityDetailsSpecTest {

    /** How the spec dialog shows value: "chosen", "disabled" or "open". */
    public static String state(DialogGuigeBinding dialog, String value) {
        // withText finds the entry of the dialog's list whose text equals value. The current text
        // color is the only signal this method reads, so a change to the dialog's colors changes
        // what every test here sees.
        int color = ((TextView) withText(dialog.listview, value)).getCurrentTextColor();
        // The literal is matched exactly as an ARGB int, so a different shade or alpha on a
        // disabled value would make it read as "open".
        if (color == 0xFFCCCCCC) return "disabled";
        // The orange resource is resolved through the application context before comparing. Any
        // other color, including the default text color, counts as "open".
        return color == ContextCompat.getColor(RuntimeEnvironment.getApplication(), R.color.app_color_orange) ? "chosen" : "open";
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    /** Logs in, opens the product and its spec dialog from the spec line. */
    static DialogGuigeBinding specsOf(String id) {
        // Logging in comes first, so the product page opens for a signed-in user.
        login(MOBILE, "abc12345");
        // viewSelectSize is the spec line on the page. Clicking it opens the dialog that
        // specDialog returns next.
        open(id).binding.viewSelectSize.performClick();
        DialogGuigeBinding dialog = specDialog();
        // The list fills after the dialog opens. Without this wait, state and withText could look
        // for values that are not there yet.
        waitFor(() -> dialog.listview.getChildCount() > 0);
        return dialog;
    }

    @Test
    public void soldOutValueIsDisabledAndTheOnlyInStockValueIsChosenWithItsRow() {
        // With a single in-stock value, the dialog has already chosen 80cm on open. It shows that
        // choice's label, prices and sku image with no tap needed.
        DialogGuigeBinding dialog = specsOf("1003");
        assertEquals("chosen", state(dialog, "80cm"));
        assertEquals("disabled", state(dialog, "100cm"));
        assertEquals("已选择 80cm", text(dialog.tvHasSelectSize));
        assertEquals("￥899", text(dialog.tvPriceFront));
        assertEquals("原价￥1099.00", text(dialog.tvOriginalPrice));
        // The image loader keeps the requested URI as a view tag under image_loader_uri. Checking
        // only the suffix keeps the test independent of the server's base address.
        assertTrue(((String) dialog.iv.getTag(R.id.image_loader_uri)).endsWith("sku_1003-1.png"));
    }

    @Test
    public void valuesWithoutAnInStockCombinationAreDisabledAsChoicesAreMade() {
        // Trace: with nothing chosen, the label asks for a spec and the base price shows. Tapping
        // 灰色 disables 四人位, because no in-stock combination pairs them, while 三人位 stays open.
        // Tapping 灰色 again clears it and reopens 四人位. Choosing 四人位 then disables 灰色 from the other
        // side. 米白 completes an in-stock pair.
        DialogGuigeBinding dialog = specsOf("1001");
        assertEquals("请选择规格数量", text(dialog.tvHasSelectSize));
        assertEquals("￥2999", text(dialog.tvPriceFront));
        assertEquals("open", state(dialog, "四人位"));
        tapSpec(dialog, "灰色");
        assertEquals("灰色", text(dialog.tvHasSelectSize));
        assertEquals("disabled", state(dialog, "四人位"));
        assertEquals("open", state(dialog, "三人位"));
        tapSpec(dialog, "灰色");
        assertEquals("open", state(dialog, "四人位"));
        tapSpec(dialog, "四人位");
        assertEquals("disabled", state(dialog, "灰色"));
        tapSpec(dialog, "米白");
        // The label lists the values in row order, color before size, even though 四人位 was tapped
        // first.
        assertEquals("已选择 米白 四人位", text(dialog.tvHasSelectSize));
        assertEquals("￥3499", text(dialog.tvPriceFront));
        assertEquals("原价￥4199.00", text(dialog.tvOriginalPrice));
        // tvLinePrice is checked alongside the sale price and the original price once the
        // combination is complete.
        assertEquals("￥3999.00", text(dialog.tvLinePrice));
        assertTrue(((String) dialog.iv.getTag(R.id.image_loader_uri)).endsWith("sku_1001-4.png"));
    }

    @Test
    public void quantityStaysBetweenOneAnd999() {
        // Trace: reducing at 1 stays at 1, and typing 1000 is cut back to 999. Adding at 999 stays
        // at 999, while 0 and an empty box both become 1. Each assertion follows setText directly,
        // so the clamping happens at once, with no wait.
        DialogGuigeBinding dialog = specsOf("1002");
        dialog.ivReduce.performClick();
        assertEquals("1", text(dialog.edtNum));
        dialog.edtNum.setText("1000");
        assertEquals("999", text(dialog.edtNum));
        dialog.ivAdd.performClick();
        assertEquals("999", text(dialog.edtNum));
        dialog.edtNum.setText("0");
        assertEquals("1", text(dialog.edtNum));
        dialog.edtNum.setText("");
        assertEquals("1", text(dialog.edtNum));
    }

    @Test
    public void confirmWithAnIncompleteChoiceAsksForTheSpec() {
        login(MOBILE, "abc12345");
        // The add button opens the same dialog, with no choice made for product 1001.
        open("1001").binding.btnAdd.performClick();
        DialogGuigeBinding dialog = specDialog();
        // Confirming without a complete choice only shows a toast.
        dialog.tvSure.performClick();
        assertEquals("请选择规格", lastToast());
        // The latest dialog is still the spec dialog. isShowing proves that the refused confirm
        // did not dismiss it.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void badSpecDataIsToldAndNoDialogOpens() {
        login(MOBILE, "abc12345");
        // Product 4002's spec data is rejected when the page loads, and the page reports it with a
        // toast.
        open("4002");
        assertEquals("商品规格参数有误", lastToast());
        // Product 4001 has no choosable spec, and the page already says so when it opens.
        ActivityCommodityDetailsBinding page = open("4001").binding;
        assertEquals("无可选规格", lastToast());
        // Clearing Robolectric's record of dialogs here lets the null check below refer only to
        // the click that follows.
        ShadowDialog.reset();
        // A second tap on the spec line repeats the toast instead of opening a dialog.
        page.viewSelectSize.performClick();
        assertEquals("无可选规格", lastToast());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
