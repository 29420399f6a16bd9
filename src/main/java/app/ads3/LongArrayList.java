/*
 * List of longs held in an array of initial capacity 32 plus a count; get checks indices against
 * the count, not the array length.
 */
package app.ads3;

import app.ads3.Formatter;

public final class LongArrayList {
  public long[] values;
  public int size;

  public LongArrayList() {
    this.values = new long[32];
  }

  public final long get(int index) {
    int size = this.size;
    // With size 0 every index fails, even though 32 slots exist.
    if (index >= 0 && index < size) {
      return this.values[index];
    } else {
      String message = Formatter.format("Invalid index ", index, ", size is ", size);
      throw new IndexOutOfBoundsException(message);
    }
  }
}
