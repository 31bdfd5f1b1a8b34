/*
 * Quizzes clock times in Swahili. shuffle() picks an hour from 0 to 23 and a multiple of five
 * minutes, shows them as "H:MM" and builds the spoken form. wrong() tallies misses by hour band
 * and by minute kind.
 */
package com.bw.swahili;

public class Time extends SimpleTask {

	public static final String[] hours = { "kumi na mbili", "moja", "mbili", "tatu", "nne", "tano", "sita", "saba", "nane", "tisa", "kumi", "kumi na moja" };
	public static final String[] minutes = { "", " na dakika tano", " na dakika kumi", " na robo", " na dakika ishirini", " na dakika ishirini na tano", " na nusu",
			" na dakika thelatini na tano", " na dakika arobaini", " kasoro robo", " kasoro dakika kumi", " kasoro dakika tano" };

	/**
	 * Test data:
	 */
	private int hour = 0;
	private int min = 0;

	@Override
	public void shuffle() {
		// assemble
		hour = rnd.nextInt(24);
		min = 5*rnd.nextInt(12);
		task = hour + ":" + ((min<10)?"0":"") + min;
		// solution
		solution = "saa ";
		if (min >= 45) {
			// The hour index is shifted by six, and from :45 on the next hour is named with
			// "kasoro". For example, 9:50 gives index 4, "saa nne kasoro dakika kumi".
			solution += hours[(((hour + 1) % 12) + 6) % 12] + minutes[min / 5];
		} else { 
			solution += hours[((hour % 12) + 6) % 12] + minutes[min / 5];
		}
		if (hour >= 18) {
			solution += " usiku";
		} else if ((hour<6)||((hour==6)&&(min<45))) {
			solution += " asubuhi";
		}
		// info
		info = "";
	}

	@Override
	public void wrong() {
		super.wrong();
		int hourN = (hour == 24) ? 3 : (hour / 6);
		// Counted in column 4+minN: minutes 15, 30 and 45 go to columns 5 to 7, 50 and 55 to
		// column 8, and 0 or any other minute to column 4 ("other").
		int minN = (min%15 == 0) ? min / 15 : (min>45)?4:0;
		wrongtable[0][hourN]++;
		wrongtable[0][4+minN]++;
	}

	@Override
	protected void localize(String language) {
	}

	/**
	 * Default constructor
	 */
	public Time() {
		super(new String[] { "0 - 5", "6 - 11", "12 - 17", "18 - 24", "other", "15", "30", "45", "50, 55" }, new String[] { "" });
		shuffle();
	}

}
