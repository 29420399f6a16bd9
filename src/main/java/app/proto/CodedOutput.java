/*
 * Base for protobuf-style writers: subclasses supply the field and raw writers, and the static
 * helpers compute encoded byte sizes ahead of writing. Varint sizes follow 7 payload bits per
 * byte, and strings are measured as UTF-8 length plus a varint length prefix.
 */
package app.proto;

import java.util.logging.Logger;

import app.ads3.UnsafeAccess;
import app.core2.AppHelper;

public abstract class CodedOutput extends AppHelper {
    public static final Logger LOGGER = Logger.getLogger(CodedOutput.class.getName());
    public static final boolean USE_UNSAFE = UnsafeAccess.supportsArrayAccess;
    public OutputAdapter output;

    public CodedOutput() {
    }

    public CodedOutput(int i) {
    }

    public abstract void writeTag(int i, int i2);

    public abstract void writeInt32NoTag(int i);

    public abstract void writeRawByte(byte b);

    public abstract void writeUInt64(int i, long j);

    public abstract void writeUInt32NoTag(int i);

    public abstract void writeFixed64(int i, long j);

    public abstract void writeUInt64NoTag(long j);

    public abstract void writeFixed64NoTag(long j);

    public abstract void writeInt32(int i, int i2);

    public abstract void writeFixed32NoTag(int i);

    public abstract void writeBool(int i, boolean z);

    public abstract void writeString(int i, String str);

    public abstract void writeBytes(int i, ByteString2 byteData);

    public abstract void writeUInt32(int i, int i2);

    public abstract void writeFixed32(int i, int i2);

    public static int computeTagSize(int i) {
        // The field number is shifted left by 3 to leave room for the wire type bits, so field 16
        // gives 128 and needs 2 bytes.
        return computeVarintSize(i << 3);
    }

    public static int computeInt32SizeNoTag(int i) {
        if (i >= 0) {
            return computeVarintSize(i);
        }
        // Negative int32 values are sign-extended to 64 bits, which always takes the maximum of 10
        // varint bytes.
        return 10;
    }

    public static int computeVarintSize(int i) {
        // Each mask tests whether any bits lie above the next 7-bit boundary; for example 300
        // fails the first test but passes the 14-bit one, giving 2 bytes.
        if ((i & -128) == 0) {
            return 1;
        }
        if ((i & -16384) == 0) {
            return 2;
        }
        if ((-2097152 & i) == 0) {
            return 3;
        }
        if ((i & -268435456) == 0) {
            return 4;
        }
        return 5;
    }

    public static int computeUInt64SizeNoTag(long j) {
        int i;
        if ((-128 & j) == 0) {
            return 1;
        }
        // A negative long has its top bit set, so it needs all 10 bytes.
        if (j < 0) {
            return 10;
        }
        // Values with bits above 35 are shifted down by 28 and start at 6 bytes, otherwise
        // counting starts at 2; for 2^35 the shift leaves 128, giving 6, and for 300 the result is
        // 2.
        if ((-34359738368L & j) != 0) {
            j >>>= 28;
            i = 6;
        } else {
            i = 2;
        }
        if ((-2097152 & j) != 0) {
            i += 2;
            j >>>= 14;
        }
        return (j & -16384) != 0 ? i + 1 : i;
    }

    public static int computeStringSizeNoTag(String str) {
        int i;
        try {
            i = Utf8Util.encodedLength(str);
        } catch (InvalidUtf8Exception e) {
            // If the string cannot be measured as valid UTF-8, its encoded byte count is used
            // instead.
            i = str.getBytes(ProtoUtil.UTF_8).length;
        }
        return computeVarintSize(i) + i;
    }

    @Deprecated
    public static int computeMessageSize(int i, MessageLite messageLite, MessageSchema messageSchema) {
        int computeVarintSize = computeVarintSize(i << 3);
        int i2 = computeVarintSize + computeVarintSize;
        AbstractMessageLite abstractMessageLite = (AbstractMessageLite) messageLite;
        int size = abstractMessageLite.getCachedSize();
        // A cached size of -1 means not yet computed; the schema computes it once and stores it on
        // the message for later calls.
        if (size == -1) {
            size = messageSchema.computeSize(abstractMessageLite);
            abstractMessageLite.setCachedSize(size);
        }
        return i2 + size;
    }
}
