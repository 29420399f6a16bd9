/*
 * Holds one int of flags as a lite protobuf-style message, with a single default instance
 * registered with GeneratedMessageLite when the class loads. dynamicMethod answers the base
 * class's numbered requests, and newBuilder gets a ResettableTask builder from that default
 * instance.
 */
package app.ads3;

public final class ConfigProto extends GeneratedMessageLite
    implements Provider2 {
  private static final ConfigProto DEFAULT_INSTANCE;
  private int flags;

  static {
    ConfigProto configProto = new ConfigProto();
    DEFAULT_INSTANCE = configProto;
    GeneratedMessageLite.registerDefaultInstance(ConfigProto.class, configProto);
  }
  public static ConfigProto defaultInstance() {
    return DEFAULT_INSTANCE;
  }
  @Override
  public final Object dynamicMethod(int i, GeneratedMessageLite arg) {
    // The switch is on i - 1. For example, i = 4 reaches case 3 and returns a fresh ConfigProto, i
    // = 1 returns the byte 1, and any unlisted code returns null.
    switch (i - 1) {
      case 2:
        return new MessageEnvelope(DEFAULT_INSTANCE,
            "", new Object[]{""});
      case 3:
        return new ConfigProto();
      case 0:
        return (byte) 1;
      case 5:
        return DEFAULT_INSTANCE;
      case 4:
        return new ResettableTask(0);
      default:
        return null;
    }
  }

  public static ConfigProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setDefaultFlags(ConfigProto flags_) {
    flags_.flags = 0x10;
  }

  public static ResettableTask newBuilder() {
    return (ResettableTask) DEFAULT_INSTANCE.createBuilder();
  }

  public final int getFlags() {
    return flags;
  }
}
