/*
 * Single-value context that ProtoWriter passes to value encoders. It writes one value under the
 * field and skip rule that ProtoWriter set, and the done flag makes a second add throw
 * EncodingException. ProtoWriter resets field, done and ignoreDefault before each value encoder
 * call, so this one instance is reused across calls.
 */
package app.proto2;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class ValueContext implements ValueEncoderContext {
  public final ProtoWriter writer;
  public FieldDescriptor field;
  public boolean done = false;
  public boolean ignoreDefault = false;

  public ValueContext(ProtoWriter protoWriter) {
    this.writer = protoWriter;
  }

  @Override
  public final ValueEncoderContext add(String string)
      throws IOException {
    if (done) {
      throw new EncodingException(
          "Cannot encode a second value in the ValueEncoderContext");
    }
    done = true;
    // Goes through ProtoWriter's CharSequence path, so an empty string is dropped when
    // ignoreDefault is set and a null string writes nothing.
    writer.encodeObject(field, string, ignoreDefault);
    return this;
  }

  @Override
  public final ValueEncoderContext add(boolean value) throws IOException {
    if (done) {
      throw new EncodingException(
          "Cannot encode a second value in the ValueEncoderContext");
    }
    done = true;
    writer.encodeVarintField(field, value ? 1 : 0, ignoreDefault);
    return this;
  }
}
