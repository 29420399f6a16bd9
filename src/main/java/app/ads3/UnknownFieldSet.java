/*
 * Stores unknown proto fields in two parallel arrays of tags and values. Each tag packs the field
 * number in its high bits and the wire type in its low three bits. addField appends while the set
 * is mutable and grows both arrays together. getSerializedSize computes the encoded size,
 * recursing into groups, and caches it. writeTo emits each field through a MessageWriter according
 * to its wire type. equals and hashCode compare count, tags and values position by position.
 */
package app.ads3;

import java.util.Arrays;

public final class UnknownFieldSet {
    /**
     * Shared empty set with zero-length arrays and mutable set to false, so addField on it throws
     * UnsupportedOperationException.
     */
    public static final UnknownFieldSet EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);

    /**
     * Number of slots in use. The arrays may be longer than this.
     */
    public int count;
    public boolean mutable;
    /**
     * -1 means the size has not been computed yet. getSerializedSize stores its result here.
     */
    public int memoizedSize = -1;

    public int[] tags;
    public Object[] values;

    /**
     * Starts mutable with room for 8 fields, the same as newInstance().
     */
    public UnknownFieldSet() {
        this(0, new int[8], new Object[8], true);
    }

    public UnknownFieldSet(int i, int[] iArr, Object[] objArr, boolean z) {
        this.count = i;
        this.tags = iArr;
        this.values = objArr;
        this.mutable = z;
    }

    public static UnknownFieldSet newInstance() {
        return new UnknownFieldSet(0, new int[8], new Object[8], true);
    }

    public final int getSerializedSize() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.count; i3++) {
            int i4 = this.tags[i3];
            int fieldNumber = i4 >>> 3;

            switch (i4 & 7) {
                case 0:
                    long longValue = ((Long) this.values[i3]).longValue();
                    // A varint field costs the varint size of its tag plus the varint size of its
                    // value.
                    i2 += ProtoOutputStream.computeVarintSize(fieldNumber << 3) + ProtoOutputStream.computeVarintSize(longValue);
                    break;
                case 1:
                    ((Long) this.values[i3]).longValue();
                    i2 += ProtoOutputStream.computeVarintSize(fieldNumber << 3) + 8;
                    break;
                case 2:
                    ByteString byteString = (ByteString) this.values[i3];
                    int tagSize = ProtoOutputStream.computeVarintSize(fieldNumber << 3);
                    int size = byteString.size();
                    // A length-delimited field costs its tag, a varint length prefix and the
                    // payload bytes.
                    i2 += ProtoOutputStream.computeVarintSize(size) + size + tagSize;
                    break;
                case 3:
                    // a group is framed by a start tag and an end tag
                    int groupTagSize = ProtoOutputStream.computeTagSize(fieldNumber);
                    // The nested set's size is itself memoized in that set.
                    i2 += groupTagSize + groupTagSize + ((UnknownFieldSet) this.values[i3]).getSerializedSize();
                    break;
                case 5:
                    ((Integer) this.values[i3]).intValue();
                    i2 += ProtoOutputStream.computeVarintSize(fieldNumber << 3) + 4;
                    break;
                // Wire type 4 and the unused types 6 and 7 are rejected here.
                default:
                    throw new IllegalStateException(ProtoParseException.message());
            }

        }
        this.memoizedSize = i2;
        return i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof UnknownFieldSet)) {
            return false;
        }
        UnknownFieldSet unknownFieldSet = (UnknownFieldSet) obj;
        int i = this.count;
        if (i == unknownFieldSet.count) {
            int[] iArr = this.tags;
            int[] iArr2 = unknownFieldSet.tags;
            for (int i2 = 0; i2 < i; i2++) {
                if (iArr[i2] != iArr2[i2]) {
                    return false;
                }
            }
            Object[] objArr = this.values;
            Object[] objArr2 = unknownFieldSet.values;
            int i3 = this.count;
            for (int i4 = 0; i4 < i3; i4++) {
                // Values are compared with equals, so boxed numbers and ByteStrings compare by
                // content.
                if (!objArr[i4].equals(objArr2[i4])) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * i is the full tag, that is the field number shifted left by three, ORed with the wire type.
     */
    public final void addField(int i, Object obj) {
        if (this.mutable) {
            int i2 = this.count;
            if (i2 == this.tags.length) {
                // A full array grows by 8 when the count is below 4, and by half otherwise. For
                // example, a capacity of 8 grows to 12, then to 18.
                int i3 = (i2 < 4 ? 8 : i2 >> 1) + i2;
                this.tags = Arrays.copyOf(this.tags, i3);
                this.values = Arrays.copyOf(this.values, i3);
            }
            this.tags[i2] = i;
            this.values[i2] = obj;
            this.count = i2 + 1;
            return;
        }
        // Immutable sets such as EMPTY reject every addition.
        throw new UnsupportedOperationException();
    }

    @Override
    public final int hashCode() {
        int i = this.count;
        int i2 = (i + 527) * 31;
        int[] iArr = this.tags;
        int i3 = 17;
        for (int i4 = 0; i4 < i; i4++) {
            i3 = iArr[i4] + (i3 * 31);
        }
        int i5 = (i2 + i3) * 31;
        Object[] objArr = this.values;
        int i6 = 17;
        for (int i8 = 0; i8 < this.count; i8++) {
            i6 = objArr[i8].hashCode() + (i6 * 31);
        }
        return i5 + i6;
    }

    public final void writeTo(MessageWriter messageWriter) {
        // An empty set writes nothing.
        if (this.count != 0) {
            for (int i = 0; i < this.count; i++) {
                int i2 = this.tags[i];
                Object obj = this.values[i];
                int i3 = i2 >>> 3;
                // the low three bits of a tag hold the wire type
                switch (i2 & 7) {
                    case 0:
                        messageWriter.writeUInt64(i3, ((Long) obj).longValue());
                        break;
                    case 1:
                        messageWriter.writeFixed64(i3, ((Long) obj).longValue());
                        break;
                    case 2:
                        messageWriter.writeBytes(i3, (ByteString) obj);
                        break;
                    case 3:
                        // A group is written as a start tag of wire type 3, then its nested
                        // fields, then an end tag of wire type 4 with the same field number.
                        messageWriter.writer.writeTag(i3, 3);
                        ((UnknownFieldSet) obj).writeTo(messageWriter);
                        messageWriter.writer.writeTag(i3, 4);
                        break;
                    case 5:
                        messageWriter.writeFixed32(i3, ((Integer) obj).intValue());
                        break;
                    default:
                        // Any wire type other than 0, 1, 2, 3 and 5 makes the write fail.
                        throw new RuntimeException(ProtoParseException.message());
                }
            }
        }
    }
}
