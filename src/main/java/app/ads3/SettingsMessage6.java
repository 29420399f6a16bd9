/*
 * Lite protobuf message with no fields. One default instance is registered with
 * GeneratedMessageLite when the class loads. parseFrom parses bytes through parsePartial, using
 * that instance as the prototype, and dynamicMethod answers the runtime's numbered requests.
 */
package app.ads3;

public final class SettingsMessage6 extends GeneratedMessageLite implements Provider2 {

  private static final SettingsMessage6 DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new SettingsMessage6();
    GeneratedMessageLite.register(SettingsMessage6.class, DEFAULT_INSTANCE);
  }

  public static SettingsMessage6 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static SettingsMessage6 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The result is cast from parsePartial, which is given the default instance as the type to
     * build.
     */
    public static SettingsMessage6 parseFrom(ByteString bytes, SessionRegistry extensionRegistry) {
        return (SettingsMessage6) parsePartial(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

  @Override
  public final Object dynamicMethod(int methodToInvoke, GeneratedMessageLite arg) {
    // Operation indices are one-based.
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 2:
        SettingsMessage6 defaultInstance = DEFAULT_INSTANCE;
        // Index 2 supplies schema data: a two-character info string and no object table, since
        // there are no fields.
        return new MessageEnvelope(defaultInstance, /* info= */ "\0\0", null);
      case 3:
        return new SettingsMessage6();
      case 4:
        // Index 4 returns a MessageBuilder built with a null argument.
        return new MessageBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      // Index 1 and any index without a case return null.
      default:
        return null;
    }
  }
}
