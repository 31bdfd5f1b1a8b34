package com.bw.swahili;

public class Possessive extends SimpleTask {

	public static final String[] possessivepronouns = { "angu", "ako", "ake", "etu", "enu", "ao" };

	private static class Possesor {
		String pronoun;
		int possessivepronoun;

		public Possesor(String pronoun, int possessivepronoun) {
			this.pronoun = pronoun;
			this.possessivepronoun = possessivepronoun;
		}
	}

	/**
	 * The second field indexes possessivepronouns, so it must stay below 6; several possessors may
	 * share one stem, as "yeye" and "Aminah" do.
	 */
	public static final Possesor[] possessors = { 
		new Possesor("mimi", 0), 
		new Possesor("wewe", 1), 
		new Possesor("yeye", 2), 
		new Possesor("sisi", 3), 
		new Possesor("nyinyi", 4), 
		new Possesor("wao", 5), 
		new Possesor("Aminah", 2),
		new Possesor("Aminah na Shabiri", 5)
	};

	private static final int possessorsz = possessors.length;

	/**
	 * Table of test questions. Further examples can be added to this table together with the matching entries
	 * in the tables below.
	 */
	public static final String[] possesseds = {
		"Jabari", 
		"Jabari na Adila",
		"Aaron", 
		"Aaron na Hamida", 
		"Kitabu kidogo", 
		"Kitabu kidogo na kitabu kikubwa", 
		"Gari ndogo",
		"Gari ndogo na gari nkubwa", 
		"Shati ndogo", 
		"Shati ndogo na shati nkubwa", 
		"Mkate mdogo", 
		"Mkate mdogo na mkate mkubwa", 
		"Usiku sasa", 
		"Usiku sasa na usiku kesho", 
		"Mahali kwa karibu", 
		"Mahali pa karibu"
	};

	/**
	 * The parallel tables possessedcats, possessedprefixes and both class name tables are read
	 * with the same index, so they must keep this length.
	 */
	private static final int possessedsz = possesseds.length;

	public static final String[] possessedcats = { 
		"mtoto", "watoto", "rafiki", "marafiki", "kitabu", "vitabu", "gari",
		"gari", "shati", "mashati", "mkate", "mikate", "usiku", "siku", "mahali", "mahali" };
	
	public static final String[] possessedprefixes = {
		"w", "w", "w", "w", "ch", "vy", "y", "z", "l", "y", "w", "y", "w",
		"z", "kw", "p" };

	public static final String[] possessedprefixcheat = {
		"m/wa", "-/ma (watu)", "ki/vi", "N", "-/ma", "m/mi", "U", "Pa" };

	// localized terms for the class names
	public static String[] possessedclassnames;

	/**
	 * Class name translation for English
	 */
	public static final String possessedclassnames_en[] = {
		"m/wa sn.", "m/wa pl.", "-/ma sn. (human)",
		"-/ma pl. (human)", "ki/vi sn.", "ki/vi pl.", "N sn.", "N pl.", "-/ma sn.", "-/ma pl.", "m/mi sn.",
		"m/mi pl.", "U sn.", "U pl.", "Pa gen.", "Pa spec." };

	/**
	 * Class name translation for German
	 */
	public static final String possessedclassnames_de[] = {
		"m/wa Sn.", "m/wa Pl.", "-/ma sn. (Mensch)",
		"-/ma pl. (Mensch)", "ki/vi Sn.", "ki/vi Pl.", "N Sn.", "N Pl.", "-/ma Sn.", "-/ma Pl.", "m/mi Sn.",
		"m/mi Pl.", "U Sn.", "U Pl.", "Pa allg.", "Pa best." };

	/*
	 * The test sentence is stored in the table by a reference to the possessor and a reference to the possessed 'kitu'.
	 * To setup the task, a random possessor and a random 'kitu' has to be chosen.
	 * The information shown below the task is the class name of the possessed.
	 */
	private int possessorN;
	private String possessor;
	private int possessedN;
	private String possessed;
	private String classname;
	private String task;
	private String solution;

	public String getClassName() {
		return classname;
	}

	@Override
	public String getTask() {
		return task;
	}

	@Override
	public String getSolution() {
		return solution;
	}

	/**
	 * Switch to another random task. Select random index 'kitu' and random possessor index within given ranges
	 */
	@Override
	public void shuffle() {
		// assemble task
		possessorN = rnd.nextInt(possessorsz);
		possessedN = rnd.nextInt(possessedsz);
		// The task shows the possessed, its category, the marker "[-a]" and the possessor pronoun;
		// the learner supplies the agreeing form.
		task = possesseds[possessedN] + " ni " + possessedcats[possessedN] + " [-a] " + possessors[possessorN].pronoun + ".";
		// solution
		solution = possesseds[possessedN] + " ni " + possessedcats[possessedN] + " " + possessedprefixes[possessedN]
				+ possessivepronouns[possessors[possessorN].possessivepronoun] + ".";
		// info
		info = classname = possessedclassnames[possessedN];
	}

	@Override
	public void wrong() {
		super.wrong();
		// Rows are indexed by the possessed, columns by the possessive stem, matching the ranges
		// passed to the constructor: xrange is possessivepronouns, yrange is possessedprefixes.
		wrongtable[possessedN][possessors[possessorN].possessivepronoun]++;
	}

	@Override
	protected void localize(String language) {
		// Any language other than "de" falls back to English class names; this runs from the
		// superclass constructor before shuffle reads possessedclassnames.
		if (language.contentEquals("de")) {
			possessedclassnames = possessedclassnames_de;
		} else {
			possessedclassnames = possessedclassnames_en;
		}
	}

	/**
	 * Default constructor
	 */
	public Possessive() {
		// The statistics table is sized possessedprefixes.length by possessivepronouns.length, so
		// every possessed index and stem index must stay within these arrays.
		super(possessivepronouns, possessedprefixes);
		// test data table consistency
		assert (possesseds.length == possessedcats.length);
		assert (possessedcats.length == possessedprefixes.length);
		assert (possessedprefixes.length == possessedclassnames_en.length);
		assert (possessedclassnames_en.length == possessedclassnames_de.length);
		// generate the first example and show
		shuffle();
	}

}
