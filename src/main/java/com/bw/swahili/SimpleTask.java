/*
 * Base of the exercises: subclasses fill task, solution and info in shuffle() using rnd, and
 * localize() selects language data.
 */
package com.bw.swahili;

import java.util.Locale;
import java.util.Random;

public abstract class SimpleTask extends Statistics {

	protected String info = "";

	public String getInfo() {
		return info;
	}

	protected String task = "";

	public String getTask() {
		return task;
	}

	protected String solution = "";

	public String getSolution() {
		return solution;
	}

	public abstract void shuffle();

	protected Random rnd = new Random();

	int nextInt(int bound) {
		return rnd.nextInt(bound);
	}

	/**
	 * localize the data
	 * 
	 * @param language
	 */
	protected abstract void localize(String language);
	
	/**
	 * @param xrange
	 * @param yrange
	 */
	public SimpleTask(String xrange[], String yrange[]) {
		// localize() runs here, before the subclass's field initializers and constructor body,
		// with the default locale's language code.
		super(xrange, yrange);
		// localize to default translation data
		localize(Locale.getDefault().getLanguage());
	}

}
