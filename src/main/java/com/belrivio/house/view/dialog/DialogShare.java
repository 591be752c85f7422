/*
 * Builds a full-screen share sheet that sends content to WeChat chat or Moments as a mini program
 * card, a picture of a rendered card, or a web link. Callers set up a Builder with setShareInfo
 * and setIsH5, then call create(). create() inflates the layout, fills the preview card when the
 * result type is "1" and wires the buttons. show() then declines to display when the share data is
 * incomplete. Type "1" sends the mini program to chat and a snapshot of the card to Moments, while
 * any other type sends the share URL to both. The card snapshot is drawn once and cached in
 * bitmap.
 */
package com.belrivio.house.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.belrivio.house.R;
import com.belrivio.house.constant.ConstantBase;
import com.belrivio.house.databinding.DialogShareBinding;
import com.belrivio.house.entity.ShareInfoEntity;
import com.belrivio.house.tool.FormatUtils;
import com.belrivio.house.tool.base.UntilBitmap;
import com.belrivio.house.tool.base.UntilLog;
import com.belrivio.house.tool.base.UntilScreen;
import com.belrivio.house.tool.base.UntilToast;
import com.belrivio.house.tool.base.UntilUser;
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
import com.umeng.socialize.media.UMWeb;

/**
 * 分享弹窗
 */
public class DialogShare extends Dialog {

    public DialogShare(Context context) {
        super(context);
    }

    public DialogShare(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Holds all the state. The outer dialog exists only after create(), so dismiss() and show()
     * must come after it.
     */
    public static class Builder {

        private Activity context;
        private DialogShareBinding binding;
        /**
         * Null until create(); dismiss() and show() both dereference it.
         */
        public DialogShare dialog;
        /**
         * Snapshot of viewContent, drawn on the first picture or mini program share and reused
         * afterwards, so later changes to the card are not reflected.
         */
        Bitmap bitmap;
        private ShareInfoEntity entity;
        /**
         * Read only in create(), so it must be set before create() to decide whether the save row
         * shows.
         */
        private boolean isH5 = false;

        public Builder(Activity context) {
            this.context = context;
        }

        public void dismiss() {
            dialog.dismiss();
        }

        public void setIsH5(boolean isH5) {
            this.isH5 = isH5;
        }

        /**
         * Must be called before create(), which reads the type to build the preview card; show()
         * reads it again to decide whether to display.
         */
        public void setShareInfo(ShareInfoEntity entity) {
            this.entity = entity;
        }

        public Builder create() {
            dialog = new DialogShare(context, R.style.ActionSheetDialogStyle);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_share, null);
            // The content fills the whole window, so the root view covers the screen and receives
            // taps outside the panels.
            dialog.setContentView(layout, new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            binding = DataBindingUtil.bind(layout);

            LinearLayout lin_wx = layout.findViewById(R.id.lin_wx);
            LinearLayout lin_pyq = layout.findViewById(R.id.lin_pyq);
            LinearLayout lin_save = layout.findViewById(R.id.lin_save);


            // Only type "1" gets the preview card. It is filled with the title, an image loaded by
            // Glide, a code image decoded by UntilBitmap from the result's img string, and the
            // current user's name and avatar; every other type hides it.
            if (entity != null && entity.getResult() != null && "1".equals(entity.getResult().getType())) {
                binding.viewContent.setVisibility(View.VISIBLE);
                binding.tvIntro.setText(FormatUtils.getObject(entity.getResult().getTitle()));
                Glide.with(context).load(entity.getResult().getMpImage()).into(binding.ivImage);
                binding.ivCode.setImageBitmap(UntilBitmap.strByBase642BitmapTwo(entity.getResult().getImg()));
                binding.tvUserName.setText("我是" + UntilUser.getInfo().getUserInfo().getRealname());
                Glide.with(context).load(UntilUser.getInfo().getUserInfo().getAvatarImg()).into(binding.ivUser);
            } else {
                binding.viewContent.setVisibility(View.GONE);
            }

            // These empty listeners make the card and the share panel clickable, so taps on them
            // are consumed and never reach the root listener that closes the sheet.
            binding.viewContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            binding.viewShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            // A tap anywhere outside those two panels closes the sheet.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            // These listeners can fire only after show() has passed its checks, so entity and its
            // result are non-null here; type "1" sends the mini program, any other type sends a
            // link.
            lin_wx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("1".equals(entity.getResult().getType())) {
                        shareWX(SHARE_MEDIA.WEIXIN);
                    } else {
                        shareUrl(SHARE_MEDIA.WEIXIN);
                    }
                }
            });
            // For type "1" Moments gets a picture of the card; otherwise it gets the link.
            lin_pyq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("1".equals(entity.getResult().getType())) {
                        sharePYQPic(SHARE_MEDIA.WEIXIN_CIRCLE);
                    } else {
                        shareUrl(SHARE_MEDIA.WEIXIN_CIRCLE);
                    }
                }
            });

            lin_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            if (isH5) {
                lin_save.setVisibility(View.GONE);
            } else {
                lin_save.setVisibility(View.VISIBLE);
            }
            return this;
        }

        //微信小程序
        private void shareWX(SHARE_MEDIA share_media) {
            if (entity.getResult() == null) {
                return;
            }
            if (bitmap == null) {
                bitmap = Bitmap.createBitmap(binding.viewContent.getWidth(), binding.viewContent.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                binding.viewContent.draw(canvas);
            }

            // Sets type 2 before sending, while the two Umeng paths set 1.
            WXEntryActivity.setType(2);
            WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
            // An empty share_url makes webpageUrl fall back to a fixed web address, but path takes
            // share_url unchanged.
            miniProgramObj.webpageUrl = TextUtils.isEmpty(entity.getResult().getShare_url()) ? "http://www.qq.com" : entity.getResult().getShare_url();
            miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
            miniProgramObj.userName = ConstantBase.WX_MINI_ID;     // 小程序原始id
            miniProgramObj.path = entity.getResult().getShare_url();            //小程序页面路径
            WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
            msg.title = entity.getResult().getTitle();
            msg.description = entity.getResult().getContent();
            // The cached snapshot is compressed into the thumbnail bytes that the mini program
            // card shows.
            byte[] thumbData = UntilBitmap.compressScaleToData(bitmap, 100);
            msg.thumbData = thumbData;

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The timestamp suffix gives each request its own transaction string.
            req.transaction = "miniProgram" + System.currentTimeMillis();
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession;  // 会话场景
            IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, null);
            iwxapi.registerApp(ConstantBase.WX_KEY);
            //调用api接口，发送数据到微信
            iwxapi.sendReq(req);
            // The sheet closes as soon as the request is handed to WeChat, without waiting for a
            // reply.
            dismiss();
        }

        //朋友圈+图片
        private void sharePYQPic(final SHARE_MEDIA share_media) {
            if (entity.getResult() == null) {
                return;
            }
            if (bitmap == null) {
                bitmap = Bitmap.createBitmap(binding.viewContent.getWidth(), binding.viewContent.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                binding.viewContent.draw(canvas);
            }
            try {
                UMImage image = new UMImage(context, bitmap);
                ShareAction shareAction = new ShareAction(context)
                        .setPlatform(share_media)//传入平台
                        .withMedia(image);
                WXEntryActivity.setType(1);
                UMShareAPI.get(context).doShare(context, shareAction, new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        UntilLog.E("onStart");
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        UntilLog.E(share_media.toString());
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        UntilLog.E("onError");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        UntilLog.E("onCancel");
                    }
                });
            } catch (Exception e) {
                // Any exception while building or starting the share shows a failure toast; the
                // sheet closes either way.
                UntilToast.ShowToast("分享失败");
                dismiss();
            }

            // Closes at once, without waiting for the listener callbacks.
            dismiss();
        }

        //分享链接
        private void shareUrl(final SHARE_MEDIA share_media) {
            if (entity.getResult() == null) {
                return;
            }

            try {
                UMWeb umWeb = new UMWeb(entity.getResult().getShare_url());
                umWeb.setTitle(entity.getResult().getTitle());//标题
                if (entity.getResult().getImg() != null) {
                    UMImage image = new UMImage(context, entity.getResult().getImg());
                    umWeb.setThumb(image);  //缩略图
                }
                umWeb.setDescription(entity.getResult().getContent());//描述

                ShareAction shareAction = new ShareAction(context)
                        .setPlatform(share_media)//传入平台
                        .withMedia(umWeb);
                WXEntryActivity.setType(1);
                UMShareAPI.get(context).doShare(context, shareAction, new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        UntilLog.E("onStart");
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        UntilLog.E(share_media.toString());
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        UntilLog.E("onError");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        UntilLog.E("onCancel");
                    }
                });
            } catch (Exception e) {
                UntilToast.ShowToast("分享失败");
                dismiss();
            }

            // As with the picture share, the sheet closes right after doShare is called.
            dismiss();
        }


        /**
         * Each guard closes and returns without showing when the entity, its result or the title
         * is null; since dismiss() uses dialog, create() must already have run.
         */
        public void show() {
            if (entity == null) {
                dismiss();
                return;
            }
            if (entity.getResult() == null) {
                dismiss();
                return;
            }
            if (entity.getResult().getTitle() == null) {
                dismiss();
                return;
            }

            // The window attributes are set before dialog.show(), so the sheet opens already
            // filling the screen, pushed down by the full screen height as in the other sheets.
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.Dialog_animstyle);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = 0; // 新位置X坐标
            lp.y = UntilScreen.getScreenHeight(); // 新位置Y坐标
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.onWindowAttributesChanged(lp);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        }
    }


}
