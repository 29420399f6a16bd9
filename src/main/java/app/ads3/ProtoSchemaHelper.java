/*
 * Stores unknown fields of GeneratedMessageLite messages in UnknownFieldSet objects for
 * MessageParser: each store appends a value under a tag made of the field number shifted left
 * three bits with the wire type in the low bits, and sets are attached to or read from messages,
 * merged by concatenation, frozen by clearing mutable, and sized in message-set layout. toBuilder
 * swaps a message's shared EMPTY set for a new one before returning it, so appends through it
 * leave EMPTY untouched.
 */
package app.ads3;

import java.util.Arrays;

public final class ProtoSchemaHelper extends MessageParser
{
	@Override public final UnknownFieldSet newMessageBuilder() {return UnknownFieldSet.newInstance();}
	@Override public final UnknownFieldSet toBuilder(Object unknown) {
		GeneratedMessageLite message = (GeneratedMessageLite) unknown;
		UnknownFieldSet ufs = message.unknownFields;
		if (ufs == UnknownFieldSet.EMPTY) {
			ufs = UnknownFieldSet.newInstance();
			message.unknownFields = ufs;
		  }
		  return ufs;
	}
	@Override public final UnknownFieldSet newBuilderForType(Object unknown) {
		return ((GeneratedMessageLite) unknown).unknownFields;
	}
	@Override public final void setField(Object unknown, Object unknownFieldSet) {
		final UnknownFieldSet ufs = (UnknownFieldSet) unknownFieldSet;
		final GeneratedMessageLite message = (GeneratedMessageLite) unknown;
		message.unknownFields = ufs;
	}
	@Override public final void mergeFrom(Object unknown, Object unknownFieldSet) {
		final UnknownFieldSet ufs = (UnknownFieldSet) unknownFieldSet;
		((GeneratedMessageLite) unknown).unknownFields = ufs;
	}
	/**
	 * Wire type 5 marks fixed32; e.g. field 3 gives tag 3<<3|5 = 29.
	 */
	@Override public final void storeFixed32(final int fieldNumber, final int value, final Object unknownFieldSet) {
		((UnknownFieldSet) unknownFieldSet).addField(fieldNumber << 3 | 5, Integer.valueOf(value));
	}
	@Override public final void storeVarint(int fieldNumber, long value, Object unknownFieldSet) {
		((UnknownFieldSet) unknownFieldSet).addField(
			fieldNumber << 3, Long.valueOf(value));
	}
	@Override public final void storeFixed64(int fieldNumber, long value, Object unknownFieldSet) {
		((UnknownFieldSet) unknownFieldSet).addField(
			fieldNumber << 3 | 1, Long.valueOf(value));
	}
	@Override public final void readUnknown(Object unknownFieldSet, int fieldNumber, ByteString value)
	{
		((UnknownFieldSet) unknownFieldSet)
			.addField(
				fieldNumber << 3 | 2, value);
	}
	@Override public final void writeTo(Object object, MessageWriter writer)
	{
		((UnknownFieldSet) object).writeTo(writer);
	}

	// Serialized size in message-set layout, memoized on the field set.
	@Override public final int computeSize(Object object) {
		UnknownFieldSet msg = (UnknownFieldSet) object;
		int finalSize = msg.memoizedSize;
		// -1 marks an unset memo; the sum is stored so later calls skip the loop.
		if (finalSize == -1) {
			finalSize = 0;
			for (int i = 0; i < msg.count; i++) {
				final int tag = msg.tags[i];
				final ByteString value = (ByteString) msg.values[i];
				final int groupTagSize = ProtoOutputStream.computeVarintSize(8);
				final int valueSize = value.size();
				final int typeIdTagSize = ProtoOutputStream.computeVarintSize(16);
				// Each entry is an item group: start and end tags for field 1, a type ID tag for
				// field 2 plus the varint of tag>>>3, and a message tag for field 3 with a
				// length-prefixed value, every value cast to ByteString. E.g. field 5 with 10
				// bytes: 4 + 1 + 1 + 10 = 16.
				final int tagSize = ProtoOutputStream.computeVarintSize(tag >>> 3) + typeIdTagSize + (groupTagSize + groupTagSize);
				final int messageTagSize = ProtoOutputStream.computeVarintSize(24);

				finalSize += ProtoOutputStream.computeVarintSize(valueSize) + valueSize + messageTagSize + tagSize;
			}
			msg.memoizedSize = finalSize;
		}
		return finalSize;
	}
	@Override public final int sizeOf(Object object) {
		return ((UnknownFieldSet) object).getSerializedSize();
	}
	@Override public final Object finishMessage(Object unknown) {
		UnknownFieldSet ufs = (UnknownFieldSet) unknown;
		ufs.mutable = false;
		return unknown;
	}
	@Override public final void skipMessage(Object unknown) {
		((GeneratedMessageLite) unknown).unknownFields.mutable = false;
	}
	@Override public final void onFieldRead () {}
	/**
	 * If the second set equals EMPTY the first is returned as is; otherwise a new set holds the
	 * first set's entries followed by the second's, and both inputs stay unchanged because their
	 * arrays are copied.
	 */
	@Override public final Object getField(Object unknownFieldSet1, Object unknownFieldSet2) {
		UnknownFieldSet other = (UnknownFieldSet) unknownFieldSet2;
		if (other.equals(UnknownFieldSet.EMPTY)) {
			return unknownFieldSet1;
		}
		UnknownFieldSet first = (UnknownFieldSet) unknownFieldSet1;
		int count = first.count + other.count;

		int[] tags = Arrays.copyOf(first.tags, count);
		System.arraycopy(other.tags, 0, tags, first.count, other.count);

		Object[] objects = Arrays.copyOf(first.values, count);
		System.arraycopy(other.values, 0, objects, first.count, other.count);

		return new UnknownFieldSet(count, tags, objects, true);
	}
	/**
	 * Wire type 3 marks a start group; the nested set itself is stored as the value.
	 */
	@Override public final void finishGroup(int fieldNumber, Object unknownFieldSet, Object unknownFieldSet2) {
		((UnknownFieldSet) unknownFieldSet).addField(fieldNumber << 3 | 3, unknownFieldSet2);
	}
}
