package app.ads3;

/**
 * A lite protobuf message that ProtoMessage3 holds a list of.
 */
public final class NestedMessage extends GeneratedMessageLite implements Provider2 {

  private static final NestedMessage DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new NestedMessage();
    GeneratedMessageLite.registerDefaultInstance(NestedMessage.class, DEFAULT_INSTANCE);
  }

  public static NestedMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int methodToInvoke, GeneratedMessageLite other) {
    // Operation indices are one-based.
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;

      case 2:
        return new MessageEnvelope(DEFAULT_INSTANCE, /* info= */ "", null);

      case 3:
        return new NestedMessage();

      case 5:
        return DEFAULT_INSTANCE;
    }
    return null;
  }
}
