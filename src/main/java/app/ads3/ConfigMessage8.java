/*
 * Registers one default instance with GeneratedMessageLite when the class loads. dynamicMethod
 * answers the runtime's numbered requests with that instance, new instances, a builder or schema
 * data.
 */
package app.ads3;

/**
 * A lite protobuf message.
 */
public final class ConfigMessage8 extends GeneratedMessageLite implements Provider2 {

  private static final ConfigMessage8 DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new ConfigMessage8();
    GeneratedMessageLite.register(ConfigMessage8.class, DEFAULT_INSTANCE);
  }

  private int flags_;

  public static ConfigMessage8 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int methodToInvoke, GeneratedMessageLite other) {
    // Operation indices are one-based.
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;

      // Index 2 supplies schema data: the default instance, an empty info string and an object
      // table for the runtime.
      case 2:
        final Object[] values = {"",  "", StatusCodeChecker.INSTANCE};
        ConfigMessage8 defaultInstance = DEFAULT_INSTANCE;
        return new MessageEnvelope(defaultInstance, /* info= */ "", values);

      case 3:
        return new ConfigMessage8();

      case 4:
        return new GeneratedBuilder();

      case 5:
        return DEFAULT_INSTANCE;
    }
    // Index 1 and any index without a case fall through to null.
    return null;
  }

  private int extraFlags_;
}
