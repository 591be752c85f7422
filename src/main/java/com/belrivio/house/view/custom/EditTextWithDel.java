package com.belrivio.house.view.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * EditText with a clear ("del") button at its end, shown while it holds text; a tap on the button
 * empties the field.
 */
public class EditTextWithDel extends AppCompatEditText {
    private final Drawable delIcon;

    public EditTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setCompoundDrawables draws a drawable within its own bounds, so the icon needs them set,
        // here to its intrinsic size, or it would not show.
        delIcon = ContextCompat.getDrawable(context, android.R.drawable.ic_delete);
        delIcon.setBounds(0, 0, delIcon.getIntrinsicWidth(), delIcon.getIntrinsicHeight());
        showDel();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Also called from the TextView constructor, before the icon is loaded.
        if (delIcon != null) {
            showDel();
        }
    }

    private void showDel() {
        Drawable[] drawables = getCompoundDrawables();
        // getCompoundDrawables returns left, top, right and bottom; only the right one is
        // replaced, so the other drawables stay.
        setCompoundDrawables(drawables[0], drawables[1], length() > 0 ? delIcon : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A release over the button (right of the text area) clears the text.
        if (event.getAction() == MotionEvent.ACTION_UP && length() > 0
                && event.getX() >= getWidth() - getCompoundPaddingRight()) {
            setText("");
            // The release is consumed, so it does not also go to normal text handling.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
