package app.ads3;

/**
 * A lite protobuf message that ConfigMessage11 holds as its config field.
 */
public final class ConfigData extends GeneratedMessageLite implements Provider2 {

  private static final ConfigData DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new ConfigData();
    GeneratedMessageLite.registerDefaultInstance(ConfigData.class, DEFAULT_INSTANCE);
  }

  public static ConfigData getDefaultInstance() {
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
        return new ConfigData();

      case 5:
        return DEFAULT_INSTANCE;
    }
    return null;
  }
}
