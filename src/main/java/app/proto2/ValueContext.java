package app.proto2;

import java.io.IOException;

/**
 * Lets a value encoder write exactly one value into the current field.
 */
public final class ValueContext implements w7.else__2 {
  public final ProtoWriter writer;
  public w7.for__2 field;
  public boolean done = false;
  public boolean ignoreDefault = false;

  public ValueContext(ProtoWriter protoWriter) {
    this.writer = protoWriter;
  }

  @Override
  public final w7.else__2 if__4(String string)
      throws IOException {
    // A second write in one encoder call throws; ProtoWriter resets done before each call.
    if (done) {
      throw new w7.if__2(
          "Cannot encode a second value in the ValueEncoderContext");
    }
    done = true;
    writer.encodeObject(field, string, ignoreDefault);
    return this;
  }

  @Override
  public final w7.else__2 new__4(boolean value) throws IOException {
    if (done) {
      throw new w7.if__2(
          "Cannot encode a second value in the ValueEncoderContext");
    }
    done = true;
    writer.encodeVarintField(field, value ? 1 : 0, ignoreDefault);
    return this;
  }
}
