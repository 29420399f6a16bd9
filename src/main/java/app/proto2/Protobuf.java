package app.proto2;

/**
 * Annotation that can be used with {@link ProtoWriter} to specify the format of a
 * field in the Protocol Buffer wire format.
 */
public @interface Protobuf {

  /**
   * Encoding format for a field.
   */
  enum Encoding {
    DEFAULT,
    SIGNED,
    FIXED,
  }
}
