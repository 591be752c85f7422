/*
 * Builds a full-width dialog that loads a URL into a WebView, with up to two buttons beneath it.
 * The Builder collects the URL and the button texts and listeners, and create() reads them once,
 * inflates the data-binding layout, configures the WebView through MyWebViewSetting with a JsApi
 * and starts loading. Each button is shown only when its text was given, and its listener receives
 * the dialog and the matching DialogInterface button constant. show and dismiss swallow
 * exceptions, so calling them before create() does nothing.
 */
package com.belrivio.house.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.belrivio.house.R;
import com.belrivio.house.databinding.DialogAgreementBinding;
import com.belrivio.house.tool.base.UntilScreen;
import com.belrivio.house.view.custom.webview.JsApi;
import com.belrivio.house.view.custom.webview.MyWebViewSetting;

public class DialogWebView extends Dialog {

    public DialogWebView(Context context) {
        super(context);
    }

    public DialogWebView(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {

        private Context context;
        private String negativeButtonText;
        private String positiveButtonText;
        private String url;
        private DialogAgreementBinding binding;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        private DialogWebView dialog;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * All setters only store values; they must be called before create(), which reads them
         * once.
         */
        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        /**
         * Set the Dialog button.
         */
        public Builder setRightButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = text;
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * Set the Dialog button.
         */
        public Builder setLeftButton(int text, DialogInterface.OnClickListener listener) {
            // The string resource is resolved immediately through context.getString, not when the
            // dialog is built.
            this.negativeButtonText = context.getString(text);
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Set the Dialog button.
         */
        public Builder setLeftButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = text;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Any exception, including a null dialog before create(), is caught and ignored.
         */
        public void dismiss() {
            try {
                dialog.dismiss();
            } catch (Exception e) {
            }
        }

        public void show() {
            try {
                dialog.show();
            } catch (Exception e) {
            }
        }

        /**
         * Returns false before create() instead of failing on the null dialog.
         */
        public boolean isShowing() {
            if (dialog == null) {
                return false;
            }
            return dialog.isShowing();
        }

        /**
         * Unlike show and dismiss, this and setCancelable are not guarded and throw if called
         * before create().
         */
        public void setCanceledOnTouchOutside(Boolean v) {
            dialog.setCanceledOnTouchOutside(v);
        }

        public void setCancelable(Boolean v) {
            dialog.setCancelable(v);
        }

        /**
         * Create the custom dialog
         */
        public DialogWebView create() {
            final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            //自定义样式
            dialog = new DialogWebView(context, R.style.MyDialog);
            binding = DataBindingUtil.inflate(inflater, R.layout.dialog_agreement, null, false);
            DisplayMetrics dm = new DisplayMetrics();
            dialog.addContentView(binding.getRoot(), new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT));
            // set the confirm button
            if (positiveButtonText != null) {
                binding.btnAgree.setText(positiveButtonText);
                // Without a listener the button still shows its text, but no click handler is
                // attached here.
                if (positiveButtonClickListener != null) {
                    binding.btnAgree.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // The callback receives the built dialog; neither button dismisses it
                            // automatically, so the listener must do that itself.
                            positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                        }
                    });
                }
                binding.btnAgree.setVisibility(View.VISIBLE);
            } else {
                binding.btnAgree.setVisibility(View.GONE);
            }
            // set the cancel button
            if (negativeButtonText != null) {
                binding.btnRefuse.setText(negativeButtonText);
                if (negativeButtonClickListener != null) {
                    binding.btnRefuse.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                        }
                    });
                }
                binding.btnRefuse.setVisibility(View.VISIBLE);
            } else {
                binding.btnRefuse.setVisibility(View.GONE);
            }
            // The WebView is configured before loadUrl so the settings and the JsApi bridge apply
            // from the first page load.
            MyWebViewSetting.initWebViewSetting(context, null, new JsApi(context, null), binding.webView);
            binding.webView.loadUrl(url);
            dialog.setContentView(binding.getRoot());
            // Window attributes are changed after the content is set: width becomes the screen
            // width reported by UntilScreen and height fills the parent.
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.width = UntilScreen.getScreenWidth();
            lp.height = WindowManager.LayoutParams.MATCH_PARENT; // 高度
            dialog.getWindow().setAttributes(lp);
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
    }
}
