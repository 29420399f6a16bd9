package app.ads3;

/**
 * A lite protobuf message that ConsentMessage holds as its consent field.
 */
public final class ConsentRegistry extends GeneratedMessageLite implements Provider2 {

  private static final ConsentRegistry DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new ConsentRegistry();
    GeneratedMessageLite.registerDefaultInstance(ConsentRegistry.class, DEFAULT_INSTANCE);
  }

  public static ConsentRegistry getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int methodToInvoke, GeneratedMessageLite other) {
    // Operation indices are one-based.
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;

      case 2:
        return new MessageEnvelope(DEFAULT_INSTANCE, "", null);

      case 3:
        return new ConsentRegistry();

      case 5:
        return DEFAULT_INSTANCE;
    }
    return null;
  }
}
