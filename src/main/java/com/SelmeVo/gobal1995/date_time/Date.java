/*
 * Holds a calendar date as public day, month and year integers, starting from the system clock's
 * current date. Values come in as three ints, an int array or a hyphen-separated day-month-year
 * string, and every setter ends in restriction. restriction checks the day against the month's
 * length, 29 days for February when the year divides by 4, and replaces an out-of-range day or
 * month with the current one, printing a red console message. toString and getDateString wrap the
 * values in ANSI colour escape codes.
 */
package com.SelmeVo.gobal1995.date_time;

import java.io.Serializable;
import java.text.SimpleDateFormat;

public class Date implements Serializable {
	/**
	 * Assigning these fields directly skips the range checks that the setters run.
	 */
	public int day;
	public int month;
	public int year;

	/**
	 * Today's date is formatted as two-digit day, two-digit month and four-digit year, then parsed
	 * back through date so that the fields hold numbers.
	 */
	public Date() {
		java.util.Date d = new java.util.Date();
		SimpleDateFormat s = new SimpleDateFormat("dd-MM-yyyy");
		String date = s.format(d);
		date(date);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("\u001B[42m" + "\u001B[1;97m" + "Date [day=").append(day).append(", month=").append(month)
				.append(", year=").append(year).append("]" + "\u001B[47m" + "\u001B[0;30m");
		return builder.toString();
	}
	/**
	 * All three fields are assigned before restriction, so the day is checked against the new
	 * month and year together.
	 */
	public void setDate(int day,int month,int year) {
		this.day = day;
		this.month = month;
		this.year = year;
		restriction();
	}
	/**
	 * Arrays of any length other than three are ignored and leave the fields unchanged.
	 */
	public void setDate(int...date) {
		if(date.length == 3) {
			day = date[0];
			month = date[1];
			year = date[2];
			restriction();
		}
	}
	public void setDate(String dd_mm_yyyy) {
		date(dd_mm_yyyy);
	}

	/**
	 * A string that does not split into exactly three parts changes nothing; for example, day 31
	 * with month 4 parses fine, but restriction then replaces the 31 with the current day of the
	 * month.
	 */
	private void date(String d) {
		String[] s = d.split("-");
		if(s.length == 3 && s[0] != null && s[1] != null && s[2] != null) {
			// A non-numeric part keeps that field's previous value and only prints a message.
			if (s[0].matches("([0-9])+")) {
				day = Integer.parseInt(s[0]);
			} else {
				System.out.println("\u001B[1;31m" + "It set to current day");
			}
			if (s[1].matches("([0-9])+")) {
				month = Integer.parseInt(s[1]);
			} else {
				System.out.println("\u001B[1;31m" + "It set to current month");
			}
			if (s[2].matches("([0-9])+")) {
				year = Integer.parseInt(s[2]);
			} else {
				System.out.println("\u001B[1;31m" + "It set to current year");
			}
			restriction();
		} 
	}
	// Checks the day against the length of the month, falling back to the current month when out of range
	private void restriction() {
		// Months 1 to 12 go to the day check for their length: 31 days, 30 days or February's
		// rule.
		if (month >= 1 && month <= 12) {
			switch (month) {
			case 1:
				d31(day);
				break;
			case 2:
				feb(year, day);
				break;
			case 3:
				d31(day);
				break;
			case 4:
				d30(day);
				break;
			case 5:
				d31(day);
				break;
			case 6:
				d30(day);
				break;
			case 7:
				d31(day);
				break;
			case 8:
				d31(day);
				break;
			case 9:
				d30(day);
				break;
			case 10:
				d31(day);
				break;
			case 11:
				d30(day);
				break;
			case 12:
				d31(day);
				break;
			default:
				System.out.println("\u001B[1;31m" + "It set to current month");
				month = new java.util.Date().getMonth() + 1;
			}
		} else {
			chooseMonth(month);
		}
		
	}
	/**
	 * Switches on the month field, which is outside 1 to 12 when restriction calls it. The default
	 * branch then sets month to the current month and checks the day against that month's length.
	 */
	private void chooseMonth(int i) {
		switch (month) {
		case 1:
			d31(day);
			break;
		case 2:
			feb(year, day);
			break;
		case 3:
			d31(day);
			break;
		case 4:
			d30(day);
			break;
		case 5:
			d31(day);
			break;
		case 6:
			d30(day);
			break;
		case 7:
			d31(day);
			break;
		case 8:
			d31(day);
			break;
		case 9:
			d30(day);
			break;
		case 10:
			d31(day);
			break;
		case 11:
			d30(day);
			break;
		case 12:
			d31(day);
			break;
		default:
			System.out.println("\u001B[1;31m" + "It set to current month");
			// getMonth counts from 0 to 11, so adding 1 gives 1 to 12.
			month = new java.util.Date().getMonth() + 1;
			switch (month) {
			case 1:
				d31(day);
				break;
			case 2:
				feb(year, day);
				break;
			case 3:
				d31(day);
				break;
			case 4:
				d30(day);
				break;
			case 5:
				d31(day);
				break;
			case 6:
				d30(day);
				break;
			case 7:
				d31(day);
				break;
			case 8:
				d31(day);
				break;
			case 9:
				d30(day);
				break;
			case 10:
				d31(day);
				break;
			case 11:
				d30(day);
				break;
			case 12:
				d31(day);
				break;
			default:
				break;
			}
		}
	}
	/**
	 * Only a day outside 1 to 30 is replaced with the current day of the month; a valid day is
	 * left as it is.
	 */
	private void d30(int d30) {
		if (d30 < 1 || d30 > 30) {
			System.out.println("\u001B[1;31m" + "It set to current day");
			day = new java.util.Date().getDate();
		}
	}
	private void d31(int d31) {
		if (d31 < 1 || d31 > 31) {
			System.out.println("\u001B[1;31m" + "It set to current day");
			day = new java.util.Date().getDate();
		}
	}
	/**
	 * A year of 8 allows 29 days; a year of 9 allows 28.
	 */
	private void feb(int year, int feb) {
		if (year % 4 == 0)
			d29(feb);
		else
			d28(feb);
	}
	private void d28(int d28) {
		if (d28 < 1 || d28 > 28) {
			System.out.println("\u001B[1;31m" + "It set to current day");
			day = new java.util.Date().getDate();
		}
	}
	private void d29(int d29) {
		if (d29 >= 1 && d29 <= 29)
			day = d29;
		else {
			System.out.println("\u001B[1;31m" + "It set to current day");
			day = new java.util.Date().getDate();
		}
	}

	/**
	 * Returns this same instance, so changes made through the result affect this object.
	 */
	public Date getDate() {
		return this;
	}

	/**
	 * Values are not zero-padded: day 5, month 3 and year 10 give "5-3-10" followed by a space,
	 * between colour codes.
	 */
	public String getDateString() {
		return new StringBuilder("\u001B[42m" + "\u001B[1;97m").append(day).append("-").append(month)
				.append("-").append(year).append(" ").append("\u001B[47m").append("\u001B[0;30m").toString();
	}
}
