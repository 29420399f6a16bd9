/*
 * Copies a SortedEntryList into plain arrays: names into keys, secondary keys into values and
 * primary keys into extraValues, with a zero-filled counts array and index starting at 0.
 */
package app.ads2;

import java.util.ArrayList;

public final class SnapshotArrays {
  public final String[] keys;
  public final double[] values;
  public final int[] counts;
  public final double[] extraValues;
  public int index;

  public SnapshotArrays(app.ads2.SortedEntryList sortedEntryList) {
    // Both keys and counts take their size from secondaryKeys; toArray still returns a larger new
    // array when names holds more entries.
    final int size = sortedEntryList.secondaryKeys.size();
    this.keys = sortedEntryList.names.toArray(new String[size]);

    final ArrayList<Double> s = sortedEntryList.secondaryKeys;
    final int numValues = s.size();
    this.values = new double[numValues];
    // Each Double is unboxed here, so a null element throws NullPointerException.
    for (int i = 0; i < numValues; ++i) this.values[i] = s.get(i);

    final ArrayList<Double> p = sortedEntryList.primaryKeys;
    final int numExtraValues = p.size();
    this.extraValues = new double[numExtraValues];
    for (int i = 0; i < numExtraValues; ++i) this.extraValues[i] = p.get(i);

    this.counts = new int[size];
    this.index = 0;
  }
}
