/*
 * Drives a verification-code button through a countdown. While it runs, the button is disabled,
 * greyed out and shows the seconds left; when it ends, the button is re-enabled with orange text.
 * The two-argument constructors run for 60 s with 1 s ticks, and isShowFlg switches both the
 * countdown wording and the final wording.
 */
package com.belrivio.house.tool;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.belrivio.house.R;

public class CountTimer extends CountDownTimer {
	private Button btn;
	private int normalColor;
	private int timingColor;
	public static final int TIME_COUNT = 60000;
	private String text;
	boolean isShowBg=true;
	boolean isflg=false;
	String color="#999999";
	private Context context;

	public CountTimer(long millisInFuture, long countDownInterval, Button btn, int endStrRid) {
		super(millisInFuture, countDownInterval);
		this.btn = btn;
		this.context = btn.getContext();
	}


	public CountTimer( Button btn, int endStrRid) {
		super(TIME_COUNT, 1000);
		this.btn=btn;
		this.context = btn.getContext();
	}

	public CountTimer( Context context,Button btn) {
		super(TIME_COUNT, 1000);
		this.btn=btn;
		this.context = context;
	}

	@Override
	public void onFinish() {// 计时完毕时触发
		if (normalColor > 0) {
			btn.setTextColor(normalColor);
		}
		if (isflg){
		btn.setText("重新获取验证码");
		// Needs context; the constructors without one take the button's.
		btn.setTextColor(ContextCompat.getColor(context, R.color.app_color_orange));
		}else {
			btn.setText("获取验证码");
			btn.setTextColor(ContextCompat.getColor(context, R.color.app_color_orange));
		}
		btn.setEnabled(true);
	}

	public void isShowBg(boolean isShowBg) {
		this.isShowBg = isShowBg;
	}

	public void setColor(String color) {
		this.color = color;
	}

	/**
	 * This also replaces the context used to resolve the finish colour.
	 */
	public void isShowFlg(boolean isflg,Context context) {
		this.isflg = isflg;
		this.context = context;
	}



	@Override
	public void onTick(long millisUntilFinished) {// 计时过程显示
		btn.setTextColor(Color.parseColor("#bbbbbb"));
		// Disabling the button on every tick keeps it from being pressed until onFinish re-enables
		// it.
		btn.setEnabled(false);
		if (isflg){
			// Seconds come from integer division, so 59400 ms left shows 59.
			btn.setText("重新获取" + millisUntilFinished / 1000 + "秒");
		}else {
			btn.setText("重新获取"+"(" + millisUntilFinished / 1000 + "s)");
		}
	}

}
