/*
 * Stores fields as parallel arrays of encoded tags and values in insertion order, and writes or
 * sizes them by the wire format. Each tag packs the field number shifted left by three with the
 * wire type in the low three bits, and the wire type fixes the value's boxed type. Mutable sets
 * grow through addField, while EMPTY and sets built with mutable false reject additions.
 * getSerializedSize caches its sum in memoizedSize.
 */
package app.proto;

import java.util.Arrays;

public final class TaggedFieldSet {
    /**
     * Shared zero-length, immutable set; addField on it throws UnsupportedOperationException.
     */
    public static final TaggedFieldSet EMPTY = new TaggedFieldSet(0, new int[0], new Object[0], false);
    public int count;
    public boolean mutable;
    /**
     * -1 means not yet computed; any other value is returned as is by getSerializedSize.
     */
    public int memoizedSize = -1;
    public int[] tags;
    public Object[] values;

    /**
     * Example: tag 26 gives field 26 >>> 3 = 3 and wire type 26 & 7 = 2, so the value is written
     * as bytes. Types 0 and 1 expect Long, 2 ByteString2, 3 a nested set and 5 Integer; 4, 6 and 7
     * throw.
     */
    public final void writeTo(FieldWriter fieldWriter) {
        if (this.count != 0) {
            for (int i = 0; i < this.count; i++) {
                int i2 = this.tags[i];
                Object obj = this.values[i];
                int i3 = i2 >>> 3;
                i2 &= 7;
                if (i2 == 0) {
                    fieldWriter.writeVarint64(i3, ((Long) obj).longValue());
                } else if (i2 != 1) {
                    if (i2 != 2) {
                        if (i2 != 3) {
                            if (i2 != 5) {
                                throw new RuntimeException(new InvalidWireTypeException());
                            }
                            fieldWriter.writeFixed32(i3, ((Integer) obj).intValue());
                        } else {
                            // A group is its start tag with type 3, the nested set's fields, then
                            // an end tag with type 4 and the same field number.
                            fieldWriter.codedOutput.writeTag(i3, 3);
                            ((TaggedFieldSet) obj).writeTo(fieldWriter);
                            fieldWriter.codedOutput.writeTag(i3, 4);
                        }
                    } else {
                        fieldWriter.writeBytes(i3, (ByteString2) obj);
                    }
                } else {
                    fieldWriter.writeFixed64(i3, ((Long) obj).longValue());
                }
            }
        }
    }

    public final int getSerializedSize() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.count; i3++) {
            int i4 = this.tags[i3];
            Object obj = this.values[i3];
            int i5 = i4 >>> 3;
            int i6 = i4 & 7;
            if (i6 == 0) {
                // Varint: tag size plus the value's varint length; field 1 with value 300 gives
                // tag 8 in 1 byte and 300 in 2 bytes, 3 in total.
                i2 += CodedOutput.computeVarintSize(i5 << 3) + CodedOutput.computeUInt64SizeNoTag(((Long) obj).longValue());
            } else if (i6 == 1) {
                ((Long) obj).longValue();
                // Fixed64 always takes 8 bytes after the tag.
                i2 += CodedOutput.computeVarintSize(i5 << 3) + 8;
            } else if (i6 == 2) {
                ByteString2 bytes = (ByteString2) obj;
                int tagSize = CodedOutput.computeVarintSize(i5 << 3);
                int size = bytes.size();
                // Length-delimited: tag, varint length, then the bytes; field 3 holding 5 bytes
                // costs 1 + 1 + 5 = 7.
                i2 += CodedOutput.computeVarintSize(size) + size + tagSize;
            } else if (i6 != 3) {
                if (i6 != 5) {
                    // Unlike writeTo, an unknown wire type here throws IllegalStateException.
                    throw new IllegalStateException(new InvalidWireTypeException());
                }
                ((Integer) obj).intValue();
                i2 += CodedOutput.computeVarintSize(i5 << 3) + 4;
            } else {
                // A group counts its tag twice, once for the start tag and once for the end tag,
                // plus the nested set's own size.
                i2 += (CodedOutput.computeTagSize(i5) * 2) + ((TaggedFieldSet) obj).getSerializedSize();
            }
        }
        this.memoizedSize = i2;
        return i2;
    }

    public TaggedFieldSet() {
        // Starts with room for 8 fields and accepts additions.
        this(0, new int[8], new Object[8], true);
    }

    /**
     * Takes the arrays as given; count must not exceed their lengths, and only the first count
     * entries are read.
     */
    public TaggedFieldSet(int i, int[] iArr, Object[] objArr, boolean z) {
        this.count = i;
        this.tags = iArr;
        this.values = objArr;
        this.mutable = z;
    }

    public static TaggedFieldSet newInstance() {
        return new TaggedFieldSet(0, new int[8], new Object[8], true);
    }

    /**
     * Sets are equal when counts match and the first count tags and values match pairwise;
     * capacity, mutability and memoizedSize play no part. Each compared value must be non-null,
     * since equals is called on it.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            if (obj instanceof TaggedFieldSet) {
                TaggedFieldSet taggedFieldSet = (TaggedFieldSet) obj;
                int i = this.count;
                if (i == taggedFieldSet.count) {
                    int[] iArr = this.tags;
                    int[] iArr2 = taggedFieldSet.tags;
                    for (int i2 = 0; i2 < i; i2++) {
                        if (iArr[i2] != iArr2[i2]) {
                            return false;
                        }
                    }
                    Object[] objArr = this.values;
                    Object[] objArr2 = taggedFieldSet.values;
                    int i3 = this.count;
                    for (i = 0; i < i3; i++) {
                        if (!objArr[i].equals(objArr2[i])) {
                            return false;
                        }
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines count, a hash over the tags and one over the values, each reading only the
        // first count entries, so equal sets hash alike.
        int i = this.count;
        int i2 = (i + 527) * 31;
        int[] iArr = this.tags;
        int i3 = 17;
        for (int i4 = 0; i4 < i; i4++) {
            i3 = (i3 * 31) + iArr[i4];
        }
        i2 = (i2 + i3) * 31;
        Object[] objArr = this.values;
        int i5 = this.count;
        int i6 = 17;
        for (i = 0; i < i5; i++) {
            i6 = (i6 * 31) + objArr[i].hashCode();
        }
        return i2 + i6;
    }

    public final void addField(int i, Object obj) {
        if (this.mutable) {
            int i2 = this.count;
            int[] iArr = this.tags;
            if (i2 == iArr.length) {
                // A full array grows by 8 while it holds fewer than 4 entries, else by half its
                // count: 8 full becomes 12, then 18, then 27.
                int i3 = i2 + (i2 < 4 ? 8 : i2 >> 1);
                this.tags = Arrays.copyOf(this.tags, i3);
                this.values = Arrays.copyOf(this.values, i3);
            }
            int[] iArr2 = this.tags;
            i2 = this.count;
            iArr2[i2] = i;
            this.values[i2] = obj;
            this.count = i2 + 1;
            return;
        }
        throw new UnsupportedOperationException();
    }
}
