package com.bw.swahili;

/**
 * The noun classes of the nouns counted with Qword.NGAPI in Questions, each with its agreement prefix.
 */
public enum Nominalclass {

	/**
	 * Npl and Upl have an empty prefix, so addPrefix returns the word unchanged, like "ngapi".
	 */
	MWApl("wa"), KIVIpl("vi"), Npl(""), JIMApl("ma"), MMIpl("mi"), Upl(""), PA("pa");

	private final String prefix;

	Nominalclass(String prefix) {
		this.prefix = prefix;
	}

	/**
	 * @return the word with the agreement prefix of this class, like MWApl.addPrefix("ngapi") = "wangapi"
	 */
	public String addPrefix(String word) {
		return prefix + word;
	}

}
