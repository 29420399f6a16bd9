/*
 * Growable list of primitive longs: values is the backing array and count the logical size, so
 * slots at count and beyond are spare capacity. get and set box at the boundary, and addLong
 * appends without boxing. Every mutator calls ensureMutable first. Single-element growth uses
 * DynamiteResults.newCapacity, while addAll from another LongArrayList grows to the exact combined
 * size.
 */
package app.proto;

import app.coroutine.DynamiteResults;
import text.Formats;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class LongArrayList extends MutableList implements RandomAccess, RandomAccessList, LongList {
    public static final LongArrayList EMPTY;
    /**
     * Logical size; entries of values at this index and above are not list elements.
     */
    public int count;
    public long[] values;

    static {
        LongArrayList longArrayList = new LongArrayList(new long[0], 0);
        EMPTY = longArrayList;
        longArrayList.isMutable = false;
    }

    public LongArrayList() {
        this(new long[10], 0);
    }

    /**
     * Adopts the array as is, without copying; i becomes the size and must not exceed jArr.length.
     */
    public LongArrayList(long[] jArr, int i) {
        this.values = jArr;
        this.count = i;
    }

    @Override
    public final void add(int i, Object obj) {
        // Unboxing comes first, so a null or non-Long argument fails before the mutability and
        // index checks.
        long longValue = ((Long) obj).longValue();
        ensureMutable();
        if (i < 0) {
            throw new IndexOutOfBoundsException(Formats.join("Index:", i, ", Size:", this.count));
        }
        int i2 = this.count;
        // An index equal to count is allowed and appends at the end.
        if (i > i2) {
            throw new IndexOutOfBoundsException(Formats.join("Index:", i, ", Size:", this.count));
        }
        long[] jArr = this.values;
        // With spare room the tail shifts right in place, e.g. count 3 and index 1 moves two
        // elements to indices 2 and 3; when full, a new array is filled around the gap at i.
        if (i2 < jArr.length) {
            System.arraycopy(jArr, i, jArr, i + 1, i2 - i);
        } else {
            long[] jArr2 = new long[DynamiteResults.newCapacity(i2, 3, 2, 1)];
            System.arraycopy(jArr, 0, jArr2, 0, i);
            System.arraycopy(this.values, i, jArr2, i + 1, this.count - i);
            this.values = jArr2;
        }
        this.values[i] = longValue;
        this.count++;
        this.modCount++;
    }

    @Override
    public final boolean add(Object obj) {
        addLong(((Long) obj).longValue());
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        Charset charset = ProtoUtil.UTF_8;
        collection.getClass();
        if (!(collection instanceof LongArrayList)) {
            return super.addAll(collection);
        }
        LongArrayList longArrayList = (LongArrayList) collection;
        int i = longArrayList.count;
        if (i == 0) {
            return false;
        }
        int i2 = this.count;
        // Guards int overflow of the combined size: with count Integer.MAX_VALUE - 2, adding 3
        // more would wrap negative.
        if (Integer.MAX_VALUE - i2 < i) {
            throw new OutOfMemoryError();
        }
        int i3 = i2 + i;
        long[] jArr = this.values;
        if (i3 > jArr.length) {
            this.values = Arrays.copyOf(jArr, i3);
        }
        // Copies only the other list's first count elements into the space after this list's
        // elements.
        System.arraycopy(longArrayList.values, 0, this.values, this.count, longArrayList.count);
        this.count = i3;
        this.modCount++;
        return true;
    }

    public final void addLong(long j) {
        ensureMutable();
        int i = this.count;
        long[] jArr = this.values;
        if (i == jArr.length) {
            long[] jArr2 = new long[DynamiteResults.newCapacity(i, 3, 2, 1)];
            System.arraycopy(jArr, 0, jArr2, 0, i);
            this.values = jArr2;
        }
        long[] jArr3 = this.values;
        int i2 = this.count;
        this.count = i2 + 1;
        jArr3[i2] = j;
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= this.count) {
            throw new IndexOutOfBoundsException(Formats.join("Index:", i, ", Size:", this.count));
        }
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
        // Fast path compares the two arrays only up to count; other lists go to the superclass.
        if (!(obj instanceof LongArrayList)) {
            return super.equals(obj);
        }
        LongArrayList longArrayList = (LongArrayList) obj;
        int i = this.count;
        if (i != longArrayList.count) {
            return false;
        }
        long[] jArr = longArrayList.values;
        for (int i2 = 0; i2 < this.count; i2++) {
            if (this.values[i2] != jArr[i2]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return Long.valueOf(this.values[i]);
    }

    @Override
    public final int hashCode() {
        // Folds from 1 with multiplier 31 like List.hashCode, hashing each long via
        // ProtoUtil.hashLong; only the first count slots take part.
        int i = 1;
        for (int i2 = 0; i2 < this.count; i2++) {
            i = (i * 31) + ProtoUtil.hashLong(this.values[i2]);
        }
        return i;
    }

    @Override
    public final int indexOf(Object obj) {
        // Anything but a Long, including null or an Integer of the same value, never matches.
        if (!(obj instanceof Long)) {
            return -1;
        }
        long longValue = ((Long) obj).longValue();
        int i = this.count;
        for (int i2 = 0; i2 < i; i2++) {
            if (this.values[i2] == longValue) {
                return i2;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        long[] jArr = this.values;
        long j = jArr[i];
        int i2 = this.count;
        // No shift when removing the last element; e.g. count 4, remove 1 slides the two elements
        // at 2 and 3 down one.
        if (i < i2 - 1) {
            System.arraycopy(jArr, i + 1, jArr, i, (i2 - i) - 1);
        }
        this.count--;
        this.modCount++;
        return Long.valueOf(j);
    }

    @Override
    public final void removeRange(int i, int i2) {
        ensureMutable();
        if (i2 < i) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        long[] jArr = this.values;
        // e.g. count 5, removeRange(1, 3) moves the two elements from index 3 to 1 and leaves
        // count 3.
        System.arraycopy(jArr, i2, jArr, i, this.count - i2);
        this.count -= i2 - i;
        this.modCount++;
    }

    @Override
    public final Object set(int i, Object obj) {
        long longValue = ((Long) obj).longValue();
        ensureMutable();
        checkIndex(i);
        long[] jArr = this.values;
        long j = jArr[i];
        jArr[i] = longValue;
        return Long.valueOf(j);
    }

    @Override
    public final int size() {
        return this.count;
    }

    @Override
    public final ProtoList mutableCopyWithCapacity(int i) {
        // The copy gets exactly i slots and keeps count, so i below the size is rejected.
        if (i < this.count) {
            throw new IllegalArgumentException();
        }
        return new LongArrayList(Arrays.copyOf(this.values, i), this.count);
    }
}
