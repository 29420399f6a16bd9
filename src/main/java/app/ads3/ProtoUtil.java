/*
 * Shared protobuf helpers: a cached UTF-8 charset, an empty byte array and buffer, merging two
 * messages of one type through a builder, and hash helpers for booleans and longs.
 */
package app.ads3;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class ProtoUtil {
    public static final byte[] EMPTY_BYTES;
    public static final ByteBuffer EMPTY_BUFFER;
    public static final Charset UTF8;

    public static GeneratedMessageLite mergeMessage(Object object, Object object2) {
        object = ((ProtoMessage)object).getHeader();
        object2 = (ProtoMessage)((Object)object2);
        ((BaseBuilder)((Object)object)).getClass();
        // The class check uses the builder's default instance, so a message of another type throws
        // instead of merging.
        if (((BaseBuilder)((Object)object)).defaultInstance.getClass().isInstance(object2)) {
            ((BaseBuilder)((Object)object)).mergeFrom((GeneratedMessageLite)object2);
            return ((BaseBuilder)((Object)object)).build();
        }
        throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
    }

    public static int hashBoolean(boolean bl) {
        // Same values as Boolean.hashCode.
        return bl ? 1231 : 1237;
    }

    public static int hashLong(long l) {
        // Folds the two 32-bit halves by XOR, e.g. 1L << 32 hashes to 1.
        return Long.hashCode(l);
    }

    static {
        UTF8 = Charset.forName("UTF-8");
        Charset.forName("US-ASCII");
        Charset.forName("ISO-8859-1");
        EMPTY_BYTES = new byte[0];
        // The empty buffer wraps the shared empty array, so both are zero length.
        EMPTY_BUFFER = ByteBuffer.wrap(EMPTY_BYTES);
        int n = 0 - 0 + 0;
        if (n >= 0) {
            if (n > Integer.MAX_VALUE) {
                throw new IllegalArgumentException(ProtoParseException.sizeTooLarge());
            }
        } else {
            throw new IllegalArgumentException(ProtoParseException.negativeSize());
        }
    }
}
