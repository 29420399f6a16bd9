/*
 * Lite protobuf message with two string fields that default to empty, built around one shared
 * default instance. That instance is registered with GeneratedMessageLite when the class loads.
 * dynamicMethod answers requests by number.
 */
package app.ads3;

public final class TextMessage extends GeneratedMessageLite implements MessageOrBuilder {
  private static final TextMessage DEFAULT_INSTANCE = new TextMessage();
  private int bitField;
  private String first_ = "";
  private String second_ = "";

  static {
    GeneratedMessageLite.registerDefaultInstance(TextMessage.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(int method, GeneratedMessageLite message) {
    // Method 1 returns byte 1, and 3 returns a MessageEnvelope over the default instance. Method 4
    // returns a new message, 5 a NewBuilder and 6 the shared default. Method 2 and any other
    // number return null.
    int index = method - 1;
    if (index != 0) {
      if (index != 2) {
        if (index != 3) {
          if (index != 4) {
            if (index != 5) {
              return null;
            }
            return DEFAULT_INSTANCE;
          }
          return new NewBuilder(0);
        }
        return new TextMessage();
      }
      Object[] objects = {"", "", ""};
      return new MessageEnvelope(DEFAULT_INSTANCE, "", objects);
    }
    return (byte) 1;
  }

  public static TextMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
