/*
 * Runs the console drill on a scripted Time task with in-memory input, and checks that an unknown
 * drill name only prints the usage.
 */
package com.bw.swahili;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;

import org.junit.jupiter.api.Test;

class MainTest {

	@Test
	void drill() throws Exception {
		// Values 7, 0 build the first task, 19, 9 follow the right answer and 0, 0 the wrong one;
		// the trimmed, case-insensitive " Saa Moja " matches, the empty line does not, and end of
		// input stops the loop.
		Time time = DrillsTest.shuffled(new Time(), 7, 0, 19, 9, 0, 0);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Main.drill(time, new BufferedReader(new StringReader(" Saa Moja \n\n")), new PrintStream(out, true));
		String[] lines = out.toString().split("\\R");
		assertEquals("7:00", lines[0]);
		assertEquals("right", lines[1]);
		assertEquals("19:45", lines[2]);
		assertEquals("wrong, the solution is: saa mbili kasoro robo usiku", lines[3]);
		assertEquals("answers: 2, right: 1, wrong: 1", lines[6]);
		assertEquals("\t0 - 5\t6 - 11\t12 - 17\t18 - 24\tother\t15\t30\t45\t50, 55\tsum", lines[7]);
		// The one wrong answer marks two columns, so the single row sums to 2.
		assertEquals("\t0\t0\t0\t1\t0\t0\t0\t1\t0\t2", lines[8]);
		assertEquals("sum\t0\t0\t0\t1\t0\t0\t0\t1\t0", lines[9]);
	}

	@Test
	void unknownDrillIsRefused() throws Exception {
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			Main.main(new String[] { "clock" });
		} finally {
			System.setOut(stdout);
		}
		assertTrue(out.toString().startsWith("usage: "));
	}

}
