package com.belrivio.house.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Spinning progress view: an indeterminate circular ProgressBar, shown and hidden by its owner.
 */
public class CircularProgress extends ProgressBar {
    public CircularProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Indeterminate, so it spins without any progress value being set. Only the XML
        // constructor exists, so it is made from layouts.
        setIndeterminate(true);
    }
}
