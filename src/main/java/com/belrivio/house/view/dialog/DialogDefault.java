/*
 * Builds a themed alert dialog from an optional title, a message or custom content view, and up to
 * three buttons. The setters only store values. create reads them once, inflates the layout, and
 * picks between a single centre-button row and a left/right row. Each button listener receives the
 * created dialog and the matching DialogInterface BUTTON_ constant. Clicks never dismiss the
 * dialog on their own, so a listener must call dismiss itself. The remaining Builder methods act
 * on the dialog and layout that create stores, so they need create to have run first.
 */
package com.belrivio.house.view.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrivio.house.R;
import com.belrivio.house.tool.base.UntilScreen;

public class DialogDefault extends Dialog {
    public DialogDefault(Context context) {
        super(context);
    }

    public DialogDefault(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private String title;
        private String message;
        private String positiveButtonText;
        private String negativeButtonText;
        private String centerButtonText;
        private OnClickListener positiveButtonClickListener;
        private OnClickListener negativeButtonClickListener;
        private OnClickListener centerButtonClickListener;
        private View contentView;
        private Context context;
        private DialogDefault dialog;
        private View layout;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Set the Dialog message from String
         *
         * @param message
         * @return
         */
        public Builder setMessage(String message) {
            // Text, title and content changes made after create do not show up, because create
            // reads those fields only once. Button listeners are read from their fields at click
            // time instead.
            this.message = message;
            return this;
        }

        /**
         * Set the Dialog message from resource
         *
         * @param message
         * @return
         */
        public Builder setMessage(int message) {
            // The resource variants resolve the string immediately with context.getString, so an
            // invalid id throws here rather than in create.
            this.message = context.getString(message);
            return this;
        }

        /**
         * Set the Dialog title from resource
         *
         * @param title
         * @return
         */
        public Builder setTitle(int title) {
            this.title = context.getString(title);
            return this;
        }

        /**
         * Set the Dialog title from String
         *
         * @param title
         * @return
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Set a custom content view for the Dialog
         *
         * @param v
         * @return
         */
        public Builder setContentView(View v) {
            // Used only when the message is empty; see create.
            this.contentView = v;
            return this;
        }

        /**
         * Set the positive button text and it's listener
         *
         * @param positiveButtonText
         * @param listener
         * @return
         */
        public Builder setRightButton(int positiveButtonText, OnClickListener listener) {
            // The positive button is the right-hand dialog_right and reports
            // DialogInterface.BUTTON_POSITIVE.
            this.positiveButtonText = context.getString(positiveButtonText);
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setRightButton(String btnStr, OnClickListener listener) {
            this.positiveButtonText = btnStr;
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * Set the negative button resource and it's listener
         *
         * @param negativeButtonText
         * @param listener
         * @return
         */

        public Builder setLeftButton(int negativeButtonText,
                                     OnClickListener listener) {
            // The negative button is the left-hand dialog_left and reports BUTTON_NEGATIVE.
            this.negativeButtonText = context
                    .getString(negativeButtonText);
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setCenterButton(String btnStr, OnClickListener listener) {
            // Any non-null text, even an empty one, makes create show the rel_one row and hide
            // rel_two.
            this.centerButtonText = btnStr;
            this.centerButtonClickListener = listener;
            return this;
        }

        public Builder setLeftButton(String btnStr, OnClickListener listener) {
            this.negativeButtonText = btnStr;
            this.negativeButtonClickListener = listener;
            return this;
        }

        public void dismiss() {
            // Exceptions are swallowed, so calling this before create, while dialog is still null,
            // is silently ignored.
            try {
                dialog.dismiss();
            } catch (Exception e) {
            }
        }

        public void show() {
            try {
                // As with dismiss, any failure is ignored, including a null dialog before create.
                dialog.show();
            } catch (Exception e) {
            }
        }

        public View getSureView() {
            // Valid only after create has assigned layout. It returns the right button even when
            // create has hidden it.
            return layout.findViewById(R.id.dialog_right);
        }

        /**
         * Unlike show and dismiss, this method and setCancelable are not guarded and throw
         * NullPointerException before create.
         */
        public void setCanceledOnTouchOutside(Boolean bol) {
            dialog.setCanceledOnTouchOutside(bol);
        }

        public void setCancelable(Boolean bol) {
            dialog.setCancelable(bol);
        }

        /**
         * Create the custom dialog
         */
        @SuppressLint("NewApi")
        public DialogDefault create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Each call builds a fresh dialog and layout and replaces the stored ones, so earlier
            // instances are no longer reachable through this Builder.
            dialog = new DialogDefault(context, R.style.MyDialog);
            // instantiate the dialog with the custom Theme
            layout = inflater.inflate(R.layout.dialog_default,
                    null);
            dialog.addContentView(layout, new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
            // set the dialog title
            if (!TextUtils.isEmpty(title)) {
                // A title is shown only when it is non-empty; otherwise the title view keeps the
                // visibility declared in the layout.
                layout.findViewById(R.id.dialog_title).setVisibility(View.VISIBLE);
                ((TextView) layout.findViewById(R.id.dialog_title)).setText(title);
            }
            // set the center button

            if (centerButtonText != null) {
                ((Button) layout.findViewById(R.id.dialog_center)).setText(centerButtonText);
                // The text is set even without a listener, in which case the button has no click
                // handler.
                if (centerButtonClickListener != null) {
                    layout.findViewById(R.id.dialog_center).setOnClickListener(
                            new View.OnClickListener() {
                                public void onClick(View v) {
                                    centerButtonClickListener.onClick(dialog,
                                            DialogInterface.BUTTON_NEUTRAL);
                                }
                            });
                }
                // Example: setCenterButton("OK", l) shows rel_one and hides rel_two, and a click
                // calls l.onClick(dialog, BUTTON_NEUTRAL).
                layout.findViewById(R.id.rel_one).setVisibility(View.VISIBLE);
                layout.findViewById(R.id.rel_two).setVisibility(View.GONE);
            } else {
                // Without centre text, the centre button and rel_one are hidden and the two-button
                // row rel_two is shown.
                layout.findViewById(R.id.dialog_center).setVisibility(View.GONE);
                layout.findViewById(R.id.rel_one).setVisibility(View.GONE);
                layout.findViewById(R.id.rel_two).setVisibility(View.VISIBLE);
            }

            // The left and right buttons use TextUtils.isEmpty, so null or empty text hides that
            // button; the centre button above only checks for null.
            if (!TextUtils.isEmpty(positiveButtonText)) {
                ((Button) layout.findViewById(R.id.dialog_right)).setText(positiveButtonText);
                if (positiveButtonClickListener != null) {
                    layout.findViewById(R.id.dialog_right).setOnClickListener(
                            new View.OnClickListener() {
                                public void onClick(View v) {
                                    positiveButtonClickListener.onClick(dialog,
                                            DialogInterface.BUTTON_POSITIVE);
                                }
                            });
                }
            } else {
                layout.findViewById(R.id.dialog_right).setVisibility(View.GONE);
            }
            // set the cancel button
            if (!TextUtils.isEmpty(negativeButtonText)) {
                ((Button) layout.findViewById(R.id.dialog_left)).setText(negativeButtonText);
                if (negativeButtonClickListener != null) {
                    layout.findViewById(R.id.dialog_left).setOnClickListener(
                            new View.OnClickListener() {
                                public void onClick(View v) {
                                    negativeButtonClickListener.onClick(dialog,
                                            DialogInterface.BUTTON_NEGATIVE);
                                }
                            });
                }
            } else {
                layout.findViewById(R.id.dialog_left).setVisibility(View.GONE);
            }

            // The message takes precedence: when both a message and contentView are set, only the
            // message is shown. A contentView replaces everything in dialog_content and fills it.
            if (!TextUtils.isEmpty(message)) {
                ((TextView) layout.findViewById(R.id.dialog_msg)).setText(message);
            } else if (contentView != null) {
                ((LinearLayout) layout.findViewById(R.id.dialog_content)).removeAllViews();
                ((LinearLayout) layout.findViewById(R.id.dialog_content))
                        .addView(contentView, new WindowManager.LayoutParams(
                                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT));
            }

            // Runs the same step again: with a message the message is set once more; with no
            // message the content view is swapped in a second time, removeAllViews keeping it
            // from being added twice.
            if (!TextUtils.isEmpty(message)) {
                ((TextView) layout.findViewById(R.id.dialog_msg)).setText(message);
            } else if (contentView != null) {
                ((LinearLayout) layout.findViewById(R.id.dialog_content)).removeAllViews();
                ((LinearLayout) layout.findViewById(R.id.dialog_content))
                        .addView(contentView, new WindowManager.LayoutParams(
                                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT));
            }
            dialog.setContentView(layout);
            // The window is then sized to the full screen width reported by UntilScreen, with its
            // height wrapping the content.
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.width = UntilScreen.getScreenWidth(); // 设置宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 设置高度
            dialog.getWindow().setAttributes(lp);
            // Returns the dialog itself rather than the Builder, and does not show it.
            return dialog;
        }
    }
}
