/*
 * Checks the parent package's Date: a new one holds today, and setDate takes exactly three numbers
 * or dash-separated text. A day or month that does not fit is swapped for today's value while the
 * other fields stay. Tests read the day, month and year fields directly, which works because they
 * share the package.
 */
package com.SelmeVo.gobal1995;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.time.LocalDate;

import org.junit.Test;

public class DateTest {

	private static void assertDate(int day, int month, int year, Date d) {
		assertEquals("day", day, d.day);
		assertEquals("month", month, d.month);
		assertEquals("year", year, d.year);
	}

	@Test
	public void newDateHoldsToday() {
		LocalDate today;
		Date d;
		// Retries if midnight passes between reading today and building the Date, so both sides
		// describe the same day.
		do {
			today = LocalDate.now();
			d = new Date();
		} while (!today.equals(LocalDate.now()));
		assertDate(today.getDayOfMonth(), today.getMonthValue(), today.getYear(), d);
	}

	@Test
	public void setDateFromNumbersTakesExactlyThreeValues() {
		Date d = new Date();
		d.setDate(5, 3, 2024);
		assertDate(5, 3, 2024, d);
		d.setDate(new int[] {31, 12, 2023});
		assertDate(31, 12, 2023, d);
		// Two or four values are ignored, so the previous 31-12-2023 remains.
		d.setDate(1, 2);
		d.setDate(1, 2, 3, 4);
		assertDate(31, 12, 2023, d);
	}

	@Test
	public void dayThatDoesNotFitItsMonthBecomesToday() {
		LocalDate today;
		Date d = new Date();
		// Each case is one day past its month's end: April has 30, January 31, February 2023 has
		// 28 and February 2024 has 29.
		int[][] cases = {{31, 4, 2023}, {32, 1, 2023}, {29, 2, 2023}, {30, 2, 2024}};
		for (int[] c : cases) {
			do {
				today = LocalDate.now();
				d.setDate(c);
			} while (!today.equals(LocalDate.now()));
			assertDate(today.getDayOfMonth(), c[1], c[2], d);
		}
		// The leap-year rule as written: every year divisible by 4, 1900 included.
		d.setDate(29, 2, 1900);
		assertDate(29, 2, 1900, d);
	}

	@Test
	public void monthOutsideTheYearBecomesTheCurrentMonth() {
		LocalDate today;
		Date d = new Date();
		do {
			today = LocalDate.now();
			d.setDate(5, 13, 2024);
		} while (!today.equals(LocalDate.now()));
		assertDate(5, today.getMonthValue(), 2024, d);
	}

	@Test
	public void setDateFromText() {
		Date d = new Date();
		d.setDate("5-3-2024");
		assertDate(5, 3, 2024, d);
		// Only two parts, so the call changes nothing.
		d.setDate("5-3");
		assertDate(5, 3, 2024, d);
	}

	@Test(expected = NumberFormatException.class)
	public void setDateFromTextThrowsOnAPartThatIsNotANumber() {
		new Date().setDate("5-x-2024");
	}

	@Test
	public void showsTheDate() {
		Date d = new Date();
		d.setDate(5, 3, 2024);
		assertEquals("\033[42m\033[1;97mDate [day=5, month=3, year=2024]\033[47m\033[0;30m", d.toString());
		assertEquals("\033[42m\033[1;97m5-3-2024 \033[47m\033[0;30m", d.getDateString());
		assertSame(d, d.getDate());
	}
}
