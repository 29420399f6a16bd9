/*
 * Entry point that encodes an object into a byte stream. It creates a fresh ProtoWriter that
 * shares this encoder's maps and fallback, and looks up an encoder for the object's class. That
 * encoder then writes the top-level fields directly, with no outer tag or length prefix. A null
 * object writes nothing.
 */
package app.proto2;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.config.EncoderConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.log.LogBuilder;

/** Encodes objects in the Protocol Buffer wire format with the registered encoders. */
public final class ProtoEncoder {

  public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
  public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
  public final ObjectEncoder<Object> fallbackEncoder;

  public final void encode(Object object, ByteArrayOutputStream byteArrayOutputStream)
      throws IOException {
    ProtoWriter writer =
        new ProtoWriter(
            byteArrayOutputStream, objectEncoders, valueEncoders, fallbackEncoder);
    if (object != null) {
      // The lookup uses the exact runtime class, so an instance of a subclass of a registered type
      // is not found and throws here.
      ObjectEncoder encoder = objectEncoders.get(object.getClass());
      if (encoder == null) {
        throw new EncodingException(
            LogBuilder.start("No encoder for ").append(object.getClass()).toString());
      }
      encoder.encode(object, writer);
    }
  }

  public ProtoEncoder(
      HashMap objectEncoders,
      HashMap valueEncoders,
      UnsupportedEncoder fallbackEncoder) {
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
  }

  /**
   * Configuration type that holds one shared UnsupportedEncoder instance.
   */
  public static final class Configurator
      implements EncoderConfig<Configurator> {

    public static final UnsupportedEncoder INSTANCE = new UnsupportedEncoder();
  }
}
