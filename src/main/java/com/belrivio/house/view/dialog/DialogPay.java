/*
 * Shows a bottom payment sheet where the user pays one order by Alipay, WeChat or account balance,
 * and reports the outcome as text to a static OnPayReturn listener. onCreate hides the content
 * behind a loading view until a user_info request succeeds. setView then fills in the amount,
 * decides whether the balance row is offered and wires the rows and buttons. A row tap records the
 * choice in payWay through setPayWay, and the confirm button hands payWay to goPay, which starts
 * one of three flows. The Alipay flow runs the SDK on a worker thread and returns its result to
 * mHandler, which handles it on the thread that built the dialog.
 */
package com.belrivio.house.view.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;

import com.alipay.sdk.app.PayTask;
import com.belrivio.house.R;
import com.belrivio.house.constant.ConstanUrl;
import com.belrivio.house.constant.ConstantBase;
import com.belrivio.house.databinding.ViewPayBinding;
import com.belrivio.house.entity.PayResult;
import com.belrivio.house.tool.base.UntilHttp;
import com.belrivio.house.tool.base.UntilLog;
import com.belrivio.house.tool.base.UntilSP;
import com.belrivio.house.tool.base.UntilScreen;
import com.belrivio.house.tool.base.UntilToast;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionGen;

import org.json.JSONObject;

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class DialogPay extends Dialog {

    // Static, so every DialogPay shares one listener and it outlives each dialog; the last
    // setOnPayReturn call replaces it for all of them, and each place that reports checks it for
    // null first.
    public static OnPayReturn onPayReturn;
    private ViewPayBinding binding;
    // Order identifier, sent as "id" to the Alipay and WeChat endpoints and as "orderId" to the
    // balance endpoint.
    private String payNumber;
    // Sent in string form as the "type" field; setView also keeps the balance row only when it
    // equals 5.
    private int BuyType = 1;
    // Sent as "deviceType", and only in the WeChat request.
    private int DeviceType = 1;
    // Shown as given and parsed as a double for the balance check, so it must be a plain number
    // string such as "35.5".
    private String payMoney;
    private Activity context;
    // Holds -1 until the user taps a row, then 0 for Alipay, 1 for WeChat or 2 for balance; these
    // match the indexes of checkBoxes.
    private int payWay = -1;
    // Both 0 and 1 hide the balance row in setView.
    private int vipType;
    // Built in setView in the order Alipay, WeChat, balance, so each index equals the payWay value
    // of its row.
    private CheckBox[] checkBoxes;

    public DialogPay(Context context, int themeResId) {
        super(context, themeResId);
    }

    // The context is cast to Activity, so any other Context throws ClassCastException here. The
    // two-argument constructor leaves context and the order fields unset, yet onCreate and setView
    // rely on them.
    public DialogPay(Context context, String payNumber, String payMoney, int BuyType, int DeviceType, int vipType) {
        this(context, R.style.MyDialog);
        this.payNumber = payNumber;
        this.payMoney = payMoney;
        this.BuyType = BuyType;
        this.DeviceType = DeviceType;
        this.vipType = vipType;
        this.context = (Activity) context;
    }

    // Returns this so the call can be chained after the constructor; because the field is static,
    // the listener applies to every instance.
    public DialogPay setOnPayReturn(OnPayReturn mOnPayReturn) {
        onPayReturn = mOnPayReturn;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);//用户可否取消
        // show() calls setCanceledOnTouchOutside(true) after super.show() has run this method, so
        // this false lasts only until the first show returns.
        setCanceledOnTouchOutside(false);//是否 点击外部取消

        View view = View.inflate(context, R.layout.view_pay, null);//加载布局文件
        binding = DataBindingUtil.bind(view);

        setContentView(view);//通过Dialog.setContentView()方法显示出来

        // The stored flag defaults to true and is cleared before the request is made, so the
        // permission prompt is tried only for the first DialogPay created while that stored value
        // lasts; a denial is not asked again from here.
        if (UntilSP.getInstance().getBoolean("permissions_request_storage", true)) {
            UntilSP.getInstance().setBoolean("permissions_request_storage", false);
            PermissionGen.with(context)
                    .addRequestCode(8)
                    .permissions(
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                    .request();
        }

        // INVISIBLE keeps the content's layout space while the loading view covers it, until
        // user_info returns.
        binding.loading.setVisibility(View.VISIBLE);
        binding.linContent.setVisibility(View.INVISIBLE);
        // The response data is ignored: success only unlocks the sheet, and a failure shows the
        // message and closes the dialog before any payment option is wired.
        UntilHttp.HttpRequest(context, ConstanUrl.user_info, new HashMap(), new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String tips) {
                binding.loading.setVisibility(View.GONE);
                binding.linContent.setVisibility(View.VISIBLE);
                setView();
            }

            @Override
            public void onError(String msg, String code) {
                UntilToast.ShowToast(msg);
                dismiss();
            }
        });
    }

    // Runs once, after user_info succeeds. Every click listener is attached here, so nothing on
    // the sheet responds before then.
    private void setView() {
        checkBoxes = new CheckBox[]{
                binding.cbAlipay,
                binding.cbWechat,
                binding.cbPayment,
        };

        binding.tvMoney.setText(payMoney);

        binding.relAlipay.setEnabled(true);
        binding.relWechat.setEnabled(true);

        // The balance row stays visible only when BuyType is 5 and vipType is neither 0 nor 1;
        // either check can hide it on its own.
        if (BuyType != 5) {
            binding.relPayment.setVisibility(View.GONE);
        }
        if (vipType == 1 || vipType == 0) {
            binding.relPayment.setVisibility(View.GONE);
        }

        // Compares the balance text already in tvPayment with payMoney as doubles, and greys out
        // and disables the row when the balance is short, for example 20.00 against 35.5. This
        // runs even if the row is hidden, and text that is not a number throws
        // NumberFormatException.
        if (Double.parseDouble(binding.tvPayment.getText().toString()) < Double.parseDouble(payMoney)) {
            binding.relPayment.setAlpha(0.5f);
            binding.relPayment.setEnabled(false);
        }

        // Leaving asks for confirmation first: the abandon button closes both dialogs and reports
        // "放弃支付", while the continue button closes only the confirmation.
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DialogDefault.Builder(context)
                        .setMessage("确定放弃支付吗？")
                        .setRightButton("放弃", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                dismiss();
                                if (onPayReturn != null) {
                                    onPayReturn.onResponse("放弃支付");
                                }
                            }
                        })
                        .setLeftButton("继续支付", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create().show();
            }
        });
        binding.relAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPayWay(0);
            }
        });
        binding.relWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPayWay(1);
            }
        });
        binding.relPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPayWay(2);
            }
        });
        // Passes whatever payWay holds, so tapping confirm before choosing a row lands in goPay's
        // default branch.
        binding.tvSurepay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goPay(payWay);
            }
        });
    }

    // Unchecks all three boxes and then checks only the chosen one, so the boxes act like radio
    // buttons; position must be 0 to 2 or the array access throws.
    private void setPayWay(int position) {
        payWay = position;
        for (int i = 0; i < checkBoxes.length; i++) {
            checkBoxes[i].setChecked(false);
        }
        checkBoxes[position].setChecked(true);
    }

    // The default case also shows the content again and hides loading, so a confirm with no choice
    // leaves the sheet usable.
    private void goPay(int position) {
        switch (position) {
            case 0:
                payForAlipay(1);
                break;
            case 1:
                payForWeChat(2);
                break;
            case 2:
                payForMoney(3);
                break;
            default:
                UntilToast.ShowToast("请选择支付方式");
                binding.linContent.setVisibility(View.VISIBLE);
                binding.loading.setVisibility(View.GONE);
                break;
        }
    }

    // Hides the content behind loading, then asks the server for an Alipay order string built from
    // payNumber and BuyType; the SDK result arrives later through mHandler.
    private void payForAlipay(int payType) {
        binding.linContent.setVisibility(View.INVISIBLE);
        binding.loading.setVisibility(View.VISIBLE);
        Map map = new HashMap();
        map.put("id", payNumber);
        map.put("type", BuyType + "");
        UntilHttp.HttpRequest(context, ConstanUrl.aliPay, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String tips) {
                // The response body is used unchanged as the order string for payV2.
                final String orderInfo = data;
                UntilLog.E(orderInfo);
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // payV2 does not return until the payment finishes, which is why it runs
                        // on payThread. The result map is then posted as message 998 so that
                        // mHandler, not the worker thread, handles it.
                        PayTask alipay = new PayTask(context);
                        Map<String, String> result = alipay.payV2(orderInfo, true);
                        Message msg = new Message();
                        msg.what = 998;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                };
                // 在子线程中调用
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }

            // If the order string cannot be fetched, the toast is shown and the whole sheet
            // closes.
            @Override
            public void onError(String msg, String tips) {
                UntilToast.ShowToast(msg);
                dismiss();
            }
        });
    }

    // Sends the same fields as the Alipay request plus deviceType; the response must be a JSON
    // object that carries every PayReq field.
    private void payForWeChat(int payType) {

        binding.linContent.setVisibility(View.INVISIBLE);
        binding.loading.setVisibility(View.VISIBLE);
        Map map = new HashMap();
        map.put("id", payNumber);
        map.put("type", BuyType + "");
        map.put("deviceType", DeviceType + "");
        UntilHttp.HttpRequest(context, ConstanUrl.wxPay, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String tips) {
                try {
                    // getString throws when any of the seven keys is missing, and the catch then
                    // shows the exception message and closes the dialog.
                    JSONObject jsonObject = new JSONObject(data);

                    IWXAPI api = WXAPIFactory.createWXAPI(context, null);
                    // The app is registered with WX_KEY before sendReq is called.
                    api.registerApp(ConstantBase.WX_KEY);

                    PayReq request = new PayReq();
                    request.appId = jsonObject.getString("appid");
                    request.partnerId = jsonObject.getString("partnerid");
                    request.prepayId = jsonObject.getString("prepayid");
                    request.nonceStr = jsonObject.getString("noncestr");
                    request.timeStamp = jsonObject.getString("timestamp");
                    request.packageValue = jsonObject.getString("package");
                    request.sign = jsonObject.getString("sign");

                    // On success nothing here calls onPayReturn or dismisses the dialog; the sheet
                    // stays on its loading view while WeChat takes over.
                    api.sendReq(request);
                } catch (Exception e) {
                    UntilToast.ShowToast(e.getMessage());
                    dismiss();
                }

            }

            @Override
            public void onError(String msg, String tips) {
                UntilToast.ShowToast(msg);
                dismiss();
            }
        });
    }

    // Built with the no-argument Handler constructor while the dialog is being constructed, so it
    // is bound to that thread's Looper and runs the Alipay result handling there.
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 998:
                    //支付宝支付
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // Every result, success or not, is shown as the memo text with "----"
                    // appended.
                    UntilToast.ShowToast(payResult.getMemo() + "----");
                    // 判断resultStatus 为9000则代表支付成功
                    if (onPayReturn != null) {
                        // Any other status passes the SDK memo to the listener instead of the
                        // fixed success text.
                        if (TextUtils.equals(resultStatus, "9000")) {
                            onPayReturn.onResponse("支付成功");
                        } else {
                            onPayReturn.onResponse(payResult.getMemo());
                        }
                    }
                    // The sheet closes after every Alipay result, whether or not a listener is
                    // set.
                    dismiss();
                    break;
            }
        }
    };

    // Balance payment first asks for confirmation, and only the right button starts the request.
    private void payForMoney(int payType) {
        new DialogDefault.Builder(context)
                .setTitle("提示")
                .setMessage("确认支付")
                .setLeftButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setRightButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        binding.linContent.setVisibility(View.INVISIBLE);
                        binding.loading.setVisibility(View.VISIBLE);
                        Map map = new HashMap();
                        map.put("orderId", payNumber);
                        // Posts payNumber as "orderId". On success only the listener is told and
                        // the dialog is not dismissed here; a failure shows a toast and closes it.
                        UntilHttp.HttpRequest(context, ConstanUrl.check_version, map, new UntilHttp.CallBack() {
                            @Override
                            public void onResponse(String data, String tips) {
                                if (onPayReturn != null) {
                                    onPayReturn.onResponse("支付成功");
                                }
                            }

                            @Override
                            public void onError(String msg, String tips) {
                                UntilToast.ShowToast(msg);
                                dismiss();
                            }
                        });
                    }
                })
                .create().show();
    }


    /**
     * 设置dialog显示位置在底部
     */
    @Override
    public void show() {
        // On the first call super.show() runs onCreate, so the layout changes below and the true
        // passed to setCanceledOnTouchOutside come after onCreate's settings and replace its
        // false.
        super.show();
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.Dialog_animstyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0; // 新位置X坐标
        // Moves the window down by the full screen height; the width then fills the screen and the
        // height wraps the content.
        lp.y = UntilScreen.getScreenHeight(); // 新位置Y坐标
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Sends the changed attributes to the window, which is already showing.
        this.onWindowAttributesChanged(lp);
        this.setCanceledOnTouchOutside(true);
    }

    // Receives plain Chinese status text rather than a code: the fixed success text, the fixed
    // abandon text, or the Alipay memo.
    public interface OnPayReturn {
        void onResponse(String data);
    }
}
