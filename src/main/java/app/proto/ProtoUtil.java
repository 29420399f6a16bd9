/*
 * Helpers for the message classes: boolean and long hashes, a builder-based merge of one message
 * into another, and charset and empty-byte constants built in the static block.
 */
package app.proto;


import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class ProtoUtil {
  public ProtoUtil() { }

  public static final Charset UTF_8;
  public static final byte[] EMPTY_BYTES;

  public static int hashBoolean(boolean v) {
    // 1231 and 1237 are the values Boolean.hashCode returns.
    return v ? 1231 : 1237;
  }

    public static int hashLong(long i) {
        return (int) (i ^ (i >>> 32));
    }
    public static GeneratedMessage mergeFrom2(Object destination, Object source) {
    MessageLite dest = (MessageLite) destination;
    MessageLite src = (MessageLite) source;
    BaseAction builder = dest.toBuilder();
    // Only a src of the builder's own message class can be merged, and any other type throws
    // before mergeFrom runs.
    if (!builder.defaultInstance.getClass().isInstance(src)) {
      throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
    }
    builder.mergeFrom((GeneratedMessage) src);
    return builder.buildPartial();
  }
  static {
    Charset.forName("US-ASCII");
    UTF_8 = Charset.forName("UTF-8");
    Charset.forName("ISO-8859-1");
    EMPTY_BYTES = new byte[0];
    ByteBuffer.wrap(EMPTY_BYTES);
  }
}
