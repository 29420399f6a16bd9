package app.proto2;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

import app.log.LogBuilder;

/** Encoder that throws an exception if it is trying to encode a object. */
public final class UnsupportedEncoder implements ObjectEncoder {
  @Override
  public final void encode(Object object, Object objectEncoderContext) {
    throw new EncodingException(
        LogBuilder.start(
                "Couldn't find encoder for type ")
            .append(object.getClass().getCanonicalName())
            .toString());
  }
}
