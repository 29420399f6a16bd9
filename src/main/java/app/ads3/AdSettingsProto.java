/*
 * Holds a registry, a state message, a policy and a timeout, and registers a shared default
 * instance when the class loads; dispatch serves that default, new instances, DefaultFactory4
 * builders and the schema envelope.
 */
package app.ads3;

// Protobuf-lite message.
public final class AdSettingsProto extends GeneratedMessageLite implements MessageOrBuilder {

  private int bitField0;
  private Registry registry;
  private StateMessage2 state;
  private Policy policy;
  /**
   * Every new instance, the default included, starts with a timeout of 1000.
   */
  private int timeoutMillis = 1000;

  private static final AdSettingsProto DEFAULT_INSTANCE;

  static {
    AdSettingsProto reflectionFactory = new AdSettingsProto();
    DEFAULT_INSTANCE = reflectionFactory;
    registerDefaultInstance(AdSettingsProto.class, reflectionFactory);
  }

  // Protobuf-lite dispatch; the method number selects the operation.
  @Override
  public final Object dispatch(int method, GeneratedMessageLite proto) {
    // Method 1 returns byte 1, 3 the envelope, 4 a new message, 5 a builder, 6 the default; 2 and
    // others return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects6 = {
          "", "", "",
          AlwaysTrueFilter.INSTANCE,
          "", "",
        };
        String bitField0 = "";
        AdSettingsProto defaultInstance = DEFAULT_INSTANCE;
        return new MessageEnvelope(
                defaultInstance,
                bitField0,
                objects6
        );
      case 3:
        return new AdSettingsProto();
      case 4:
        return new DefaultFactory4();
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public static AdSettingsProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
