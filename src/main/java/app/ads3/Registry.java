package app.ads3;

/**
 * A lite protobuf message that other messages hold as a field.
 */
public final class Registry extends GeneratedMessageLite implements Provider2 {

  private static final Registry DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new Registry();
    GeneratedMessageLite.registerDefaultInstance(Registry.class, DEFAULT_INSTANCE);
  }

  public static Registry getDefaultInstance() {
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
        return new Registry();

      case 5:
        return DEFAULT_INSTANCE;
    }
    return null;
  }
}
