/*
 * Routes a tap on a banner, icon or module item to the matching screen: product details, a web
 * page or a category list. jumpActivity first maps icon and module-child codes onto the shared
 * jump codes. It then starts the target activity with uri as its key extra.
 * jumpCommodityDetailsActivity is a shortcut for the details case, and openKfH5 separately
 * launches a WeChat mini program through the OpenSDK.
 */
package com.belrivio.house.helper;

import android.content.Context;
import android.content.Intent;

import com.belrivio.house.constant.ConstantBase;
import com.belrivio.house.tool.FormatUtils;
import com.belrivio.house.view.activity.WebViewActivity;
import com.belrivio.house.view.activity.category.CategoryActivity;
import com.belrivio.house.view.activity.category.CommodityDetailsActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class JumpHelper {
    /**
     * These are values for the type argument. Only JUMP_ICON and JUMP_MODEL_CHILD change how
     * jumpType is read; the others use it directly.
     */
    public static final int JUMP_HOME_BANNER = 0;
    public static final int JUMP_ACTIVITY = 1;
    public static final int JUMP_ICON = 2;
    public static final int JUMP_MODEL_BANNER = 3;
    public static final int JUMP_MODEL_CHILD = 4;
    public static void jumpActivity(Context mContext, int type, int jumpType, String uri,String categoryName) {
        if (mContext == null) return;
        //模块子项和图标的跳转类型转换为统一的跳转类型
        if(type == JUMP_MODEL_CHILD || type== JUMP_ICON){

            // Icon and module-child codes are remapped: 0 becomes 1 (details), 1 becomes 3
            // (category), 2 stays 2 (web page) and -1 stays -1. Any other value becomes 0, which
            // means no jump. For example, an icon with jumpType 1 opens CategoryActivity.
            if (jumpType == -1) {
                jumpType = -1;
            }else {
                if (jumpType == 0) {
                    jumpType = 1;
                } else if (jumpType == 1) {
                    jumpType = 3;
                } else if (jumpType == 2) {
                    jumpType = 2;
                } else {
                    jumpType = 0;
                }
            }
        }

            if (jumpType == -1 || jumpType == 0) {//无跳转
            return;
        } else if (jumpType == 1) {//跳转商品详情
            // Every target needs uri, so a null uri ends the call without navigating.
            if (uri == null)
                return;
            Intent intent = new Intent(mContext, CommodityDetailsActivity.class);
            intent.putExtra("id", uri);
            mContext.startActivity(intent);
        }else if(jumpType==2){
            if (uri == null)
                return;
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("url", uri);
            mContext.startActivity(intent);
        }else if(jumpType==3){//跳转分类
            if (uri == null)
                return;
            Intent intent = new Intent(mContext, CategoryActivity.class);
            intent.putExtra("categoryId", uri);
            intent.putExtra("categoryName", FormatUtils.getObject(categoryName));
            mContext.startActivity(intent);
        }
    }

    public static void jumpCommodityDetailsActivity(Context mActivity, String uri) {
        // Type 0 is JUMP_HOME_BANNER, so jumpType 1 is not remapped and goes straight to product
        // details.
        jumpActivity(mActivity, 0, 1, uri, null);
    }

    public static void openKfH5(Context mContext){
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = ConstantBase.WX_MINI_ID; // 填小程序原始id
        req.path = "/pages/tabbar/my/my";                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, null);
        // The app is registered with ConstantBase.WX_KEY on the same api instance before sendReq.
        api.registerApp(ConstantBase.WX_KEY);
        api.sendReq(req);
    }
}
