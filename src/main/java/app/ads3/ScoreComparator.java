/*
 * Orders items by descending score from the given Scorer, scoring both items anew on every
 * comparison.
 */
package app.ads3;

import java.util.Comparator;
import java.util.regex.Pattern;

public final class ScoreComparator implements Comparator {
	public final Scorer supplier;

	public ScoreComparator(Scorer supplier) {
		this.supplier = supplier;
	}

	@Override
	public final int compare(Object first, Object second) {
		Scorer scorer = this.supplier;
		Pattern dummy = CodecPatterns.pattern;
		int v1 = scorer.score(second);
		int v2 = scorer.score(first);
		// Example: first scores 5 and second scores 3, giving 3 - 5 = -2, so first sorts ahead.
		return v1 - v2;
	}
}
