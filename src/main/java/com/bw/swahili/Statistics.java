package com.bw.swahili;

/**
 * A helper class for handling the statistics of the test. The x, y ranges of the table are the dimensions of wrongtable.
 * Every checking of an answer to the test should include calling either method 'right' or 'wrong' to update the counts K, Y and N and the table.
 */
public abstract class Statistics {
	/**
	 * K counts all checked answers (for the whole test session).
	 */
	private int K;

	/**
	 * Y/K is the share of right answers (for the whole test session)
	 */
	private int Y;

	/**
	 * N/K is the share of wrong answers (for the whole test session)
	 */
	private int N;

	/**
	 * Labels for horizontal decomposition (for example Qword)
	 */
	private String[] xrange;
	
	/**
	 * Labels for vertical decomposition
	 */
	private String[] yrange;

	/**
	 * Counts wrong answers per test subject, indexed [y][x].
	 */
	protected int[][] wrongtable;

	protected int[] wrongtableX;

	protected int[] wrongtableY;

	/**
	 * @return Number of checked answers.
	 */
	public int getK() {
		return K;
	}

	/**
	 * @return Y/K is the share of right answers (for the whole test session).
	 */
	public int getY() {
		return Y;
	}

	/**
	 * @return N/K is the share of wrong answers (for the whole test session).
	 */
	public int getN() {
		return N;
	}

	/**
	 * Update data upon right answer.
	 */
	public void right() {
		K++;
		Y++;
	}

	/**
	 * Update data upon wrong answer. Subclasses additionally update the table entry of the current shuffle.
	 */
	public void wrong() {
		K++;
		N++;
	}

	public String[] wrongtableXrange() {
		return xrange;
	}

	public String[] wrongtableYrange() {
		return yrange;
	}

	public int[][] getWrongtable() {
		return wrongtable;
	}

	/**
	 * @return The sum of each column in wrongtable.
	 */
	public int[] getWrongtableX() {
		// The result arrays are reused and overwritten on each call, so callers holding an earlier
		// result see the new sums.
		for (int i = 0; i < xrange.length; i++) {
			wrongtableX[i] = 0;
			for (int j = 0; j < yrange.length; j++) {
				// Columns are summed over the y index, since the table is stored as [y][x].
				wrongtableX[i] += wrongtable[j][i];
			}
		}
		return wrongtableX;
	}

	/**
	 * @return The sum of each row in wrongtable.
	 */
	public int[] getWrongtableY() {
		for (int j = 0; j < yrange.length; j++) {
			wrongtableY[j] = 0;
			for (int i = 0; i < xrange.length; i++) {
				// Rows are summed over the x index.
				wrongtableY[j] += wrongtable[j][i];
			}
		}
		return wrongtableY;
	}

	/**
	 * Reset all test data
	 */
	public void reset() {
		K = 0;
		Y = 0;
		N = 0;
		// Clears counts in place, keeping the table sizes fixed by the constructor.
		for (int j = 0; j < yrange.length; j++) {			
			for (int i = 0; i < xrange.length; i++) {
				wrongtable[j][i] = 0;
			}
		}
	}

	/**
	 * Constructor allocating the tables for the given ranges and a reset to clear all test data.
	 */
	public Statistics(String xrange[], String yrange[]) {
		super();
		assert(xrange.length>0);
		assert(yrange.length>0);
		this.xrange = xrange;
		this.yrange = yrange;
		// Sized [y][x]; subclasses must index wrongtable[row][column] in that order.
		wrongtable = new int[this.yrange.length][this.xrange.length];
		wrongtableX = new int[this.xrange.length];
		wrongtableY = new int[this.yrange.length];
		reset();
	}

}
