package com.belrivio.house.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.belrivio.house.constant.ConstantBase;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat's callback screen: WeChat starts it with its answer to the app's last request, which it
 * hands on and then closes. setType tells what that request was: 0 a WeChat login through Umeng,
 * 1 a Umeng share, 2 a mini-program share sent straight to WeChat. Umeng's requests (0 and 1) are
 * answered by Umeng to its own listeners, so here they are only closed; a mini-program share that
 * WeChat reports sent is posted as "share".
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Static so that a requester can set it before WeChat starts this screen. It keeps its value
     * across instances until the next setType.
     */
    private static int type;
    private IWXAPI api;

    public static void setType(int mType) {
        type = mType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, ConstantBase.WX_KEY);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the answer now being handled.
        setIntent(intent);
        handle(intent);
    }

    /**
     * An intent that does not come from WeChat calls neither onReq nor onResp, so it closes here.
     */
    private void handle(Intent intent) {
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests from WeChat are not acted on; the screen just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only a successful mini-program share (type 2) is posted. Cancelled or failed shares and
        // types 0 and 1 close without a post.
        if (type == 2 && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post("share");
        }
        finish();
    }
}
