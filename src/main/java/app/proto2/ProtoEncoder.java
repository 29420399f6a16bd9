package app.proto2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.log.LogBuilder;

/** Encodes objects in the Protocol Buffer wire format with the registered encoders. */
public final class ProtoEncoder {

  public final Map<Class<?>, w7.new__2<?>> objectEncoders;
  public final Map<Class<?>, w7.case__2<?>> valueEncoders;
  public final w7.new__2<Object> fallbackEncoder;

  /**
   * The top-level object is written without a tag or length. Null writes nothing, and no fallback
   * encoder applies here.
   */
  public final void encode(Object object, ByteArrayOutputStream byteArrayOutputStream)
      throws IOException {
    ProtoWriter writer =
        new ProtoWriter(
            byteArrayOutputStream, objectEncoders, valueEncoders, fallbackEncoder);
    if (object != null) {
      w7.new__2 encoder = objectEncoders.get(object.getClass());
      if (encoder == null) {
        throw new w7.if__2(
            LogBuilder.start("No encoder for ").append(object.getClass()).toString());
      }
      encoder.do__5(object, writer);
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
   * INSTANCE is the fallback that throws for unsupported types.
   */
  public static final class Configurator
      implements x7.do__2<Configurator> {

    public static final UnsupportedEncoder INSTANCE = new UnsupportedEncoder();
  }
}
