/*
 * A message holding an optional config sub-message and a description string, built on BaseMessage
 * with one registered default instance. Generic operations reach it through dispatch, which picks
 * by method number between a flag, a descriptor envelope, a new instance, options and the default
 * instance. parseFrom hands parsing to BaseMessage against that default instance.
 */
package app.ads3;

public final class ProtoMessage2 extends app.ads3.BaseMessage implements ProtoMessage {
  private static final app.ads3.ProtoMessage2 DEFAULT_INSTANCE = new app.ads3.ProtoMessage2();
  private app.ads3.ConfigMessage config_;
  private String description_ = "";

  static {
    BaseMessage.registerDefaultInstance(
      app.ads3.ProtoMessage2.class, DEFAULT_INSTANCE);
  }

  /**
   * Tells an unset config apart from a default one, because getConfig returns ConfigMessage's
   * default instance when none is set.
   */
  public boolean hasConfig() {
    return config_ != null;
  }

  public ConfigMessage getConfig() {
    return config_ == null ? ConfigMessage.getDefaultInstance() : config_;
  }

  @Override
  public final Object dispatch(int method, BaseMessage message) {
    // Method numbers are shifted down by one before the switch; unmatched numbers give null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2: {
          Object[] objects = new Object[] {"", ""};
          return new MessageEnvelope(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new app.ads3.ProtoMessage2();
      case 4:
        return new LiteProtoOptions(0);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public static ProtoMessage2 parseFrom(ByteString data, SessionRegistry registry) {
    return (ProtoMessage2) BaseMessage.parsePartialFrom(DEFAULT_INSTANCE, data, registry);
  }

  public static app.ads3.ProtoMessage2 getInstance() {
    return DEFAULT_INSTANCE;
  }

  public static app.ads3.ProtoMessage2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public String getDescription() {
    return description_;
  }
}
