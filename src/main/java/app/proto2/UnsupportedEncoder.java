package app.proto2;

import app.log.LogBuilder;

/** Encoder that throws an exception if it is trying to encode a object. */
public final class UnsupportedEncoder implements w7.new__2 {
  @Override
  public final void do__5(Object object, Object objectEncoderContext) {
    throw new w7.if__2(
        LogBuilder.start(
                "Couldn't find encoder for type ")
            .append(object.getClass().getCanonicalName())
            .toString());
  }
}
