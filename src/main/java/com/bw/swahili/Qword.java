package com.bw.swahili;

/**
 * Defines all question words in the test sentences, using bitmasks.
 */
public enum Qword {

	/**
	 * Masks are distinct single bits so several can be combined with | in Qable masks and tested
	 * with &.
	 */
	NONE(0x0, "", ""), LINI(0x1, "lini", ""), SAANGAPI(0x2, "saa ngapi", ""), KWANINI(0x4, "kwa nini", ""), NINI(
			0x8, "nini", ""), NANI(0x10, "nani", ""), VIPI(0x20, "vipi", ""), JE(0x40, "je", "-"), NGAPI(0x80, "ngapi", "-"), GANI(
			0x100, "gani", ""), WAPI(0x200, "wapi", ""), BEIGANI(0x400, "bei gani", ""), FANYANINI(0x800, "fanya nini", ""), ANANI(
			0x1000, "a nani", "-");

	private final int mask;
	private final String qword;
	// prefix shown before the question word in the labels, "-" for attached question words
	private final String hint;

	Qword(int mask, String qword, String hint) {
		this.mask = mask;
		this.qword = qword;
		this.hint = hint;
	}

	public int mask() {
		return mask;
	}

	/**
	 * Gives the 'naked' Qword. See also qword(String, Nominalclass)
	 * @return something like NANI.qword() = "nani"
	 */
	public String qword() {
		return qword;
	}

	/**
	 * Gives the "naked" Qword, except for JE and NGAPI.
	 * @return for JE the Qword appended to 'word', for NGAPI the Qword with the prefix of 'ncl', otherwise the Qword
	 */
	public String qword(String word, Nominalclass ncl) {
		// ncl is only used for NGAPI, so other words may be given a null class.
		return (this == Qword.JE) ? (word + qword)
				: (this == Qword.NGAPI) ? (ncl.addPrefix(qword)) : qword;
	}

	/**
	 * @return hint
	 */
	public String hint() {
		return hint;
	}

	/**
	 * The order fixes the columns of the Questions statistics and must match qcheat_de and
	 * qcheat_en.
	 */
	public static final String[] qwords = new String[] { NANI.hint() + NANI.qword(), ANANI.hint() + ANANI.qword(), JE.hint() + JE.qword(), VIPI.hint() + VIPI.qword(),
			NINI.hint() + NINI.qword(), FANYANINI.hint() + FANYANINI.qword(), WAPI.hint() + WAPI.qword(), KWANINI.hint() + KWANINI.qword(), LINI.hint() + LINI.qword(),
			SAANGAPI.hint() + SAANGAPI.qword(), NGAPI.hint() + NGAPI.qword(), GANI.hint() + GANI.qword(), BEIGANI.hint() + BEIGANI.qword() };

	/**
	 * @param qword
	 * @return index of qword.
	 */
	public static int qwords(Qword qword) {
		for (int i = 0; i < qwords.length; i++) {
			// Labels are compared as strings, so two words with equal hint and text would map to
			// the same index.
			if (qwords[i].contentEquals(qword.hint() + qword.qword()))
				return i;
		}
		return -1;		// for Qword.NONE, return < 0 - to be checked with caution
	}

}
