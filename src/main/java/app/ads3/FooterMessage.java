package app.ads3;

/**
 * A lite protobuf message that ConfigMessage6 holds as its footer.
 */
public final class FooterMessage extends GeneratedMessageLite implements Provider2 {

  private static final FooterMessage DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new FooterMessage();
    GeneratedMessageLite.registerDefaultInstance(FooterMessage.class, DEFAULT_INSTANCE);
  }

  public static FooterMessage getDefaultInstance() {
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
        return new FooterMessage();

      case 5:
        return DEFAULT_INSTANCE;
    }
    return null;
  }
}
