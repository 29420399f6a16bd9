package app.proto2;

/**
 * Field that can be encoded as a field in the Protocol Buffer message.
 */
public interface ProtoField {

  /**
   * Written as a varint; zero is never written.
   */
  int getNumber();
}
