/*
 * Shows the date_time Date and Time classes in use: a date set from numbers and from text, and a
 * time set with milliseconds and a period code, then switched to the twenty-four-hour clock. It
 * ends by reading the parent package's Time from dash-separated text.
 */
import com.SelmeVo.gobal1995.date_time.Date;
import com.SelmeVo.gobal1995.date_time.Time;

// Run from the project's root: mvn -B -q compile && java -cp target/classes examples/Example.java
public class Example {
	public static void main(String[] args) {
		Date date = new Date();
		System.out.println("Today: " + date.getDateString());
		date.setDate(5, 3, 2024);
		System.out.println(date);
		date.setDate("29-2-2024");
		System.out.println(date);

		Time time = new Time();
		time.setTime(9, 5, 7, 500, Time.PM);
		System.out.println(time);
		time.setTime("10:30:15:250:am");
		System.out.println(time.getTimeString());
		time.setContinues(true);
		System.out.println("24-hour now: " + time);
		time.setTime("23:45:30:100:PM");
		System.out.println(time);

		// Fully qualified because the imported Time already takes that simple name.
		com.SelmeVo.gobal1995.Time earlier = new com.SelmeVo.gobal1995.Time();
		earlier.setTime("10-30-15-pm");
		System.out.println("Earlier version: " + earlier.getTimeString());
	}
}
