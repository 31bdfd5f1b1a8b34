/*
 * Checks the three drills against fixed tasks by giving each task a random generator that replays
 * given numbers, so every shuffle yields a known task and solution. The tests then record right or
 * wrong answers and compare the counters and the wrong-answer table, whose row follows the second
 * replayed number and whose column the first. Each test runs under an English default locale,
 * which the language test switches to see the texts change.
 */
package com.bw.swahili;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Locale;
import java.util.Random;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DrillsTest {

	/**
	 * Captured when the instance is created, before the English default is set, so restore can put
	 * it back.
	 */
	private final Locale locale = Locale.getDefault();

	@BeforeEach
	void english() {
		Locale.setDefault(Locale.ENGLISH);
	}

	@AfterEach
	void restore() {
		Locale.setDefault(locale);
	}

	/**
	 * Makes the task's generator return the given values in turn, then shuffles.
	 */
	static <T extends SimpleTask> T shuffled(T task, int... values) {
		// Each nextInt call first asserts the next value lies below the requested bound, so a
		// value the task could never draw fails the test instead of building an impossible task.
		task.rnd = new Random() {
			int i;

			@Override
			public int nextInt(int bound) {
				assertTrue(values[i] < bound);
				return values[i++];
			}
		};
		task.shuffle();
		return task;
	}

	@Test
	void time() {
		Time time = shuffled(new Time(), 19, 9);
		assertEquals("19:45", time.getTask());
		assertEquals("saa mbili kasoro robo usiku", time.getSolution());
		time.wrong();
		// 19:45 marks the 18 - 24 hour column (fourth) and the 45 minute column (eighth), as in
		// the header checked in MainTest.
		assertArrayEquals(new int[] { 0, 0, 0, 1, 0, 0, 0, 1, 0 }, time.getWrongtable()[0]);
		assertEquals("saa sita asubuhi", shuffled(time, 0, 0).getSolution());
		assertEquals("saa moja", shuffled(time, 7, 0).getSolution());
	}

	@Test
	void questions() {
		Questions questions = shuffled(new Questions(), 10, 3);
		assertEquals("Lisa anasalimia watu _watatu_.", questions.getTask());
		assertEquals("Lisa anasalimia watu wangapi?", questions.getSolution());
		questions.wrong();
		// The column of a wrong question is the position of its question word in Qword.qwords.
		assertEquals(1, questions.getWrongtable()[0][Arrays.asList(Qword.qwords).indexOf("-ngapi")]);
		assertEquals("Lisa na Asali wanakula sambusa ngapi?", shuffled(questions, 9, 3).getSolution());
		assertEquals("Mama _anaongea_ na dereva.", shuffled(questions, 5, 1).getTask());
		assertEquals("Mama anafanya nini na dereva?", questions.getSolution());
		assertEquals("Amelalaje?", shuffled(questions, 1, 0).getSolution());
	}

	@Test
	void everyQuestionWordCanBeAsked() {
		Questions questions = new Questions();
		for (int s = 0; s < Questions.sentences.length; s++) {
			int r = 0;
			for (Qable snippet : Questions.sentences[s]) {
				if (snippet.q() != Qword.NONE) {
					// The test relies on the second value selecting the r-th askable snippet of
					// sentence s, so r counts only snippets with a question word.
					shuffled(questions, s, r++).wrong();
					assertTrue(questions.getSolution().toLowerCase().contains(snippet.q().qword()), questions.getSolution());
					// Splitting with limit -1 keeps empty trailing pieces, so pieces minus one is
					// exactly the number of underscores; two means one marked phrase.
					assertEquals(2, questions.getTask().split("_", -1).length - 1, questions.getTask());
				}
			}
		}
	}

	@Test
	void possessive() {
		Possessive possessive = shuffled(new Possessive(), 0, 4);
		assertEquals("Kitabu kidogo ni kitabu [-a] mimi.", possessive.getTask());
		assertEquals("Kitabu kidogo ni kitabu changu.", possessive.getSolution());
		assertEquals("ki/vi sn.", possessive.getInfo());
		assertEquals("ki/vi sn.", possessive.getClassName());
		possessive.wrong();
		assertEquals(1, possessive.getWrongtable()[4][0]);
		assertEquals("Mahali pa karibu ni mahali petu.", shuffled(possessive, 3, 15).getSolution());
	}

	@Test
	void statistics() {
		Possessive possessive = shuffled(new Possessive(), 2, 4);
		possessive.right();
		possessive.wrong();
		shuffled(possessive, 5, 4).wrong();
		shuffled(possessive, 5, 15).wrong();
		assertEquals(4, possessive.getK());
		assertEquals(1, possessive.getY());
		assertEquals(3, possessive.getN());
		// Column sums by the first value: one wrong at 2 and two at 5; row sums by the second give
		// 2 for 4 and 1 for 15.
		assertArrayEquals(new int[] { 0, 0, 1, 0, 0, 2 }, possessive.getWrongtableX());
		assertEquals(2, possessive.getWrongtableY()[4]);
		assertEquals(1, possessive.getWrongtableY()[15]);
		possessive.reset();
		assertEquals(0, possessive.getK() + possessive.getY() + possessive.getN());
		assertArrayEquals(new int[6], possessive.getWrongtableX());
	}

	@Test
	void language() {
		Locale.setDefault(Locale.GERMAN);
		Questions questions = shuffled(new Questions(), 0, 0);
		// The texts follow the default locale in force when the task is built and shuffled.
		assertEquals("Das Fahrrad ist auf dem Bus.", questions.getInfo());
		assertEquals("wer/wen/wem", questions.qcheat[0]);
		assertEquals("ki/vi Sn.", shuffled(new Possessive(), 0, 4).getInfo());
		Locale.setDefault(Locale.ENGLISH);
		questions = shuffled(new Questions(), 0, 0);
		assertEquals("The bicycle is on the bus.", questions.getInfo());
		assertEquals("who/whom", questions.qcheat[0]);
		assertEquals("ki/vi sn.", shuffled(new Possessive(), 0, 4).getInfo());
	}

}
