/*
 * Checks the date_time Time, which adds a millisecond field and a continuous, twenty-four-hour
 * mode to the parent package's class. setTime takes exactly five numbers (hour, minute, second,
 * millisecond, period code) or colon-separated text. It replaces out-of-range parts with current
 * values on the active mode's scale, and in text it keeps any field that is not digits.
 * setContinues reloads the current time in the chosen mode, and fields are read through package
 * access.
 */
package com.SelmeVo.gobal1995.date_time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.DateFormatSymbols;
import java.time.LocalTime;
import java.time.temporal.ChronoField;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;

public class TimeTest {

	private static void assertTime(int hour, int minute, int second, String period, Time t) {
		assertEquals("hour", hour, t.hour);
		assertEquals("minute", minute, t.minute);
		assertEquals("second", second, t.second);
		assertEquals("period", period, t.period);
	}

	/**
	 * Truncated to whole seconds so two readings within one second compare equal in the retry
	 * loops.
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
		assertTime(now.get(ChronoField.CLOCK_HOUR_OF_AMPM), now.getMinute(), now.getSecond(), period(now), t);
		// The millisecond is checked only for its range 0 to 999.
		assertTrue(t.millisecond >= 0 && t.millisecond < 1000);
		assertFalse(t.isContinues);
		// A marker that is not Latin letters is kept as the locale writes it.
		Locale locale = Locale.getDefault();
		Locale.setDefault(Locale.JAPAN);
		// Restored in finally so a failure cannot leave later tests running under the Japanese
		// locale.
		try {
			assertTrue(Arrays.asList(new DateFormatSymbols().getAmPmStrings()).contains(new Time().period));
		} finally {
			Locale.setDefault(locale);
		}
	}

	@Test
	public void setContinuesSwitchesBetweenTheTwentyFourAndTwelveHourClock() {
		LocalTime now;
		Time t = new Time();
		do {
			now = now();
			t.setContinues(true);
		} while (!now.equals(now()));
		// CLOCK_HOUR_OF_DAY runs 1 to 24, so at midnight the expected hour is 24.
		assertEquals(now.get(ChronoField.CLOCK_HOUR_OF_DAY), t.hour);
		assertEquals(now.getMinute(), t.minute);
		assertFalse(t.toString().contains("period"));
		do {
			now = now();
			t.setContinues(false);
		} while (!now.equals(now()));
		assertTime(now.get(ChronoField.CLOCK_HOUR_OF_AMPM), now.getMinute(), now.getSecond(), period(now), t);
		assertTrue(t.toString().contains("period=" + period(now)));
		// The no-argument form turns continuous mode on and drops the period from toString.
		t.setContinues();
		assertTrue(t.isContinues);
		assertFalse(t.toString().contains("period"));
	}

	@Test
	public void setTimeFromNumbersTakesExactlyFiveValuesAndThePeriodCodes() {
		Time t = new Time();
		t.setTime(9, 5, 7, 500, Time.PM);
		assertTime(9, 5, 7, "PM", t);
		assertEquals(500, t.millisecond);
		t.setTime(new int[] {12, 0, 0, 0, Time.AM});
		assertTime(12, 0, 0, "AM", t);
		assertEquals(0, t.millisecond);
		t.setTime(1, 2, 3, 4);
		// Four or six values are ignored, leaving 12:00:00.000 AM.
		t.setTime(1, 2, 3, 4, Time.PM, 6);
		assertTime(12, 0, 0, "AM", t);
		// A code other than AM or PM leaves the period as it was.
		t.setTime(1, 2, 3, 4, 3);
		assertTime(1, 2, 3, "AM", t);
	}

	@Test
	public void outOfRangeValuesBecomeTheCurrentOnesOnTheModesScale() {
		LocalTime now;
		Time t = new Time();
		do {
			now = now();
			t.setTime(13, 60, 60, 1000, Time.PM);
		} while (!now.equals(now()));
		assertTime(now.get(ChronoField.CLOCK_HOUR_OF_AMPM), now.getMinute(), now.getSecond(), "PM", t);
		assertTrue(t.millisecond >= 0 && t.millisecond < 1000);
		t.setContinues(true);
		// In continuous mode 13 is in range and kept, while 25 below falls back on the current
		// twenty-four-hour hour.
		t.setTime(13, 0, 0, 0, Time.PM);
		assertTime(13, 0, 0, "PM", t);
		assertEquals(0, t.millisecond);
		do {
			now = now();
			t.setTime(25, 5, 7, 500, Time.PM);
		} while (!now.equals(now()));
		assertEquals(now.get(ChronoField.CLOCK_HOUR_OF_DAY), t.hour);
	}

	@Test
	public void setTimeFromTextKeepsAFieldThatIsNotDigits() {
		Time t = new Time();
		t.setTime("9:5:7:500:pm");
		assertTime(9, 5, 7, "PM", t);
		assertEquals(500, t.millisecond);
		// The empty minute keeps 5; the lower-case pm before was stored as PM.
		t.setTime("3::20:250:AM");
		assertTime(3, 5, 20, "AM", t);
		assertEquals(250, t.millisecond);
		// Hour x keeps 3, and period code 7 is neither AM nor PM, so AM stays.
		t.setTime("x:6:21:300:7");
		assertTime(3, 6, 21, "AM", t);
		t.setTime("1:2:3:4");
		assertTime(3, 6, 21, "AM", t);
		t.setContinues(true);
		t.setTime("23:5:7:500:PM");
		assertTime(23, 5, 7, "PM", t);
	}

	@Test
	public void showsTheTime() {
		Time t = new Time();
		t.setTime(9, 5, 7, 500, Time.PM);
		assertEquals("\033[42m\033[1;97mTime [hour=9, minute=5, second=7, millisecond=500, period=PM]\033[47m\033[0;30m",
				t.toString());
		// The text form joins hour, minute, second and period with colons, leaves out the
		// millisecond and ends with a space before the closing escape codes.
		assertEquals("\033[42m\033[1;97m9:5:7:PM \033[47m\033[0;30m", t.getTimeString());
	}
}
