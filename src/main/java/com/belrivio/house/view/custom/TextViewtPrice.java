/*
 * Shows a price as up to three red TextViews in a row: a currency sign, the part before the first
 * dot, and a dot followed by the part after it, each in its own text size. Every setText overload
 * clears the children and builds new views, so the last call decides what is shown; the overloads
 * differ only in sizes, bold, colour and whether the sign appears. When the string has no
 * fractional part, the split lookup fails and the catch shows the sign and the whole string
 * instead. getText and setTextColor work on the views made by the last setText.
 */
package com.belrivio.house.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belrivio.house.R;

public class TextViewtPrice extends LinearLayout {
    /**
     * Currency sign, integer part and fractional part; they stay null until the first setText
     * call, which getText and setTextColor rely on.
     */
    TextView textView1, textView2, textView3;
    private Context context;
    private ImageView imageView;

    public TextViewtPrice(Context context) {
        super(context);
        this.context = context;
    }

    public TextViewtPrice(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public void setText(String str) {
        // Clearing first keeps repeated calls from stacking old views next to the new ones.
        this.removeAllViews();
        this.setOrientation(LinearLayout.HORIZONTAL);
        // Bottom gravity lines up the smaller sign and decimals with the larger integer along the
        // bottom edge.
        this.setGravity(Gravity.BOTTOM);
        textView1 = new TextView(context);
        textView2 = new TextView(context);
        textView3 = new TextView(context);

        textView1.setTextColor(ContextCompat.getColor(context, R.color.app_color_red));
        textView2.setTextColor(ContextCompat.getColor(context, R.color.app_color_red));
        textView3.setTextColor(ContextCompat.getColor(context, R.color.app_color_red));
        // These sizes match the Size overload called with 14: sign 10, integer 14, fraction 12.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        try {
            textView1.setText("￥");
            // For "12.50" this gives "12" and ".50". For "12" or "12." split returns one element,
            // so index 1 throws and the catch runs. For "1.2.3" only "1" and ".2" are shown.
            textView2.setText(str.split("\\.")[0]);
            textView3.setText("." + str.split("\\.")[1]);
            this.addView(textView1);
            this.addView(textView2);
            this.addView(textView3);
        } catch (Exception e) {
            textView1.setText("￥");
            textView2.setText(str);
            this.addView(textView1);
            this.addView(textView2);
        }
    }

    public void setText(String str, int Size) {
        this.removeAllViews();
        this.setOrientation(LinearLayout.HORIZONTAL);
        this.setGravity(Gravity.BOTTOM);
        textView1 = new TextView(context);
        textView2 = new TextView(context);
        textView3 = new TextView(context);

        textView1.setTextColor(ContextCompat.getColor(context, R.color.app_color_red));
        textView2.setTextColor(ContextCompat.getColor(context, R.color.app_color_red));
        textView3.setTextColor(ContextCompat.getColor(context, R.color.app_color_red));
        // The sign is 4 sp and the fraction 2 sp smaller than Size; e.g. Size 18 gives 14, 18 and
        // 16.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_SP, Size - 4);
        textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, Size);
        textView3.setTextSize(TypedValue.COMPLEX_UNIT_SP, Size - 2);
        try {
            textView1.setText("￥");
            textView2.setText(str.split("\\.")[0]);
            textView3.setText("." + str.split("\\.")[1]);
            this.addView(textView1);
            this.addView(textView2);
            this.addView(textView3);
        } catch (Exception e) {
            textView1.setText("￥");
            textView2.setText(str);
            this.addView(textView1);
            this.addView(textView2);
        }
    }

    public void setText(String str, int Size, boolean bold) {
        this.removeAllViews();
        this.setOrientation(LinearLayout.HORIZONTAL);
        this.setGravity(Gravity.BOTTOM);
        textView1 = new TextView(context);
        textView2 = new TextView(context);
        textView3 = new TextView(context);

        textView1.setTextColor(ContextCompat.getColor(context, R.color.app_color_red));
        textView2.setTextColor(ContextCompat.getColor(context, R.color.app_color_red));
        textView3.setTextColor(ContextCompat.getColor(context, R.color.app_color_red));
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_SP, Size - 4);
        textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, Size);
        textView3.setTextSize(TypedValue.COMPLEX_UNIT_SP, Size - 2);
        // Fake bold thickens the strokes through the paint rather than switching to a bold
        // typeface.
        textView1.getPaint().setFakeBoldText(bold);
        textView2.getPaint().setFakeBoldText(bold);
        textView3.getPaint().setFakeBoldText(bold);
        try {
            textView1.setText("￥");
            textView2.setText(str.split("\\.")[0]);
            textView3.setText("." + str.split("\\.")[1]);
            this.addView(textView1);
            this.addView(textView2);
            this.addView(textView3);
        } catch (Exception e) {
            textView1.setText("￥");
            textView2.setText(str);
            this.addView(textView1);
            this.addView(textView2);
        }
    }

    /**
     * Color is a colour resource id resolved through ContextCompat, unlike setTextColor below,
     * which takes a colour value; Size1 sets the fraction size directly, and fh decides whether
     * the sign gets its text.
     */
    public void setText(String str, int Size, int Size1, boolean bold, boolean fh, int Color) {
        this.removeAllViews();
        this.setOrientation(LinearLayout.HORIZONTAL);
        this.setGravity(Gravity.BOTTOM);
        textView1 = new TextView(context);
        textView2 = new TextView(context);
        textView3 = new TextView(context);

        textView1.setTextColor(ContextCompat.getColor(context, Color));
        textView2.setTextColor(ContextCompat.getColor(context, Color));
        textView3.setTextColor(ContextCompat.getColor(context, Color));
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_SP, Size - 4);
        textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, Size);
        textView3.setTextSize(TypedValue.COMPLEX_UNIT_SP, Size1);
        textView1.getPaint().setFakeBoldText(bold);
        textView2.getPaint().setFakeBoldText(bold);
        textView3.getPaint().setFakeBoldText(bold);
        try {
            // With fh false the sign view is still added, but it stays empty.
            if (fh) textView1.setText("￥");
            textView2.setText(str.split("\\.")[0]);
            textView3.setText("." + str.split("\\.")[1]);
            this.addView(textView1);
            this.addView(textView2);
            this.addView(textView3);
        } catch (Exception e) {
            if (fh) textView1.setText("￥");
            textView2.setText(str);
            this.addView(textView1);
            this.addView(textView2);
        }
    }

    public String getText() {
        // Returns the number without the sign, e.g. "12" + ".50"; in the fallback textView3 holds
        // no text, so the whole input string comes back.
        return textView2.getText().toString() + textView3.getText().toString();
    }


    /**
     * Takes a colour value, not a resource id, and affects only the views made by the last
     * setText.
     */
    public void setTextColor(int Color) {
        textView1.setTextColor(Color);
        textView2.setTextColor(Color);
        textView3.setTextColor(Color);
    }

}
