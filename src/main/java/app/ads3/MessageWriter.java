/*
 * Adapts typed protobuf field writes onto a ProtoOutputStream, choosing each type's wire encoding:
 * ZigZag for signed varints, raw bit patterns for floats and doubles, and start and end group tags
 * around nested groups. The constructor links the stream back to this writer. writeGroup relies on
 * that link to write the nested message through output.writer.
 */
package app.ads3;

import java.nio.charset.Charset;

public final class MessageWriter {
    public final ProtoOutputStream writer;

    public final void writeGroup(int i, MessageParser2 messageParser2, Object object) {
        ProtoOutputStream output = this.writer;
        ProtoMessage message = (ProtoMessage) object;
        // Wire type 3 opens the group and wire type 4 closes it, both with the same field number.
        output.writeTag(i, 3);
        messageParser2.writeTo(message, output.writer);
        output.writeTag(i, 4);
    }

    public final void writeFloat(int i, float f) {
        this.writer.writeFixed32(i, Float.floatToRawIntBits(f));
    }

    public final void writeSInt64(int i, long l) {
        // ZigZag encoding: -1 becomes 1, 1 becomes 2 and -2 becomes 3, so small negatives stay
        // short.
        this.writer.writeUInt64(i, l >> 63 ^ l + l);
    }

    public final void writeUInt32(int i, int n) {
        this.writer.writeUInt32(i, n);
    }

    public final void writeSFixed32(int i, int n) {
        this.writer.writeFixed32(i, n);
    }

    public final void writeInt32(int i, int n) {
        this.writer.writeInt32(i, n);
    }

    public final void writeBytes(int i, ByteString byteString) {
        this.writer.writeBytes(i, byteString);
    }

    /**
     * Takes the value before the field number, unlike the other methods.
     */
    public final void writeDouble(double d, int n) {
        this.writer.writeFixed64(n, Double.doubleToRawLongBits(d));
    }

    public final void writeSInt32(int i, int n) {
        this.writer.writeUInt32(i, n >> 31 ^ n + n);
    }

    public final void writeEnum(int i, int n) {
        this.writer.writeInt32(i, n);
    }

    public final void writeSFixed64(int i, long l) {
        this.writer.writeFixed64(i, l);
    }

    public final void writeMessage(int i, MessageParser2 messageParser2, Object object) {
        this.writer.writeMessage(i, (ProtoMessage) object, messageParser2);
    }

    public final void writeFixed32(int i, int n) {
        this.writer.writeFixed32(i, n);
    }

    public final void writeFixed64(int i, long l) {
        this.writer.writeFixed64(i, l);
    }

    public final void writeUInt64(int i, long l) {
        this.writer.writeUInt64(i, l);
    }

    /**
     * Written through the unsigned varint path, which yields the same bytes as int64 encoding;
     * negatives take ten bytes.
     */
    public final void writeInt64(int i, long l) {
        this.writer.writeUInt64(i, l);
    }

    public final void writeBool(int i, boolean bl) {
        this.writer.writeBool(i, bl);
    }

    public MessageWriter(ProtoOutputStream protoOutputStream) {
        Charset charset = ProtoUtil.UTF8;
        this.writer = protoOutputStream;
        protoOutputStream.writer = this;
    }
}
