package com.bw.swahili;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;

/**
 * Console start of the drills: shows a task, reads the answer from a line of standard input and
 * prints the statistics at the end of input.
 */
public class Main {

	public static void main(String[] args) throws IOException {
		// Any argument count other than one gives the empty name, which matches no drill and leads
		// to the usage text.
		String name = (args.length == 1) ? args[0] : "";
		SimpleTask task = name.equals("time") ? new Time()
				: name.equals("possessive") ? new Possessive() : name.equals("questions") ? new Questions() : null;
		if (task == null) {
			System.out.println("usage: java com.bw.swahili.Main time|possessive|questions");
			return;
		}
		drill(task, new BufferedReader(new InputStreamReader(System.in)), System.out);
	}

	/**
	 * Asks the tasks until the end of input, then prints the statistics.
	 */
	static void drill(SimpleTask task, BufferedReader in, PrintStream out) throws IOException {
		while (true) {
			out.println(task.getTask());
			if (!task.getInfo().isEmpty()) {
				out.println(task.getInfo());
			}
			// End of input (null) ends the drill. An empty line is still an answer and is judged
			// like any other.
			String answer = in.readLine();
			if (answer == null) {
				break;
			}
			// Surrounding spaces and letter case are ignored, so " Saa Moja " matches "saa moja".
			if (answer.trim().equalsIgnoreCase(task.getSolution())) {
				task.right();
				out.println("right");
			} else {
				task.wrong();
				out.println("wrong, the solution is: " + task.getSolution());
			}
			task.shuffle();
		}
		out.println();
		out.println("answers: " + task.getK() + ", right: " + task.getY() + ", wrong: " + task.getN());
		// the table of wrong answers with the row sums at the right and the column sums below
		out.println("\t" + String.join("\t", task.wrongtableXrange()) + "\tsum");
		// One row per entry of wrongtableYrange, each closed by that row's sum.
		int[] sumY = task.getWrongtableY();
		for (int j = 0; j < sumY.length; j++) {
			out.println(task.wrongtableYrange()[j] + row(task.getWrongtable()[j]) + "\t" + sumY[j]);
		}
		out.println("sum" + row(task.getWrongtableX()));
	}

	/**
	 * Every count gets a leading tab so the cells line up under the header, which also starts with
	 * a tab.
	 */
	private static String row(int[] counts) {
		String row = "";
		for (int count : counts) {
			row += "\t" + count;
		}
		return row;
	}

}
