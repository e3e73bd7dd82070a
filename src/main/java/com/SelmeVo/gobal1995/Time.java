/*
 * Holds a 12-hour clock time as public hour, minute and second fields plus an AM/PM period string.
 * The constructor fills them from the current time, and the setTime overloads fill them from given
 * values. Each path funnels into restriction, which replaces any out-of-range hour, minute, second
 * or period with the current value and prints a red notice. The AM and PM constants are the
 * integer codes the setTime overloads accept for the period.
 */
package com.SelmeVo.gobal1995;

import java.io.Serializable;
import java.text.SimpleDateFormat;

public class Time implements Serializable {
	public static final int AM = 1;
	public static final int PM = 2;
	public int hour;
	public int minute;
	public int second;	
	public String period;

	/**
	 * Formats now with pattern h-m-s-a, for example 3-7-9-PM, and hands the text to time() for
	 * parsing.
	 */
	public Time() {
		java.util.Date t = new java.util.Date();
		SimpleDateFormat s = new SimpleDateFormat("h-m-s-a");
		String d  = s.format(t);
		time(d);
	}

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("\033[42m\033[1;97m") 
		.append("Time [hour=")
		.append(hour)
		.append(", minute=")
		.append(minute)
		.append(", second=")
		.append(second)
		.append(", period=")
		.append(period)
		.append("]")
		.append("\033[47m")
		.append("\033[0;30m");
		return b.toString();
	}

	/**
	 * Requires exactly four dash-separated parts, otherwise nothing changes. The period is
	 * upper-cased so restriction can compare it with AM and PM.
	 */
	private void time(String d) {
		String str[]=d.split("-");
		if(str.length==4&&str[0]!=null&&str[1]!=null&&str[2]!=null&&str[3]!=null) {
			hour=Integer.parseInt(str[0]);
			minute=Integer.parseInt(str[1]);
			second=Integer.parseInt(str[2]);
			period=str[3].toUpperCase();
			restriction();
		}
	}
	public void setTime(int hour,int minute,int second,int period) {
		this.hour=hour;
		this.minute=minute;
		this.second=second;
		period(period);
		restriction();

	}
	/**
	 * Acts only when exactly four values are given, the last being the AM or PM code.
	 */
	public void setTime(int ...time) {
		if(time.length==4) {
		hour=time[0];
		minute=time[1];
		second=time[2];
		period(time[3]);
		restriction();
		}
	}
	public void setTime(String s) {
		time(s);
	}
	/**
	 * Any code other than AM or PM leaves period as it was, so restriction then judges the earlier
	 * value.
	 */
	private void period(int i) {
		if(i==AM)
			period="AM";
		if(i==PM)
			period="PM";
	}
	// Replaces out-of-range values with the current ones
	private void restriction() {
		if(hour<1||hour>12) {
			System.out.println("\033[1;31mIt set to current hour");
			// Pattern h yields the current hour on the 12-hour clock, in the range 1 to 12.
			hour=Integer.parseInt(new SimpleDateFormat("h").format(new java.util.Date()));
		}
		if(minute<0||minute>59) {
			System.out.println("\033[1;31mIt set to current minute");
			minute=new java.util.Date().getMinutes();
		}
		if(second<0||second>59) {
			System.out.println("\033[1;31mIt set to current second");
			second=new java.util.Date().getSeconds();
		}
		// Replaces the period with the current AM/PM marker as SimpleDateFormat renders it for the
		// default locale.
		if(!(period.equals("AM")||period.equals("PM"))) {
			java.util.Date t = new java.util.Date();
			SimpleDateFormat s = new SimpleDateFormat("a");
			System.out.println("\033[1;31mIt set to current period");
			period  = s.format(t);
		}
	}
	public String getTimeString() {
		StringBuilder b = new StringBuilder();
		b.append("\033[42m\033[1;97m")
		.append(hour)
		.append("-")
		.append(minute)
		.append("-")
		.append(second)
		.append("-")
		.append(period)
		.append(" ")
		.append("\033[47m")
		.append("\033[0;30m");
		return b.toString();
	}


}
