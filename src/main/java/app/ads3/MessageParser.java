/*
 * Base for reading protobuf wire-format fields into a target object through abstract hooks.
 * Subclasses decide how varint, fixed32, fixed64, length-delimited and group values are stored,
 * merged, sized and written. parseField reads one field's value from the reader's current tag and
 * hands it to the matching hook. It handles nested groups by recursing into a fresh builder.
 */
package app.ads3;

import app.proto.InvalidWireTypeException;
import app.proto.MessageReader;

public abstract class MessageParser {
    public abstract void finishGroup(int fieldNumber, Object target, Object group);

    public abstract Object finishMessage(Object message);

    public abstract Object getField(Object message, Object key);

    public abstract UnknownFieldSet newBuilderForType(Object message);

    public abstract UnknownFieldSet newMessageBuilder();

    public abstract void onFieldRead();

    public abstract void readUnknown(Object target, int fieldNumber, ByteString bytes);

    public abstract void skipMessage(Object message);

    public abstract void storeFixed32(int fieldNumber, int value, Object target);

    public abstract void storeFixed64(int fieldNumber, long value, Object target);

    public abstract void storeVarint(int fieldNumber, long value, Object target);

    public abstract void mergeFrom(Object message, Object other);

    public abstract void setField(Object message, Object value);

    public abstract UnknownFieldSet toBuilder(Object message);

    public abstract int sizeOf(Object message);

    public abstract int computeSize(Object message);

    public abstract void writeTo(Object message, MessageWriter writer);

    /**
     * Returns true when a field was consumed and false on an end-group tag, which lets an
     * enclosing group loop stop. The tag splits into the field number (tag >>> 3) and the wire
     * type (tag & 7), following the protobuf encoding. Wire types 6 and 7 throw
     * InvalidWireTypeException.
     */
    public final boolean parseField(Object target, MessageReader fieldReader) {
        try {
            int tag = fieldReader.tag;
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType != 0) {
                if (wireType != 1) {
                    if (wireType != 2) {
                        if (wireType != 3) {
                            if (wireType != 4) {
                                if (wireType != 5) {
                                    int classId = ProtoParseException.CLASS_ID;
                                    throw new InvalidWireTypeException();
                                }
                                fieldReader.expectWireType(5);
                                storeFixed32(fieldNumber, fieldReader.delegate.readFixed32(), target);
                                return true;
                            }
                            // An end-group tag carries no value, and the caller checks whether it
                            // closes the right group.
                            return false;
                        }
                        UnknownFieldSet group = newMessageBuilder();
                        // The expected closing tag keeps the field number and uses wire type 4;
                        // for field 7 that is (7 << 3) | 4 = 60.
                        int endTag = (fieldNumber << 3) | 4;
                        while (true) {
                            // Nested fields go into the group builder until the reader reports
                            // Integer.MAX_VALUE as the field number or a nested call meets an
                            // end-group tag.
                            if (fieldReader.getFieldNumber() == Integer.MAX_VALUE || !parseField(group, fieldReader)) {
                                break;
                            }
                        }
                        // Ending on any tag other than this group's own end tag, including running
                        // out of fields, is rejected as malformed.
                        if (endTag == fieldReader.tag) {
                            finishMessage(group);
                            finishGroup(fieldNumber, target, group);
                            return true;
                        }
                        throw new ProtoParseException("Protocol message end-group tag did not match expected tag.");
                    }
                    // Length-delimited data is handed to readUnknown as raw bytes.
                    readUnknown(target, fieldNumber, fieldReader.readBytes());
                    return true;
                }
                fieldReader.expectWireType(1);
                storeFixed64(fieldNumber, fieldReader.delegate.readFixed64(), target);
                return true;
            }
            fieldReader.expectWireType(0);
            storeVarint(fieldNumber, fieldReader.delegate.readUInt64(), target);
            return true;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves this method unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchecked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so a checked exception escapes without a
        // declaration. The RuntimeException return type lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
