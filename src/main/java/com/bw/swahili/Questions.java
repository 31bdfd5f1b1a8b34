/*
 * Builds question-forming drills from a fixed table of Swahili sentences. shuffle() picks a
 * sentence and one of its snippets that carries a question word. The task is the sentence with the
 * asked phrase between underscores. The solution is the question, with snippets masked for that
 * word dropped and the asked snippet replaced by the word. localize() picks the translation shown
 * as info, and wrong() counts the miss under the question word's column.
 */
package com.bw.swahili;

public class Questions extends SimpleTask {

	private static final String MARK = "_";
	
	/**
	 * Each row is one sentence in order. A "#" at the end of a snippet glues the next snippet to
	 * it without a space, and a "#" at the start glues it to the previous one. Every row needs at
	 * least one Qable whose q() is not NONE, and the asked index plus its range() must stay inside
	 * the row, as the asserts in shuffle() check. Rows must stay aligned with both translation
	 * tables.
	 */
	public static final Qable[][] sentences = {
		{	new Qable("Baiskeli", Qword.NINI), 
			new Qable("ipo"), 
			new Qable("juu ya", Qword.WAPI),
			new Qable("basi", Qword.NANI, Qword.WAPI.mask())
		},
		{	new Qable("Amelala", Qword.JE),
			new Qable("vizuri", Qword.NONE, Qword.JE.mask())
		},
		{	new Qable("Bwana Odongo"), 
			new Qable("anakaa"), 
			new Qable("Dar", Qword.WAPI)
		},
		{	new Qable("Magunia", Qword.NINI), 
			new Qable("yapo"), 
			new Qable("juu ya", Qword.WAPI),
			new Qable("basi", Qword.NANI, Qword.WAPI.mask())
		},
		{	new Qable("Dereva", Qword.NINI),
			new Qable("yupo"),
			new Qable("mbele ya", Qword.WAPI),
			new Qable("basi", Qword.NANI, Qword.WAPI.mask())
		},
		{	new Qable("Mama", Qword.NANI),
			new Qable("ana#"),
			new Qable("ongea", Qword.FANYANINI), 
			new Qable("na"), 
			new Qable("dereva", Qword.NANI, Qword.WAPI.mask())
		},
		{	new Qable("Rafiki", Qword.NANI),
			new Qable("y#", Qword.NONE, Qword.NANI.mask()), 
			new Qable("ake", Qword.ANANI, Qword.NANI.mask()), 
			new Qable("yumo"),
			new Qable("nyumbani", Qword.WAPI)
		},
		{	new Qable("Lisa na rafiki", Qword.NANI, 0, 3),
			new Qable("y#", Qword.NONE, Qword.NANI.mask()), 
			new Qable("ake", Qword.ANANI, Qword.NANI.mask()), 
			new Qable("Asali", Qword.NONE, Qword.NANI.mask()),
			new Qable("wana#"),
			new Qable("kutana", Qword.FANYANINI), 
			new Qable("mjini", Qword.WAPI)
		},
		{	new Qable("Lisa na Asali", Qword.NANI), 
			new Qable("wana"),
			new Qable("njaa", Qword.NINI, 0, 1), 
			new Qable("sana", Qword.VIPI, Qword.NINI.mask())
		},
		{	new Qable("Lisa na Asali", Qword.NANI, Qword.KWANINI.mask()),
			new Qable("wanapenda", Qword.NONE, Qword.KWANINI.mask() | Qword.NGAPI.mask()),
			new Qable("sambusa", Qword.NINI, Qword.KWANINI.mask() | Qword.NGAPI.mask()), 
			new Qable("#, kwa hiyo", Qword.KWANINI, Qword.NANI.mask() | Qword.NINI.mask() | Qword.NGAPI.mask()), 
			new Qable("wanakula sambusa", Qword.NONE, Qword.NANI.mask() | Qword.NINI.mask()),
			new Qable("nne", Qword.NGAPI, Qword.NANI.mask() | Qword.NINI.mask())
		},
		{	new Qable("Lisa", Qword.NANI), 
			new Qable("ana#"), 
			new Qable("salimia", Qword.FANYANINI, 0, 2),
			new Qable("watu", Qword.NINI, Qword.FANYANINI.mask(), 1), 
			new Qable("watatu", Qword.NGAPI, Qword.FANYANINI.mask() | Qword.NINI.mask(), 0, Nominalclass.MWApl)
		},
		{	new Qable("Lisa", Qword.NANI), 
			new Qable("ame#"), 
			new Qable("soma", Qword.FANYANINI, 0, 2), 
			new Qable("vitabu", Qword.NINI, Qword.FANYANINI.mask(), 1),
			new Qable("kumi", Qword.NGAPI, Qword.FANYANINI.mask() | Qword.NINI.mask(), 0, Nominalclass.KIVIpl)
		},
		{	new Qable("Lisa", Qword.NANI), 
			new Qable("ana#"), 
			new Qable("nunua", Qword.FANYANINI, 0, 2), 
			new Qable("peni", Qword.NINI, Qword.FANYANINI.mask(), 1),
			new Qable("mbili", Qword.NGAPI, Qword.FANYANINI.mask() | Qword.NINI.mask(), 0, Nominalclass.Npl)
		},
		{	new Qable("Asali", Qword.NANI), 
			new Qable("ana#"), 
			new Qable("nunua", Qword.FANYANINI, 0, 2), 
			new Qable("maembe", Qword.NINI, Qword.FANYANINI.mask(), 1),
			new Qable("mabili", Qword.NGAPI, Qword.FANYANINI.mask() | Qword.NINI.mask(), 0, Nominalclass.JIMApl)
		},
		{	new Qable("Asali", Qword.NANI), 
			new Qable("ana#"), 
			new Qable("nunua", Qword.FANYANINI, 0, 2), 
			new Qable("mikate", Qword.NINI, Qword.FANYANINI.mask(), 1),
			new Qable("mibili", Qword.NGAPI, Qword.FANYANINI.mask() | Qword.NINI.mask(), 0, Nominalclass.MMIpl)
		},
		{	new Qable("Lisa", Qword.NANI), 
			new Qable("ana#"), 
			new Qable("nunua", Qword.FANYANINI, 0, 2),
			new Qable("nyuma", Qword.NINI, Qword.FANYANINI.mask(), 1), 
			new Qable("tano", Qword.NGAPI, Qword.FANYANINI.mask() | Qword.NINI.mask(), 0, Nominalclass.Upl)
		},
		{	new Qable("Maziwa", Qword.NANI), 
			new Qable("ana#"), 
			new Qable("fahamu", Qword.FANYANINI, 0, 2), 
			new Qable("mahali", Qword.NINI, Qword.FANYANINI.mask(), 1), 
			new Qable("panane", Qword.NGAPI, Qword.FANYANINI.mask() | Qword.NINI.mask(), 0, Nominalclass.PA)
		},
		{	new Qable("Ni", Qword.NONE, Qword.SAANGAPI.mask()), 
			new Qable("kama", Qword.VIPI, Qword.SAANGAPI.mask()), 
			new Qable("saa moja", Qword.SAANGAPI)
		},
		{	new Qable("Tutafika"),	
			new Qable("saa mbili", Qword.SAANGAPI)
		},
		{	new Qable("Basi", Qword.NINI),
			new Qable("linaondoka"), 
			new Qable("saa moja asubuhi", Qword.SAANGAPI)
		},
		{	new Qable("Wageni", Qword.NANI),
			new Qable("wata#"), 
			new Qable("fika", Qword.FANYANINI), 
			new Qable("kesho", Qword.LINI)
		},
		{	new Qable("Ameleta"),
			new Qable("maji lita", Qword.NINI, 0, 1),
			new Qable("moja", Qword.GANI, Qword.NINI.mask())
		},
		{	new Qable("Nauli"),
			new Qable("ni shilingi elfu", Qword.BEIGANI)
		},
		{	new Qable("Ndizi", Qword.NINI, 0, 1),
			new Qable("tano", Qword.NGAPI, Qword.NINI.mask()),
			new Qable("ni shilingi", Qword.BEIGANI, 0, 1),
			new Qable("elfu sita", Qword.GANI, Qword.BEIGANI.mask())
		},
		{	new Qable("Anasema"),
			new Qable("Kiswahili", Qword.NINI),
			new Qable("kidogo", Qword.VIPI)
		},
		{	new Qable("Gazeti hili", Qword.NINI),
			new Qable("ni"),
			new Qable("zuri sana", Qword.VIPI)
		},
		{	new Qable("Maziwa", Qword.NANI),
			new Qable("ni"),
			new Qable("mazuri", Qword.VIPI),
			new Qable("kwa"),
			new Qable("watoto", Qword.NANI)
		},
	};

	private static final int sentencesz = sentences.length;

	/**
	 * Localized translations of the test sentences
	 */
	private String[] translations;
	/**
	 * Indexed by sentence number, so an added sentence needs a translation at the same position in
	 * both languages; localize() asserts the lengths match.
	 */
	public static final String[] translations_de = { 
		"Das Fahrrad ist auf dem Bus.",
		"Er/sie/es schläft gut.",
		"Herr Odongo wohnt in Dar.",
		"Die Säcke sind auf dem Bus.", 
		"Der Fahrer is vor dem Bus.", 
		"Die Frau unterhält sich mit dem Fahrer.", 
		"Sein Freund ist im Haus.",
		"Lisa und ihre Freundin Asali treffen sich in der Stadt.", 
		"Lisa und Asali haben grossen Hunger.", 
		"Lisa und Asali mögen Sambusa gern, deshalb essen sie vier Sambusa.",
		"Lisa begrüßt drei Menschen.", 
		"Asali hat zehn Bücher gelesen.", 
		"Lisa kauft zwei Stifte.", 
		"Lisa kauft zwei Mango.",
		"Asali kauft zwei Brote.", 
		"Lisa kauft fünf Gabeln.", 
		"Maziwa kennt acht Orte.", 
		"Es ist genau 7:00 Uhr.",
		"Wir werden um 8:00 Uhr ankommen.", 
		"Der Bus fährt um 7:00 Uhr morgens ab.", 
		"Die Gäste werden morgen ankommen.",
		"Er bringt einen Liter Wasser.", 
		"Der Fahrpreis beträgt 1000 Schilling.", 
		"Fünf Bananen kosten 9000 Schilling.",
		"Sie spricht ein wenig Swahili.", 
		"Diese Zeitung ist sehr gut.",
		"Maziwa ist nett zu Kindern." };

	/**
	 * Translation to English
	 */
	public static final String[] translations_en = {
		"The bicycle is on the bus.",
		"He/she/it sleeps well.",
		"Mr. Odongo lives in Dar.",
		"The bags are on the bus.",
		"The driver is in front of the bus.",
		"The woman is chatting with the driver.",
		"His friend is in the house.",
		"Lisa and her friend Asali meet in the city.", 
		"Lisa and Asali are very hungry.", 
		"Lisa and Asali love Sambusa, so they eat four Sambusa.",
		"Lisa welcomes three humans.", 
		"Asali has read ten books.", 
		"Lisa buys two pens.", 
		"Lisa buys two mango.",
		"Asali buys two loafs of bread.", 
		"Lisa buys five forks.", 
		"Maziwa knows eight places.", 
		"It is 7 o'clock exactly.",
		"We will arrive at 8 o'clock.", 
		"The bus leaves at 7 o'clock in the morning.", 
		"The guests will arrive tomorrow.",
		"He brings one litre of water.", 
		"The fare is 1000 shilling.", 
		"Five bananas cost 9000 shilling.", 
		"She speaks Swahili a little bit.", 
		"This newspaper is very good.",
		"Maziwa is kind with children." };

	/**
	 * Short meaning of each question word, in the column order of Qword.qwords; set by localize().
	 */
	public String[] qcheat;

	private static final String[] qcheat_de = {
		"wer/wen/wem",
		"wessen",
		"wie",
		"wie",
		"was",
		"was (Tätigkeit)",
		"wo(-hin,-her)",
		"warum",
		"wann",
		"wann/Uhrzeit",
		"wie viele (Zahl)",
		"wie viel",
		"wie teuer"
		};

	private static final String[] qcheat_en = {
		"who/whom",
		"whose",
		"how",
		"how",
		"what",
		"what (activity)",
		"where",
		"why",
		"when",
		"when (time)",
		"how many (number)",
		"amount",
		"price"
		};
	 
	/**
	 * A sentence is stored in the exercise table as a vector of instances of 'Qable', each holding a text snippet
	 * of the test sentence and a 'range', the number of succeeding Qables which build up a phrase together with the current Qable.
	 */
	private int sentenceN;
	/**
	 * Refers to a row of the shared static table rather than a copy, so it must not be modified.
	 */
	private Qable[] sentence;
	/**
	 * After shuffle() it always points at a Qable whose q() is not NONE, which wrong() relies on
	 * for a valid column.
	 */
	private int askforN;		// index of the Qable that is asked for

	/**
	 * Picks a random sentence and a random Qable with a question word in it. The task marks the asked phrase,
	 * the solution is the question with the phrase replaced by its question word.
	 */
	@Override
	public void shuffle() {
		// the current tasks
		sentenceN = rnd.nextInt(sentencesz);
		sentence = sentences[sentenceN];
		info = translations[sentenceN];
		int possibleaskfors = 0;
		// Counts the snippets that can be asked about, so the chosen one is picked uniformly among
		// them.
		for (int j = 0; j < sentence.length; j++) {
			if (sentence[j].q() != Qword.NONE) {
				possibleaskfors++;
			}
		}
		assert (possibleaskfors > 0);
		int remaining = rnd.nextInt(possibleaskfors);
		// knowing the chosen question, 'askforN' can be calculated to point into the sentence
		askforN = -1;
		// Walks to the (remaining+1)-th askable snippet. In the bicycle sentence the askable
		// indices are 0, 2 and 3, so remaining 1 stops at askforN 2 ("juu ya").
		while (remaining >= 0) {
			askforN++;
			if (sentence[askforN].q() != Qword.NONE) {
				remaining--;
			}
		}
		// task
		task = "";
		String whitespace = "";
		for (int i = 0; i < sentence.length; i++) {
			String text = sentence[i].txt();
			boolean leftextension = text.startsWith("#");
			boolean rightextension = text.endsWith("#");
			// no whitespace before a snippet that extends the previous one
			if (leftextension) {
				whitespace = "";
			}
			assert (askforN + sentence[askforN].range() < sentence.length);
			// 'leftmark' is set before the asked phrase, or before the snippet it is attached to
			String leftmark = (((i == askforN - 1) && rightextension) || ((i == askforN) && !((i > 0) && sentence[i - 1].txt().endsWith("#")))) ? MARK : "";
			// 'rightmark' is set at the end of the asked phrase
			String rightmark = (i == askforN + sentence[askforN].range()) ? MARK : "";
			// Every "#" is stripped only after the glue flags have been read, so "#, kwa hiyo"
			// appears as ", kwa hiyo" directly after "sambusa".
			task += whitespace + leftmark + text.replaceAll("#", "") + rightmark;
			whitespace = rightextension ? "" : " ";
		}
		task += ".";
		// solution
		solution = "";
		whitespace = "";
		for (int i = 0; i < sentence.length; i++) {
			// Keeps a snippet only if its mask() shares no bit with the asked question word's
			// mask, so the asked snippet itself must not carry that bit or it would vanish. Asking
			// KWANINI in the Sambusa sentence drops the three snippets marked with KWANINI and
			// yields "Kwa nini wanakula sambusa nne?"
			if ((sentence[i].mask() & sentence[askforN].q().mask()) == 0) {
				String txt = sentence[i].txt();
				boolean rightextension = txt.endsWith("#");
				String snippet = txt.replaceAll("#", "");
				if (i == askforN) {
					// JE is appended to the snippet, so "Amelala" becomes "Amelalaje" (with
					// "vizuri" masked out). NGAPI takes the prefix of the Qable's nominal class,
					// and any other word replaces the snippet outright.
					snippet = sentence[i].q().qword(snippet, sentence[i].ncl());
				}
				// no whitespace after a snippet that is extended by the next one
				solution += whitespace + snippet;
				// For example, "ana" followed by "fanya nini" gives "anafanya nini".
				whitespace = rightextension ? "" : " ";
			}
		}
		solution += "?";
		// uppercase the first letter
		solution = solution.substring(0, 1).toUpperCase() + solution.substring(1);
	}

	@Override
	public void wrong() {
		super.wrong();
		// Never -1, because the asked Qable's q() is never NONE.
		int qwordN = Qword.qwords(sentence[askforN].q());
		assert (0 <= qwordN);
		assert (qwordN < wrongtableXrange().length);
		// Row 0 is the only row, since the constructor passes a single empty y label.
		wrongtable[0][qwordN]++;
	}

	/**
	 * translations and qcheat have no initializers, so values set here while the superclass
	 * constructor runs are not overwritten afterwards; adding an initializer would reset them.
	 */
	@Override
	protected void localize(String language) {
		// Any language code other than "de" falls back to English.
		if (language.contentEquals("de")) {
			translations = translations_de;
			qcheat = qcheat_de;
		} else {
			translations = translations_en;
			qcheat = qcheat_en;
		}
		assert (translations.length == sentences.length);
		assert (qcheat.length == Qword.qwords.length);
	}

	/**
	 * Default constructor 
	 */
	public Questions() {
		// The superclass constructor has already called localize(), so translations is set before
		// the first shuffle() reads it.
		super(Qword.qwords, new String[] { "" });
		// setup the first example and show it
		shuffle();
	}

}
