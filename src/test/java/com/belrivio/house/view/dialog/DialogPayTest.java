/*
 * Robolectric tests of the pay sheet that a confirm-order web page opens through the bridge_pay
 * call. payForASofa logs in a new account and uses post() to put a sofa in the cart and confirm
 * the order. It then sends bridge_pay with the order's pay number and keeps two things in fields:
 * the answer holder from ask and the sheet that appears. Each test ends the payment a different
 * way and checks what reached the page: choosing Alipay, paying by WeChat through the
 * WXPayEntryActivity callback, or giving up from the back button.
 */
package com.belrivio.house.view.dialog;

import static com.belrivio.house.TestSupport.lastToast;
import static com.belrivio.house.TestSupport.waitFor;
import static com.belrivio.house.view.activity.WebViewActivityTest.ask;
import static com.belrivio.house.view.activity.WebViewActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.belrivio.house.R;
import com.belrivio.house.TestSupport;
import com.belrivio.house.constant.ConstanUrl;
import com.belrivio.house.tool.base.UntilHttp;
import com.belrivio.house.view.activity.WebViewActivity;
import com.belrivio.house.wxapi.WXPayEntryActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DialogPayTest {
    /**
     * Filled by ask; element 0 stays null until the page receives the payment's outcome.
     */
    private String[] paid;
    private Dialog sheet;

    /** What the page's request answered (its result), as the confirm page asks the server. */
    private static JsonObject post(WebViewActivity page, String url, Map<String, String> params) {
        // A one-element array, so the anonymous callback can write to it and the wait can poll it.
        String[] answer = {null};
        UntilHttp.HttpRequest(page, url, new HashMap<>(params), new UntilHttp.CallBack() {
            @Override
            public void onResponse(String result, String body) {
                answer[0] = body;
            }

            @Override
            public void onError(String msg, String body) {
                // Errors store the body too, so the wait ends on either outcome and the answer is
                // parsed the same way.
                answer[0] = body;
            }
        });
        waitFor(() -> answer[0] != null);
        // Only the answer's result object is returned; for addCar, for example, it carries
        // orderCarVOS.
        return JsonParser.parseString(answer[0]).getAsJsonObject().getAsJsonObject("result");
    }

    /** Logs in (a new account), buys one sofa now on the confirm page and asks the app to pay for it: the pay sheet shows. */
    private WebViewActivity payForASofa() {
        TestSupport.login(TestSupport.newUser("pay12345", ""), "pay12345");
        WebViewActivity page = open("https://h5.shop.example/index.html#/orders/confirmOrder", "确认订单");
        // The first entry of orderCarVOS is taken as the sofa's cart line, and its id goes into
        // confirmOrder's paramJsonStr.
        String line = post(page, ConstanUrl.addCar, Map.of("skuId", "1001-1", "num", "1", "type", "2"))
                .getAsJsonArray("orderCarVOS").get(0).getAsJsonObject().get("id").getAsString();
        JsonObject order = post(page, ConstanUrl.confirmOrder,
                Map.of("paramJsonStr", "{\"listData\":[{\"carDataReqs\":[{\"id\":\"" + line + "\"}]}]}"));
        // payMoney is sent as text and must match the amount the sheet shows below.
        paid = ask(page, "bridge_pay", "{\"payNumber\":\"" + order.get("payNumber").getAsString() + "\",\"payMoney\":\"2999.00\",\"buyType\":1}");
        sheet = ShadowDialog.getLatestDialog();
        // The sheet's content appears only after its own load, hence the wait before reading the
        // amount.
        waitFor(() -> sheet.findViewById(R.id.lin_content).getVisibility() == View.VISIBLE);
        assertEquals("2999.00", ((TextView) sheet.findViewById(R.id.tv_money)).getText().toString());
        assertEquals(View.GONE, sheet.findViewById(R.id.rel_payment).getVisibility());
        return page;
    }

    @Test
    public void alipayAnswersUnpaidAndThePageGetsItsMemo() {
        payForASofa();
        // With no method chosen, the sure-pay button only toasts and the sheet stays open.
        sheet.findViewById(R.id.tv_surepay).performClick();
        assertEquals("请选择支付方式", lastToast());
        sheet.findViewById(R.id.rel_alipay).performClick();
        sheet.findViewById(R.id.tv_surepay).performClick();
        waitFor(() -> paid[0] != null);
        assertNotEquals("支付成功", paid[0]);
        // The toast is the page's answer followed by four dashes, so an answer "x" gives "x----".
        assertEquals(paid[0] + "----", lastToast());
        assertFalse(sheet.isShowing());
    }

    @Test
    public void wechatPayResultComesBackThroughThePayCallbackScreen() {
        payForASofa();
        sheet.findViewById(R.id.rel_wechat).performClick();
        sheet.findViewById(R.id.tv_surepay).performClick();
        // The WeChat SDK hands the request to WeChat (which is missing here) once wxPay has answered.
        waitFor(() -> ShadowLog.getLogs().stream().anyMatch(line -> line.msg.startsWith("sendReq")));
        // With no WeChat app present, the success reply is handed straight to the callback screen,
        // which passes ERR_OK on to the page as success.
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        Robolectric.buildActivity(WXPayEntryActivity.class).create().get().onResp(resp);
        assertEquals("支付成功", paid[0]);
        assertFalse(sheet.isShowing());
    }

    @Test
    public void backAsksAndGivingUpTellsThePage() {
        payForASofa();
        sheet.findViewById(R.id.title_left).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("确定放弃支付吗？", ((TextView) ask.findViewById(R.id.dialog_msg)).getText().toString());
        // The left button withdraws the give-up, so nothing reaches the page and the sheet stays
        // open for the second try.
        ask.findViewById(R.id.dialog_left).performClick();
        assertNull(paid[0]);
        sheet.findViewById(R.id.title_left).performClick();
        // The right button confirms giving up, and only then does the page get its message.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right).performClick();
        assertEquals("放弃支付", paid[0]);
        assertFalse(sheet.isShowing());
    }
}
