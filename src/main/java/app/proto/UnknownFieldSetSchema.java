/*
 * Bridges GeneratedMessage and its TaggedFieldSet of unknown fields. It reads and replaces a
 * message's set, merges two sets, adds varint values and freezes the set. It measures and writes
 * the set through the set's own methods, and getMessageSetSize computes and caches the set's size
 * in message-set form.
 */
package app.proto;

import java.util.Arrays;

public final class UnknownFieldSetSchema extends UnsafeAccessor {
    @Override
    public final Object merge(Object obj1, Object obj2) {
        TaggedFieldSet empty = TaggedFieldSet.EMPTY;
        TaggedFieldSet other = (TaggedFieldSet) obj2;
        // Merging with an empty set returns the first argument itself rather than a new set.
        if (other.equals(empty)) {
            return obj1;
        }
        TaggedFieldSet current = (TaggedFieldSet) obj1;
        // The result holds both counts, with the other set's tags and values appended after the
        // current ones: merging 2 entries with 3 gives 5, with the original entries in slots 0 and
        // 1.
        int i = current.count + other.count;
        int[] tags = Arrays.copyOf(current.tags, i);
        System.arraycopy(other.tags, 0, tags, current.count, other.count);
        Object[] values = Arrays.copyOf(current.values, i);
        System.arraycopy(other.values, 0, values, current.count, other.count);
        return new TaggedFieldSet(i, tags, values, true);
    }

    @Override
    public final void writeTo(Object message, FieldWriter writer) {
        TaggedFieldSet fieldSet = (TaggedFieldSet) message;
        fieldSet.writeTo(writer);
    }

    @Override
    public final int getSerializedSize(Object fieldSet) {
        return ((TaggedFieldSet) fieldSet).getSerializedSize();
    }

    @Override
    public final TaggedFieldSet newFieldSet() {
        return TaggedFieldSet.newInstance();
    }

    @Override
    public final void setFieldSet(Object message, Object unknownFields) {
        TaggedFieldSet fieldSet = (TaggedFieldSet) unknownFields;
        ((GeneratedMessage) message).unknownFields = fieldSet;
    }

    @Override
    public final TaggedFieldSet getFieldSet(Object message) {
        return ((GeneratedMessage) message).unknownFields;
    }

    /**
     * The tag is the field number shifted left three bits, leaving wire type 0 (varint) in the low
     * bits, so field 5 becomes tag 40.
     */
    @Override
    public final void addLong(int taggedNumber, long value, Object fieldSet) {
        ((TaggedFieldSet) fieldSet).addField(taggedNumber << 3, Long.valueOf(value));
    }

    @Override
    public final void finish(Object message) {
        ((GeneratedMessage) message).unknownFields.mutable = false;
    }

    @Override
    public final int getMessageSetSize(Object obj) {
        TaggedFieldSet fieldSet = (TaggedFieldSet) obj;
        // -1 marks a size that has not been computed yet
        int size = fieldSet.memoizedSize;
        // For each entry it adds the varint sizes of 8 (twice), 16, the field number tag>>>3 and
        // 24, plus a length varint and the bytes: field 5 holding 10 bytes adds 1+1+1+1+1+1+10 =
        // 16.
        if (size == -1) {
            size = 0;
            for (int i = 0; i < fieldSet.count; i++) {
                int tag = fieldSet.tags[i];
                ByteString2 value = (ByteString2) fieldSet.values[i];
                int itemTagSize = CodedOutput.computeVarintSize(8);
                int valueSize = value.size();
                int typeIdTagSize = CodedOutput.computeVarintSize(16);
                int header = CodedOutput.computeVarintSize(tag >>> 3) + typeIdTagSize + (itemTagSize + itemTagSize);
                int messageTagSize = CodedOutput.computeVarintSize(24);
                size += CodedOutput.computeVarintSize(valueSize) + valueSize + messageTagSize + header;
            }
            // Cached so later calls return the stored size without looping.
            fieldSet.memoizedSize = size;
        }
        return size;
    }
}
