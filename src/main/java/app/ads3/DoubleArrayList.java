/*
 * A growable list of primitive doubles backed by an array, where size marks how many leading slots
 * are in use and slots past it are ignored. Mutators call ensureMutable first and bump modCount.
 * Equality and hashing compare raw bit patterns, while indexOf and contains compare with ==.
 */
package app.ads3;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

import app.coroutine.DynamiteResults;
import app.ads3.Formatter;

public final class DoubleArrayList extends ProtoList implements RandomAccess, Marker9 {

  /**
   * Capacity can exceed size; only indexes below size hold list elements.
   */
  public double[] array;
  public int size;

  @Override
  public final void add(int index, Object d) {
    double d2 = ((Double) d).doubleValue();
    ensureMutable();
    // Inserting at index == size is allowed and appends.
    if (index < 0 || index > this.size) {
      throw new IndexOutOfBoundsException(Formatter.format("Index:", index, ", Size:", this.size));
    }
    int i = this.size;
    double[] elements = this.array;
    if (i < elements.length) {
      System.arraycopy(elements, index, elements, index + 1, i - index);
    } else {
      // When full, the elements before index and after it are copied into the grown array in two
      // pieces, leaving the slot at index free for the new value.
      double[] grown = new double[DynamiteResults.newCapacity(i, 3, 2, 1)];
      System.arraycopy(elements, 0, grown, 0, index);
      System.arraycopy(this.array, index, grown, index + 1, this.size - index);
      this.array = grown;
    }
    this.array[index] = d2;
    this.size++;
    modCount++;
  }

  @Override
  public final boolean addAll(Collection collection) {
    ensureMutable();
    Charset charset = ProtoUtil.UTF8;
    Objects.requireNonNull(collection);
    // Only another DoubleArrayList gets the bulk array copy; other collections go through the
    // superclass one element at a time.
    if (!(collection instanceof DoubleArrayList)) {
      return super.addAll(collection);
    }
    DoubleArrayList doubleArrayList = (DoubleArrayList) collection;
    int i = doubleArrayList.size;
    if (i == 0) {
      return false;
    }
    int i2 = this.size;
    // Guards against size + added overflowing int, which would otherwise give a negative length.
    if (Integer.MAX_VALUE - i2 >= i) {
      int i3 = i2 + i;
      double[] elements = this.array;
      if (i3 > elements.length) {
        // Grows to exactly the needed length, with no spare room.
        this.array = Arrays.copyOf(elements, i3);
      }
      System.arraycopy(doubleArrayList.array, 0, this.array, this.size, doubleArrayList.size);
      this.size = i3;
      modCount++;
      return true;
    }
    throw new OutOfMemoryError();
  }

  public final void addDouble(double d) {
    ensureMutable();
    int i = this.size;
    double[] elements = this.array;
    // Grows only when every slot is used; otherwise writes into the next free slot.
    if (i == elements.length) {
      double[] grown = new double[DynamiteResults.newCapacity(i, 3, 2, 1)];
      System.arraycopy(elements, 0, grown, 0, i);
      this.array = grown;
    }
    double[] current = this.array;
    int i2 = this.size;
    this.size = i2 + 1;
    current[i2] = d;
  }

  public final void checkIndex(int i) {
    if (i < 0 || i >= this.size) {
      throw new IndexOutOfBoundsException(Formatter.format("Index:", i, ", Size:", this.size));
    }
  }

  /**
   * Starts empty with room for 10 values.
   */
  public DoubleArrayList() {
    this(0, new double[10]);
  }

  /**
   * Takes the array as is; i is the count of its leading slots that are in use and must not exceed
   * values.length.
   */
  public DoubleArrayList(int i, double[] values) {
    this.array = values;
    this.size = i;
  }

  @Override
  public final boolean add(Object obj) {
    addDouble(((Double) obj).doubleValue());
    return true;
  }

  @Override
  public final boolean contains(Object obj) {
    return indexOf(obj) != -1;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof DoubleArrayList)) {
      return super.equals(obj);
    }
    DoubleArrayList doubleArrayList = (DoubleArrayList) obj;
    if (this.size != doubleArrayList.size) {
      return false;
    }
    double[] otherArray = doubleArrayList.array;
    for (int i = 0; i < this.size; i++) {
      // Comparing bits makes NaN equal to NaN but 0.0 differ from -0.0, e.g. lists [0.0] and
      // [-0.0] are not equal.
      if (Double.doubleToLongBits(this.array[i]) != Double.doubleToLongBits(otherArray[i])) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final Object get(int i) {
    checkIndex(i);
    return Double.valueOf(this.array[i]);
  }

  @Override
  public final int hashCode() {
    int i = 1;
    for (int i2 = 0; i2 < this.size; i2++) {
      // Hashes the same bit patterns that equals compares, so equal lists give equal hashes.
      i = (i * 31) + ProtoUtil.hashLong(Double.doubleToLongBits(this.array[i2]));
    }
    return i;
  }

  @Override
  public final int indexOf(Object obj) {
    if (!(obj instanceof Double)) {
      return -1;
    }
    double doubleValue = ((Double) obj).doubleValue();
    int i = this.size;
    for (int i2 = 0; i2 < i; i2++) {
      // Uses ==, so a NaN is never found and 0.0 matches a stored -0.0.
      if (this.array[i2] == doubleValue) {
        return i2;
      }
    }
    return -1;
  }

  @Override
  public final Object remove(int i) {
    ensureMutable();
    checkIndex(i);
    double[] elements = this.array;
    double d = elements[i];
    int i2 = this.size;
    // Removing the last element needs no shift; the stale value stays in the array past size.
    if (i < i2 - 1) {
      System.arraycopy(elements, i + 1, elements, i, (i2 - i) - 1);
    }
    this.size--;
    modCount++;
    return Double.valueOf(d);
  }

  @Override
  public final void removeRange(int i, int i2) {
    ensureMutable();
    if (i2 < i) {
      throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }
    double[] elements = this.array;
    // Moves the tail down over the removed span: with size 5, removing [1, 3) copies elements 3
    // and 4 to slots 1 and 2 and leaves size 3.
    System.arraycopy(elements, i2, elements, i, this.size - i2);
    this.size -= i2 - i;
    modCount++;
  }

  @Override
  public final Object set(int i, Object obj) {
    // Replaces in place without changing modCount, since the list's structure stays the same.
    double d = ((Double) obj).doubleValue();
    ensureMutable();
    checkIndex(i);
    double[] elements = this.array;
    double previous = elements[i];
    elements[i] = d;
    return Double.valueOf(previous);
  }

  @Override
  public final int size() {
    return this.size;
  }

  static {
    new DoubleArrayList(0, new double[0]).isMutable = false;
  }

  @Override
  public final ImmutableIntList mutableCopyWithCapacity(int i) {
    // The requested capacity must hold every current element; the copy keeps the same size.
    if (i >= this.size) {
      return new DoubleArrayList(this.size, Arrays.copyOf(this.array, i));
    }
    throw new IllegalArgumentException();
  }
}
