/*
 * Builds the agreement line beside the login checkbox as one SpannableStringBuilder: a plain
 * prefix, then two linked titles joined by plain text. appendLink gives each title a click span
 * that opens WebViewActivity with the page address in its "url" extra, plus an orange color span
 * over the same range.
 */
package com.belrivio.house.helper;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.belrivio.house.R;
import com.belrivio.house.view.activity.WebViewActivity;

public class LoginHelper {

    /**
     * Fills the agreement line beside the login screens' checkbox; 《用户服务协议》 and 《隐私政策》
     * open the service and privacy pages (the ones the settings screen opens).
     */
    public static void setAgreementLogin(Activity activity, TextView textView) {
        SpannableStringBuilder text = new SpannableStringBuilder("我已阅读并同意");
        appendLink(activity, text, "《用户服务协议》", "https://h5.silverhome.example/index.html#/about/service");
        text.append("和");
        appendLink(activity, text, "《隐私政策》", "https://h5.silverhome.example/index.html#/about/privacy");
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance()); //必须设置，否则点击链接无效
    }

    private static void appendLink(final Activity activity, SpannableStringBuilder text, String title, final String url) {
        // start is taken before the append, so both spans cover just this title: after the
        // 7-character prefix, the 8-character first title spans 7 to 15.
        int start = text.length();
        text.append(title);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", url);
                activity.startActivity(intent);
            }

            // The empty override drops ClickableSpan's default link color and underline, so the
            // orange ForegroundColorSpan below decides the look.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {

            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Both spans are exclusive at each end, so text appended next, such as 和, stays unlinked
        // and uncolored.
        text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.app_color_orange)),
                start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
