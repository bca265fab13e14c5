package elbeto.japonais.app.data.tools;

public class StringTools {

	/**
	 * Levenshtein distance: the fewest insertions, deletions and substitutions of one character
	 * that turn a into b.
	 */
	public static int LDistance(String a, String b) {
		int[] prec = new int[b.length() + 1];
		int[] cour = new int[b.length() + 1];
		for (int j = 0; j <= b.length(); j++)
			prec[j] = j;
		for (int i = 1; i <= a.length(); i++) {
			cour[0] = i;
			for (int j = 1; j <= b.length(); j++) {
				int cout = a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1;
				cour[j] = Math.min(Math.min(cour[j - 1] + 1, prec[j] + 1), prec[j - 1] + cout);
			}
			int[] tmp = prec;
			prec = cour;
			cour = tmp;
		}
		return prec[b.length()];
	}
}
