/*
 * Protobuf-lite style message with one string field that defaults to empty; its default instance
 * is registered when the class loads and is also returned by getDefaultInstance.
 */
package app.ads3;

public final class SettingsProto extends GeneratedMessageLite implements Provider2 {
  private static final SettingsProto DEFAULT_INSTANCE = new SettingsProto();
  private int bitField0;
  private String name_ = "";

  static {
    GeneratedMessageLite.registerDefaultInstance(SettingsProto.class, DEFAULT_INSTANCE);
  }

  public static SettingsProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dispatch(int which, GeneratedMessageLite message) {
    Object ret = null;
    // which minus one picks the result: 1 gives byte 1, 3 a field envelope, 4 a new message, 5 a
    // DefaultBuilder, 6 the default instance; 2 or any other value gives null.
    switch (which - 1) {
      case 0:
        ret = (byte) 1;
        break;
      case 2:
        ret = new MessageEnvelope(SettingsProto.DEFAULT_INSTANCE, "", new Object[]{"", ""});
        break;
      case 3:
        ret = new SettingsProto();
        break;
      case 4:
        ret = new DefaultBuilder(0);
        break;
      case 5:
        ret = SettingsProto.DEFAULT_INSTANCE;
        break;
      default:
        break;
    }
    return ret;
  }
}
