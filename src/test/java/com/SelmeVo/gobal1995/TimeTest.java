/*
 * Checks the parent package's Time on the twelve-hour clock: a new one holds the current time, and
 * setTime takes exactly four numbers (hour, minute, second, period code) or dash-separated text.
 * Out-of-range parts are swapped for the current ones. Fields are read directly through package
 * access.
 */
package com.SelmeVo.gobal1995;

import static org.junit.Assert.assertEquals;

import java.time.LocalTime;
import java.time.temporal.ChronoField;
import java.time.temporal.ChronoUnit;

import org.junit.Test;

public class TimeTest {

	private static void assertTime(int hour, int minute, int second, String period, Time t) {
		assertEquals("hour", hour, t.hour);
		assertEquals("minute", minute, t.minute);
		assertEquals("second", second, t.second);
		assertEquals("period", period, t.period);
	}

	/**
	 * Truncated to whole seconds so two readings within the same second compare equal in the retry
	 * loops below.
	 */
	private static LocalTime now() {
		return LocalTime.now().truncatedTo(ChronoUnit.SECONDS);
	}

	private static String period(LocalTime now) {
		return now.getHour() < 12 ? "AM" : "PM";
	}

	@Test
	public void newTimeHoldsTheCurrentTwelveHourTime() {
		LocalTime now;
		Time t;
		do {
			now = now();
			t = new Time();
		} while (!now.equals(now()));
		// CLOCK_HOUR_OF_AMPM runs 1 to 12, so at 00:xx or 12:xx the expected hour is 12.
		assertTime(now.get(ChronoField.CLOCK_HOUR_OF_AMPM), now.getMinute(), now.getSecond(), period(now), t);
	}

	@Test
	public void setTimeFromNumbersTakesExactlyFourValuesAndThePeriodCodes() {
		Time t = new Time();
		t.setTime(10, 30, 15, Time.AM);
		assertTime(10, 30, 15, "AM", t);
		t.setTime(new int[] {12, 0, 0, Time.PM});
		assertTime(12, 0, 0, "PM", t);
		t.setTime(1, 2, 3);
		// Three or five values are ignored, leaving 12:00:00 PM.
		t.setTime(1, 2, 3, Time.AM, 5);
		assertTime(12, 0, 0, "PM", t);
		// A code other than AM or PM leaves the period as it was.
		t.setTime(1, 2, 3, 3);
		assertTime(1, 2, 3, "PM", t);
	}

	@Test
	public void outOfRangeValuesBecomeTheCurrentOnesOnTheTwelveHourScale() {
		LocalTime now;
		Time t = new Time();
		do {
			now = now();
			// Hour 13, minute 60 and second 60 are all out of range; the period still comes from
			// the PM code.
			t.setTime(13, 60, 60, Time.PM);
		} while (!now.equals(now()));
		assertTime(now.get(ChronoField.CLOCK_HOUR_OF_AMPM), now.getMinute(), now.getSecond(), "PM", t);
	}

	@Test
	public void setTimeFromText() {
		LocalTime now;
		Time t = new Time();
		t.setTime("10-30-15-pm");
		assertTime(10, 30, 15, "PM", t);
		t.setTime("1-2-3");
		assertTime(10, 30, 15, "PM", t);
		do {
			now = now();
			// Hour 0 is out of range and the marker is neither AM nor PM, so hour and period
			// follow the clock while 30 and 15 are kept.
			t.setTime("0-30-15-noon");
		} while (!now.equals(now()));
		assertTime(now.get(ChronoField.CLOCK_HOUR_OF_AMPM), 30, 15, period(now), t);
	}

	@Test(expected = NumberFormatException.class)
	public void setTimeFromTextThrowsOnAPartThatIsNotANumber() {
		new Time().setTime("10-x-15-AM");
	}

	@Test
	public void showsTheTime() {
		Time t = new Time();
		t.setTime(10, 30, 15, Time.AM);
		assertEquals("\033[42m\033[1;97mTime [hour=10, minute=30, second=15, period=AM]\033[47m\033[0;30m", t.toString());
		assertEquals("\033[42m\033[1;97m10-30-15-AM \033[47m\033[0;30m", t.getTimeString());
	}
}
