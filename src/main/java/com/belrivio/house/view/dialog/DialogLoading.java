/*
 * Wraps a progress dialog behind a Builder whose order of use is setMsg, then create, then show
 * and dismiss as needed.
 */
package com.belrivio.house.view.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.belrivio.house.R;

public class DialogLoading extends Dialog {
    public DialogLoading(Context context) {
        super(context);
    }

    public DialogLoading(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private String msg;
        private DialogLoading dialog;

        public Builder(Context context) {
            this.context = context;
        }

        public void dismiss() {
            try {
                dialog.dismiss();
            } catch (Exception e) {
            }
        }

        /**
         * Only create reads this, so it must be set before create for the text to appear.
         */
        public void setMsg(String msg) {
            this.msg = msg;
        }

        @SuppressLint("InflateParams")
        public Builder create() {
            dialog = new DialogLoading(context, R.style.MyDialog);

            View layout = LayoutInflater.from(context).inflate(
                    R.layout.dialog_loading, null);
            dialog.setContentView(layout,
                    new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT));
            TextView tv = layout.findViewById(R.id.msg);
            // null hides the text view; any non-null string, even an empty one, makes it visible.
            if (msg != null) {
                tv.setVisibility(View.VISIBLE);
                tv.setText(msg);
            } else {
                tv.setVisibility(View.GONE);
            }
            // Outside taps never close it; whether the back key cancels it stays at the Dialog
            // default until setCanCancel is called.
            dialog.setCanceledOnTouchOutside(false);
            return this;
        }

        /**
         * setCanCancel and isShow are not null-guarded and need create first. show returns quietly
         * when there is no dialog yet and skips one that is already showing, so repeated show
         * calls do not stack.
         */
        public void setCanCancel(boolean isCan) {
            dialog.setCancelable(isCan);
        }

        public boolean isShow() {
            return dialog.isShowing();
        }

        public void show() {
            if (dialog == null) {
                return;
            }
            if (dialog.isShowing()) {
                return;
            }
            dialog.show();
        }

    }
}
