/*
 * Holds a calendar date as public day, month and year fields. The constructor fills them from
 * today's date, and the setDate overloads fill them from numbers or from a day-month-year string.
 * Every setter and the constructor end in restriction, which checks the month and then checks the
 * day against that month's length. An out-of-range value is replaced with the current month or
 * day, and a red notice is printed to the console. toString and getDateString render the fields
 * wrapped in ANSI color escape codes.
 */
package com.SelmeVo.gobal1995;

import java.io.Serializable;
import java.text.SimpleDateFormat;

public class Date implements Serializable{
	public int day;
	public int month;
	public int year;
	
	/**
	 * Formats now as dd-MM-yyyy and parses it back, so 05-03-2024 gives day 5, month 3, year 2024
	 * because Integer.parseInt ignores the leading zero.
	 */
	public Date() {
		java.util.Date d = new java.util.Date();
		SimpleDateFormat s = new SimpleDateFormat("dd-MM-yyyy");
		String date  = s.format(d);
		date(date);
	}
	 
	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		// The leading ANSI codes set a green background with bold bright white text, and the
		// trailing codes switch to a white background with black text instead of resetting.
		b.append("\033[42m\033[1;97m") 
		.append("Date [day=")
		.append(day)
		.append(", month=")
		.append(month)
		.append(", year=")
		.append(year)
		.append("]")
		.append("\033[47m")
		.append("\033[0;30m");
		return b.toString();
	}
	public void setDate(int day,int month,int year) {
		this.day=day;
		this.month=month;
		this.year=year;
		restriction();

	}
	/**
	 * Does nothing unless exactly three values are passed, taken in day, month, year order.
	 */
	public void setDate(int ...date) {
		if(date.length==3) {
		day=date[0];
		month=date[1];
		year=date[2];
		restriction();
		}
	}
	/**
	 * Expects dash-separated day-month-year. Any other part count leaves the fields unchanged. A
	 * non-numeric part makes Integer.parseInt throw NumberFormatException, and fields assigned
	 * before it keep their new values.
	 */
	public void setDate(String d) {
		String str[]=d.split("-");
		if(str.length==3&&str[0]!=null&&str[1]!=null&&str[2]!=null)
		{
			day=Integer.parseInt(str[0]);
			month=Integer.parseInt(str[1]);
			year=Integer.parseInt(str[2]);
			restriction();
		}
	}
	private void date(String d) {
		String str[]=d.split("-");
		if(str.length==3&&str[0]!=null&&str[1]!=null&&str[2]!=null) {
		day=Integer.parseInt(str[0]);
		month=Integer.parseInt(str[1]);
		year=Integer.parseInt(str[2]);
		restriction();
		}
	}
	// Replaces a month outside 1 to 12 with the current month, then a day that does not fit the month with the current day
	private void restriction() {
		if(month<1||month>12) {
			chooseMonth(month);
		}
		else
		switch(month) {
		case 1:d31(day);
		break;
		case 2:feb(year,day);
		break;
		case 3:d31(day);
		break;
		case 4:d30(day);
		break;
		case 5:d31(day);
		break;
		case 6:d30(day);
		break;
		case 7:d31(day);
		break;
		case 8:d31(day);
		break;
		case 9:d30(day);
		break;
		case 10:d31(day);
		break;
		case 11:d30(day);
		break;
		case 12:d31(day);
		break;
		default:
			month=new java.util.Date().getMonth()+1;
		}
	}
	/**
	 * In the default branch, the deprecated getMonth is zero-based, hence the plus one. For
	 * example, month 13 set in March becomes 3, then the day is checked against 31.
	 */
	private void chooseMonth(int i) {
		switch(month) {
		case 1:d31(day);
		break;
		case 2:feb(year,day);
		break;
		case 3:d31(day);
		break;
		case 4:d30(day);
		break;
		case 5:d31(day);
		break;
		case 6:d30(day);
		break;
		case 7:d31(day);
		break;
		case 8:d31(day);
		break;
		case 9:d30(day);
		break;
		case 10:d31(day);
		break;
		case 11:d30(day);
		break;
		case 12:d31(day);
		break;
		default:
			System.out.println("\033[1;31mIt set to current month");
			month=new java.util.Date().getMonth()+1;
			switch(month) {
			case 1:d31(day);
			break;
			case 2:feb(year,day);
			break;
			case 3:d31(day);
			break;
			case 4:d30(day);
			break;
			case 5:d31(day);
			break;
			case 6:d30(day);
			break;
			case 7:d31(day);
			break;
			case 8:d31(day);
			break;
			case 9:d30(day);
			break;
			case 10:d31(day);
			break;
			case 11:d30(day);
			break;
			case 12:d31(day);
			break;
			}
		}
	} 
	private void d30(int d30) {
		if(d30>=1&&d30<=30)
			return;
		else {
			System.out.println("\033[1;31mIt set to current day");
			day=new java.util.Date().getDate();
		}
	}
	private void d31(int d31) {
		if(d31>=1&&d31<=31)
			return;
		else{
			System.out.println("\033[1;31mIt set to current day");
			day=new java.util.Date().getDate();}
	}
	/**
	 * Treats every year divisible by 4 as having a 29-day February, so 2024 allows day 29 while
	 * 2023 allows only 28.
	 */
	private void feb(int year,int feb1) {
		if(year%4==0)
			d29(feb1);
		else 
			d28(feb1);
	}
	private void d28(int d28) {
		if(d28>=1&&d28<=28)
			return;
		else{
			System.out.println("\033[1;31mIt set to current day");
			day=new java.util.Date().getDate();}
	}
	private void d29(int d29) {
		if(d29>=1&&d29<=29)
			day=d29;
		else {
			System.out.println("\033[1;31mIt set to current day");
			day=new java.util.Date().getDate();
		}
	}
	
	/**
	 * Returns this same instance rather than a copy, so changes made through the result affect
	 * this object.
	 */
	public Date getDate() {
		return this;
	}
	public String getDateString() {
		StringBuilder b = new StringBuilder();
		b.append("\033[42m\033[1;97m")
		.append(day)
		.append("-")
		.append(month)
		.append("-")
		.append(year)
		.append(" ")
		.append("\033[47m")
		.append("\033[0;30m");
		return b.toString();
	}
	
}
