package app.ads3;

/**
 * A lite protobuf message that ConfigMessage7 and ConfigMessage10 hold as their settings field.
 */
public final class ConfigSettings extends GeneratedMessageLite implements Provider2 {

  private static final ConfigSettings DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new ConfigSettings();
    GeneratedMessageLite.registerDefaultInstance(ConfigSettings.class, DEFAULT_INSTANCE);
  }

  public static ConfigSettings getDefaultInstance() {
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
        return new ConfigSettings();

      case 5:
        return DEFAULT_INSTANCE;
    }
    return null;
  }
}
