package com.belrivio.house.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.belrivio.house.R;

/**
 * Full-screen dialog on a transparent window showing the given view; the caller wires the view's
 * own clicks (a tap on its background usually dismisses).
 */
public class DialogWidget extends Dialog {
    public DialogWidget(Activity context, View view) {
        super(context, R.style.transparentFrameWindowStyle);
        setContentView(view);
        // Makes the window fill the screen in both directions, so the view's background covers all
        // of it.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
