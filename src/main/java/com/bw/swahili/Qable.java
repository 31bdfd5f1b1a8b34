package com.bw.swahili;

/**
 * One text snippet of a test sentence in Questions.
 * 
 * @param txt the text; a "#" marks a join to the neighbour without a space
 * @param q the question word that can ask for this snippet, NONE if it is not asked for
 * @param mask the bits of the question words whose asking drops this snippet from the solution
 * @param range the number of succeeding snippets that build the asked phrase with this one
 * @param ncl the noun class whose prefix Qword.NGAPI takes
 */
public record Qable(String txt, Qword q, int mask, int range, Nominalclass ncl) {

	/**
	 * Plain text: not asked for, dropped by no question and joined to no following snippet.
	 */
	public Qable(String txt) {
		this(txt, Qword.NONE);
	}

	public Qable(String txt, Qword q) {
		this(txt, q, 0);
	}

	public Qable(String txt, Qword q, int mask) {
		this(txt, q, mask, 0);
	}

	/**
	 * The range counts only the following snippets, so 0 means the asked phrase is this snippet
	 * alone.
	 */
	public Qable(String txt, Qword q, int mask, int range) {
		// the sentences without a class ask NGAPI for N class plurals
		this(txt, q, mask, range, Nominalclass.Npl);
	}

}
