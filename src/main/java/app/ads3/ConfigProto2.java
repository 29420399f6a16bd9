/*
 * Protobuf-lite style message holding two strings that default to empty, an options reference and
 * a long timestamp; a single default instance is registered when the class loads.
 */
package app.ads3;

public final class ConfigProto2 extends GeneratedMessageLite implements Provider2 {
  private static final ConfigProto2 DEFAULT_INSTANCE = new ConfigProto2();
  private int bitField0;
  private String name_ = "";
  private String value_ = "";
  private TaskFactory options;
  private long timestamp;

  static {
    // Registers the shared default instance under this class.
    GeneratedMessageLite.registerDefaultInstance(ConfigProto2.class, DEFAULT_INSTANCE);
  }

  public static ConfigProto2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dispatch(int which, GeneratedMessageLite message) {
    Object ret = null;
    // which minus one picks the result: 1 gives byte 1, 3 a field envelope, 4 a new message, 5 a
    // ConfigProtoBuilder, 6 the default instance; 2 or any other value gives null.
    switch (which - 1) {
      case 0:
        ret = (byte) 1;
        break;
      case 2:
        ret = new MessageEnvelope(ConfigProto2.DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
        break;
      case 3:
        ret = new ConfigProto2();
        break;
      case 4:
        ret = new ConfigProtoBuilder(0);
        break;
      case 5:
        ret = ConfigProto2.DEFAULT_INSTANCE;
        break;
      default:
        break;
    }
    return ret;
  }
}
