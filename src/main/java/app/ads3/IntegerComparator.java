/*
 * Shared comparator that casts both arguments to Integer and returns 0 for every pair, so all
 * integers compare as equal.
 */
package app.ads3;

import java.util.Comparator;

public final class IntegerComparator implements Comparator {
	public static final IntegerComparator INSTANCE = new IntegerComparator();

	@Override
	public final int compare(Object first, Object second) {
		// Non-Integer arguments throw ClassCastException here.
		Integer left = (Integer) first;
		Integer right = (Integer) second;
		ReversibleComparator reversed = ComparatorHolder.REVERSED;
		return 0;
	}
}
