/*
 * Builds a dialog from a generic title-and-buttons layout whose message is fixed: a prompt
 * followed by two red clickable links, each opening WebViewActivity with a page address passed as
 * the "url" extra. The Builder stores the title, button texts and listeners, and create() reads
 * them once. It shows the title only when non-empty, switches between two button rows depending on
 * whether a center button was given, and hides a left or right button whose text is null.
 * Listeners receive the dialog and a DialogInterface button constant and must dismiss it
 * themselves.
 */
package com.belrivio.house.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belrivio.house.R;
import com.belrivio.house.view.activity.WebViewActivity;

public class DialogXY extends Dialog {
    public DialogXY(Context context) {
        super(context);
    }
    public DialogXY(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        private String title;
        private String positiveButtonText;
        private String negativeButtonText;
        private String centerButtonText;
        /**
         * layout is assigned in create() and read later by getSureView.
         */
        private View contentView, layout;
        private DialogXY dialog;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        private DialogInterface.OnClickListener centerButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Set the Dialog title from resource
         */
        public Builder setTitle(int title) {
            this.title = context.getString(title);
            return this;
        }

        /**
         * Set the Dialog title from String
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Set a custom content view for the Dialog.
         */
        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        /**
         * Set the Dialog button.
         */
        public Builder setRightButton(int text, OnClickListener listener) {
            // The string resource is resolved immediately through context.getString.
            this.positiveButtonText = context.getString(text);
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * Set the Dialog button.
         */
        public Builder setRightButton(String text, OnClickListener listener) {
            this.positiveButtonText = text;
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * Set the Dialog button.
         */
        public Builder setLeftButton(int text, OnClickListener listener) {
            this.negativeButtonText = context.getString(text);
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Giving a center button also changes which button row create() shows.
         */
        public Builder setCenterButton(String text, OnClickListener listener) {
            this.centerButtonText = text;
            this.centerButtonClickListener = listener;
            return this;
        }

        /**
         * Set the Dialog button.
         */
        public Builder setLeftButton(String text, OnClickListener listener) {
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
         * Valid only after create(), because layout is null until then; returns the right-hand
         * button view.
         */
        public View getSureView() {
            return layout.findViewById(R.id.dialog_right);
        }

        /**
         * Not guarded like show and dismiss: throws if called before create().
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
        public DialogXY create() {
            final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            //自定义样式
            dialog = new DialogXY(context, R.style.MyDialog);
            layout = inflater.inflate(R.layout.dialog_default, null);
            DisplayMetrics dm = new DisplayMetrics();
            dialog.addContentView(layout, new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT));
            // set the dialog title
            if (!TextUtils.isEmpty(title)) {

                // When title is null or empty the title view keeps whatever visibility the layout
                // declares.
                layout.findViewById(R.id.dialog_title).setVisibility(View.VISIBLE);
                ((TextView) layout.findViewById(R.id.dialog_title)).setText(title);
            }
            // A center button makes rel_one visible and hides rel_two; without one the center
            // button is hidden, rel_two is shown and rel_one hidden. The left and right buttons
            // are handled independently below.
            if (centerButtonText != null) {
                ((Button) layout.findViewById(R.id.dialog_center)).setText(centerButtonText);
                if (centerButtonClickListener != null) {
                    layout.findViewById(R.id.dialog_center).setOnClickListener(
                            new View.OnClickListener() {
                                public void onClick(View v) {
                                    // The center button reports BUTTON_NEUTRAL, so one listener
                                    // can tell the three buttons apart by the constant.
                                    centerButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
                                }
                            });
                }
                layout.findViewById(R.id.rel_one).setVisibility(View.VISIBLE);
                layout.findViewById(R.id.rel_two).setVisibility(View.GONE);
            } else {
                layout.findViewById(R.id.dialog_center).setVisibility(View.GONE);
                layout.findViewById(R.id.rel_one).setVisibility(View.GONE);
                layout.findViewById(R.id.rel_two).setVisibility(View.VISIBLE);
            }
            // set the confirm button
            if (positiveButtonText != null) {
                ((Button) layout.findViewById(R.id.dialog_right)).setText(positiveButtonText);
                // Without a listener the button keeps its text, but no click handler is attached
                // here.
                if (positiveButtonClickListener != null) {
                    layout.findViewById(R.id.dialog_right).setOnClickListener(
                            new View.OnClickListener() {
                                public void onClick(View v) {
                                    positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                                }
                            });
                }
            } else {
                // if no confirm button just set the visibility to GONE
                layout.findViewById(R.id.dialog_right).setVisibility(View.GONE);
            }
            // set the cancel button
            if (negativeButtonText != null) {
                ((Button) layout.findViewById(R.id.dialog_left)).setText(negativeButtonText);
                if (negativeButtonClickListener != null) {
                    layout.findViewById(R.id.dialog_left).setOnClickListener(
                            new View.OnClickListener() {
                                public void onClick(View v) {
                                    negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                                }
                            });
                }
            } else {
                // if no cancel button just set the visibility to GONE
                layout.findViewById(R.id.dialog_left).setVisibility(View.GONE);
            }
            TextView dialogMsg = layout.findViewById(R.id.dialog_msg);
            // Each link gets its own builder so its spans cover exactly 0 to its length; appending
            // a Spanned into message carries those spans along at shifted offsets.
            SpannableStringBuilder message = new SpannableStringBuilder();
            SpannableStringBuilder privacyLink = new SpannableStringBuilder();
            SpannableStringBuilder serviceLink = new SpannableStringBuilder();

            privacyLink.append("《示例员工端APP隐私政策》");
            privacyLink.setSpan(new ClickableSpan() {
                                     @Override
                                     public void onClick(@NonNull View widget) {
                                         StartActivity(context, WebViewActivity.class, "url", "https://h5.app.example/index.html#/about/privacy");
                                     }

                                     // An empty updateDrawState skips ClickableSpan's default link
                                     // colour and underline, so the red ForegroundColorSpan alone
                                     // sets how the link looks.
                                     @Override
                                     public void updateDrawState(@NonNull TextPaint ds) {

                                     }
                                 }, 0
                    , privacyLink.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing over text appended right after
            // it, so the joining word between the links stays plain and unclickable.
            privacyLink.setSpan(new ForegroundColorSpan(Color.RED), 0, privacyLink.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            serviceLink.append("《示例员工端APP用户服务协议》");
            serviceLink.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    StartActivity(context, WebViewActivity.class, "url", "https://h5.app.example/index.html#/about/service");
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {

                }
            }, 0, serviceLink.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            serviceLink.setSpan(new ForegroundColorSpan(Color.RED), 0, serviceLink.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            message.append("请阅读并同意").append(privacyLink).append("和").append(serviceLink);
            dialogMsg.setMovementMethod(LinkMovementMethod.getInstance()); //必须设置，否则点击链接无效
            // append rather than setText, so the message is added after any text dialog_msg
            // already holds from the layout.
            dialogMsg.append(message);
            dialog.setContentView(layout);
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
    }

    /**
     * Builds an explicit intent for the given class carrying one string extra and starts it on the
     * given context with no extra flags.
     */
    public static void StartActivity(Context context, Class<?> classes, String key, String value) {
        Intent mIntent = new Intent(context, classes);
        mIntent.putExtra(key, value);
        context.startActivity(mIntent);
    }
}
