/*
 * Lite protobuf message whose default instance is registered with GeneratedMessageLite when the
 * class loads. parseFrom parses a ByteString through parsePartial with that instance as the
 * prototype. dynamicMethod answers the runtime's numbered requests with the default instance, a
 * new instance, a builder or schema data.
 */
package app.ads3;

public final class StringMessage extends GeneratedMessageLite implements ProtoMessage {

  private static final StringMessage DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new StringMessage();
    GeneratedMessageLite.register(StringMessage.class, DEFAULT_INSTANCE);
  }

  public static StringMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static StringMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static StringMessage parseFrom(ByteString bytes, SessionRegistry extensionRegistry) {
        return (StringMessage) parsePartial(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

  private int flags;

  @Override
  public final Object dynamicMethod(int methodToInvoke, GeneratedMessageLite arg) {
    // Operation indices are one-based.
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 2:
        // Index 2 supplies schema data: an empty info string and an object table holding one empty
        // string.
        final Object[] objects = new Object[] {""};
        StringMessage defaultInstance = DEFAULT_INSTANCE;
        return new MessageEnvelope(defaultInstance, /* info= */ "", objects);
      case 3:
        return new StringMessage();
      case 4:
        // The builder for index 4 is a DefaultConfig built with a null argument.
        return new DefaultConfig(null);
      case 5:
        return DEFAULT_INSTANCE;
      // Index 1 and any index without a case return null.
      default:
        return null;
    }
  }

}
