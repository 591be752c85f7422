package com.belrivio.house.wxapi;

import com.belrivio.house.view.dialog.DialogPay;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * WeChat's pay callback screen: WeChat starts it with the result of the PayReq that DialogPay sent,
 * which goes to DialogPay.onPayReturn in the texts DialogPay uses ("支付成功", "放弃支付"); then it
 * closes. Receiving the intent is WXEntryActivity's.
 */
public class WXPayEntryActivity extends WXEntryActivity {

    @Override
    public void onResp(BaseResp baseResp) {
        // Answers other than pay, or with no DialogPay waiting (onPayReturn null), are dropped.
        // The screen closes either way.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && DialogPay.onPayReturn != null) {
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                DialogPay.onPayReturn.onResponse("支付成功");
            } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                DialogPay.onPayReturn.onResponse("放弃支付");
            } else {
                // Every error code other than OK and user cancel counts as a failure.
                DialogPay.onPayReturn.onResponse("支付失败");
            }
        }
        finish();
    }
}
