/*
 * Date helpers for a calendar view and for countdown and relative-time text. A Calendar read once
 * when the class loads fixes the year used by getDaysOfMonth and getWeek, while the other methods
 * read the current time on each call. Parsing and formatting go through SimpleDateFormat with the
 * default locale and time zone. parseDateStr returns null instead of throwing on bad input.
 */
package com.belrivio.house.tool;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
	private static Calendar cal = Calendar.getInstance(Locale.CHINA);
	/**
	 * This is set once at class load and never refreshed.
	 */
	private static int year = cal.get(Calendar.YEAR);

	/**
	 * 
	 * @方法名 getDaysOfMonth <br>
	 * @原生功能 根据月份得到天数<br>
	 */
	public static int getDaysOfMonth(int month) {
		int days;
		// Here month runs from 1 to 12. Any value outside the listed months, including 0 or 13,
		// falls to the February branch.
		if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8
				|| month == 10 || month == 12) {
			days = 31;
		} else if (month == 4 || month == 6 || month == 9 || month == 11) {
			days = 30;
		} else {
			// Leap rule: the year is divisible by 4 but not by 100, or it is divisible by 400.
			if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) {
				days = 29;
			} else {
				days = 28;
			}
		}
		return days;
	}

	/**
	 * 
	 * @方法名 getWeek <br>
	 * @原生功能 根据当前年份和月份，得到该月第一天的星期<br>
	 */
	public static int getWeek(int month) {
		Calendar calendar = Calendar.getInstance(Locale.CHINA);
		Log.e("TAG", "year:"+year);
		// Calendar counts months from 0, so January is month 0 here. The result runs from 1 for
		// Sunday to 7 for Saturday.
		calendar.set(year, month, 1);
		return calendar.get(Calendar.DAY_OF_WEEK);
	}

	public static String getTimeByFromat(Date date, String format){
		if(date == null)return "";
		
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		return sdf.format(date);
	}
	
	public static Date parseDateStr(String dateStr, String format){
		Date parse = null;
		SimpleDateFormat formatter = new SimpleDateFormat(format);

		try {
			parse = formatter.parse(dateStr);
		} catch (ParseException e) {
		}
		return parse;
	}
	
	public static int getYear() {
		return year;
	}
	
	/**
	 * A negative value means the date has already passed.
	 */
	public static long diffMillisFromNow(Date toDate){
		long current = new Date().getTime();
		long to = toDate.getTime();
		long diff = to - current;//毫秒级
		
		return diff;
	}
	
	public static long diffMillisFromNow(String toDate, String format){
		Date parseDateStr = parseDateStr(toDate, format);
		long current = new Date().getTime();
		// If toDate fails to parse, parseDateStr returns null and getTime throws
		// NullPointerException.
		long to = parseDateStr.getTime();
		long diff = to - current;//毫秒级
		
		return diff;
	}
	
	/**
	 * 
	 * @param millis 毫秒
	 * 根据毫秒数算出差，包括，时  分  秒
	 * @return
	 */
	public static int[] getHHmmSSDiff(long millis){
		long diff = millis / 1000;

		// Hours are not wrapped at 24. For example, 3,723,000 ms is 3723 s, which gives 1 h, 2 m
		// and 3 s.
		long h = diff / 60 / 60;
		long m = diff / 60 % 60;
		long s = diff % 60;
		
		int[] times = new int[3];
		times[0] = (int) h;
		times[1] = (int) m;
		times[2] = (int) s;
		return times;
	}
	
	/**
	 * 
	 * @param millis 毫秒
	 * 根据毫秒数算出差，天 ， 时  分  秒
	 * @return
	 */
	public static int[] getDayDiff(long millis){
		long diff = millis / 1000;

		long day = diff / 24 / 60 / 60;
		// For example, 90,061,000 ms is 90061 s, which gives 1 day; 25 hours mod 24 then gives 1
		// h, followed by 1 m and 1 s.
		long h = diff / 60 / 60 % 24;
		long m = diff / 60 % 60;
		long s = diff % 60;
		
		int[] times = new int[4];
		times[0] = (int) day;
		times[1] = (int) h;
		times[2] = (int) m;
		times[3] = (int) s;
		return times;
	}
	
	/**
	 * 
	 * @return 获取当前日期多一天的00点分
	 */
	public static long getTomorrowTime(){
		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.DATE, 1);
		// Formatting tomorrow as a date and reparsing it with 00:00:00 drops the time of day,
		// which yields local midnight in milliseconds.
		String time = getTimeByFromat(cal.getTime(), "yyyy-MM-dd")+" 00:00:00";
		
		return parseDateStr(time, "yyyy-MM-dd HH:mm:ss").getTime();
	}
	
	public static boolean diffTwoDay(long time){
		Date date = new Date(time);
		String oldDate = getTimeByFromat(date, "yyyy年MM月dd日");
		date = new Date();
		String newDate = getTimeByFromat(date, "yyyy年MM月dd日");

		// Returns true when both times fall on the same calendar day; comparing the formatted
		// strings ignores the time of day.
		if(oldDate.equals(newDate)){
			return true;
		}
		
		return false;
	}
	
	public static String getTimeStrWithDes(String fromatTime){
		String time = "";
		long betweenTime = 0;
		long currTime = new Date().getTime();
		Date fromDate = parseDateStr(fromatTime, "yyyy-MM-dd HH:mm:ss");
		// This counts whole minutes since the given time. A future time gives 0 or less and ends
		// in the 刚刚发布 branch. For example, 150 minutes gives 2小时前, and 1500 minutes gives 25 hours
		// and so 1天前.
		betweenTime = (currTime - fromDate.getTime()) / 1000 / 60;//相差分钟
		if(betweenTime >= 60){
			int betweenH = (int) (betweenTime / 60);
			if(betweenH >= 24)time = betweenH / 24 + "天前";
			else time = betweenH + "小时前";
		}
		else if(betweenTime > 0 && betweenTime < 60){
			time = betweenTime + "分钟前";
		}else{
			time = "刚刚发布";
		}
		
		return time;
	}

	public static String getCurrentTime(){
		Date date = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
		String format = sdf.format(date);
		return format;
	}

	public static String getDate(){
		Date date = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String format = sdf.format(date);
		return format;
	}
}
