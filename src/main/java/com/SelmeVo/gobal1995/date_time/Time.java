/*
 * Holds a time of day in public fields, either in 12-hour form with an AM or PM period or in
 * continuous 24-hour form, as chosen by isContinues. A new instance reads the clock in 12-hour
 * form, and setContinues re-reads it in the chosen form. Setters take ints, an int array or a
 * colon-separated string. Each ends in restriction, which allows hours 1 to 12 and a period of AM
 * or PM, or in restrictionC, which allows hours 1 to 24. Both replace out-of-range fields with
 * current clock values and print a red message. The mode should be set before values are set,
 * because the check that runs depends on isContinues at that moment.
 */
package com.SelmeVo.gobal1995.date_time;

import java.io.Serializable;
import java.text.SimpleDateFormat;

public class Time implements Serializable {
	public int hour;
	public int minute;
	public int second;
	public int millisecond;
	public String period;
	/**
	 * Defaults to false, so the 12-hour checks apply until setContinues is called.
	 */
	public boolean isContinues;
	
	/**
	 * Codes passed to period(int); any other code leaves period unchanged.
	 */
	public static final int AM = 1;
	public static final int PM = 2;
	
	public Time() {
		java.util.Date t = new java.util.Date();
		// The pattern gives an unpadded hour from 1 to 12, minute and second, a three-digit
		// millisecond and the locale's marker, so "042" is parsed as 42.
		SimpleDateFormat s = new SimpleDateFormat("h:m:s:SSS:a");
		time(s.format(t));
	}
	
	// Parses a 24-hour "hour:minute:second:millisecond" string
	private void time_c(String d) {
		// Exactly four parts are needed; otherwise no field changes.
		String[] s = d.split(":");
		if(s.length == 4 && s[0] != null && s[1] != null && s[2] != null && s[3] != null) {
			if (s[0].matches("([0-9])*")) {
				hour = Integer.parseInt(s[0]);
			} else {
				System.out.println("\u001B[1;31m" + "It set to current hour");
			}
			if (s[1].matches("([0-9])*")) {
				minute = Integer.parseInt(s[1]);
			} else {
				System.out.println("\u001B[1;31m" + "It set to current minute");
			}
			if (s[2].matches("([0-9])*")) {
				second = Integer.parseInt(s[2]);
			} else {
				System.out.println("\u001B[1;31m" + "It set to current second");
			}
			if (s[3].matches("([0-9])*")) {
				millisecond = Integer.parseInt(s[3]);
			} else {
				System.out.println("\u001B[1;31m" + "It set to current millisecond");
			}
			restrictionC();
		} 
	}

	/**
	 * The 1 to 24 range matches the "kk" pattern, which shows midnight as 24 rather than 0.
	 */
	private void restrictionC() {
		if (hour < 1 || hour > 24) {
			System.out.println("\u001B[1;31m" + "It set to current hour");
			hour = Integer.parseInt(new SimpleDateFormat("kk").format(new java.util.Date()));
		}
		if (minute < 0 || minute > 59) {
			System.out.println("\u001B[1;31m" + "It set to current minute");
			minute = new java.util.Date().getMinutes();
		}
		if (second < 0 || second > 59) {
			System.out.println("\u001B[1;31m" + "It set to current second");
			second = new java.util.Date().getSeconds();
		}
		if (millisecond < 0 || millisecond > 999) {
			System.out.println("\u001B[1;31m" + "It set to current millisecond");
			millisecond = Integer.parseInt(new SimpleDateFormat("SSS").format(new java.util.Date()));
		}
	}
	
	/**
	 * Switching the mode reloads every field from the current clock in that mode's format,
	 * discarding values set earlier.
	 */
	public void setContinues(boolean c) {
		isContinues = c;
		java.util.Date t = new java.util.Date();
		if(c) {
			// "k" gives hours 1 to 24 in four parts, matching what time_c expects.
			SimpleDateFormat s = new SimpleDateFormat("k:m:s:SSS");
			time_c(s.format(t));
		} else {
			SimpleDateFormat s = new SimpleDateFormat("h:m:s:SSS:a");
			time(s.format(t));
		}
	}
	/**
	 * Same as setContinues(true).
	 */
	public void setContinues() {
		isContinues = true;
		java.util.Date t = new java.util.Date();
		SimpleDateFormat s = new SimpleDateFormat("k:m:s:SSS");
		time_c(s.format(t));
	}

	@Override
	public String toString() {
		// Continuous mode prints no period; the 12-hour form adds it.
		if(isContinues) {
			StringBuilder builder = new StringBuilder();
			builder.append("\u001B[42m" + "\u001B[1;97m" + "Time [hour=").append(hour).append(", minute=").append(minute)
					.append(", second=").append(second).append(", millisecond=").append(millisecond)
					.append("]" + "\u001B[47m" + "\u001B[0;30m");
			return builder.toString();
		} else {
			StringBuilder builder = new StringBuilder();
			builder.append("\u001B[42m" + "\u001B[1;97m" + "Time [hour=").append(hour).append(", minute=").append(minute)
			.append(", second=").append(second).append(", millisecond=").append(millisecond)
			.append(", period=").append(period).append("]" + "\u001B[47m" + "\u001B[0;30m");
			return builder.toString();
		}
	}
	// Parses a 12-hour "hour:minute:second:millisecond:period" string
	private void time(String d) {
		// Five parts are needed; a string with fewer or more parts leaves the fields unchanged.
		String[] s = d.split(":");
		if (s.length == 5 && s[0] != null && s[1] != null && s[2] != null && s[3] != null && s[4] != null) {
			if (s[0].matches("([0-9])+")) {
				hour = Integer.parseInt(s[0]);
			} else {
				System.out.println("\u001B[1;31m" + "It set to current hour");
			}
			if (s[1].matches("([0-9])+")) {
				minute = Integer.parseInt(s[1]);
			} else {
				System.out.println("\u001B[1;31m" + "It set to current minute");
			}
			if (s[2].matches("([0-9])+")) {
				second = Integer.parseInt(s[2]);
			} else {
				System.out.println("\u001B[1;31m" + "It set to current second");
			}
			if (s[3].matches("([0-9])+")) {
				millisecond = Integer.parseInt(s[3]);
			} else {
				System.out.println("\u001B[1;31m" + "It set to current millisecond");
			}
			if (s[4].matches("([aA-zZ])*")) {
				// The marker is stored in upper case; restriction replaces any value other than AM
				// or PM.
				period = s[4].toUpperCase();
			} else {
				System.out.println("\u001B[1;31m" + "It set to current period");
			}
			// Even in continuous mode this parser expects a five-part string that ends in a
			// period.
			if(isContinues) {
				restrictionC();
			} else {
				restriction();
			}
		}
	}

	/**
	 * The period code is mapped after the numeric fields are set, so the range check below sees
	 * all five values.
	 */
	public void setTime(int hour, int minute, int second, int millisecond, int period) {
		this.hour = hour;
		this.minute = minute;
		this.second = second;
		this.millisecond = millisecond;
		period(period);
		if(isContinues) {
			restrictionC();
		} else {
			restriction();
		}
	}
	/**
	 * Needs exactly five ints in the same order as the five-argument setter; other lengths are
	 * ignored.
	 */
	public void setTime(int... time) {
		if(time.length == 5) {
			hour = time[0];
			minute = time[1];
			second = time[2];
			millisecond = time[3];
			period(time[4]);
			if(isContinues) {
				restrictionC();
			} else {
				restriction();
			}
		}
	}
	public void setTime(String s) {
		time(s);
	}

	private void period(int i) {
		if (i == AM)
			period = "AM";
		if (i == PM)
			period = "PM";
	}
	
	private void restriction() {
		// In 12-hour mode an hour of 13 fails this check and is replaced by the current hour in
		// the 1 to 12 form.
		if (hour < 1 || hour > 12) {
			System.out.println("\u001B[1;31m" + "It set to current hour");
			hour = Integer.parseInt(new SimpleDateFormat("h").format(new java.util.Date()));
		}
		if (minute < 0 || minute > 59) {
			System.out.println("\u001B[1;31m" + "It set to current minute");
			minute = new java.util.Date().getMinutes();
		}
		if (second < 0 || second > 59) {
			System.out.println("\u001B[1;31m" + "It set to current second");
			second = new java.util.Date().getSeconds();
		}
		if (millisecond < 0 || millisecond > 999) {
			System.out.println("\u001B[1;31m" + "It set to current millisecond");
			millisecond = Integer.parseInt(new SimpleDateFormat("SSS").format(new java.util.Date()));
		}
		// A period that is null, as when the locale's marker is not Latin letters, or other than AM
		// or PM is replaced by the current marker.
		if ("AM".equals(period) || "PM".equals(period)) {

		} else {
			java.util.Date t = new java.util.Date();
			SimpleDateFormat s = new SimpleDateFormat("a");
			System.out.println("\u001B[1;31m" + "It set to current period");
			// The "a" pattern gives the marker in the default locale.
			period = s.format(t);
		}
	}

	/**
	 * Milliseconds are left out: hour 3, minute 7, second 9 and period PM give "3:7:9:PM" followed
	 * by a space.
	 */
	public String getTimeString() {
		return new StringBuilder("\u001B[42m" + "\u001B[1;97m").append(hour).append(":").append(minute).append(":")
				.append(second).append(":").append(period).append(" ").append("\u001B[47m").append("\u001B[0;30m").toString();
	}
}
