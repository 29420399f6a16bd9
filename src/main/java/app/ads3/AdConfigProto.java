/*
 * Holds a message with a bit field, a priority, a name and an item list, and registers one shared
 * default instance with GeneratedMessageLite when the class loads. The base class reaches every
 * instance, builder and schema through dispatch.
 */
package app.ads3;

// Protobuf-lite message.
public final class AdConfigProto extends GeneratedMessageLite implements MessageOrBuilder {

  private int bitField0;
  private int priority;
  private String name = "";
  private ProtoList items = EmptyProtoMap.EMPTY;

  private static final AdConfigProto DEFAULT_INSTANCE;

  static {
    AdConfigProto reflectionFactory = new AdConfigProto();
    DEFAULT_INSTANCE = reflectionFactory;
    GeneratedMessageLite.registerDefaultInstance(
        AdConfigProto.class,
        reflectionFactory
    );
  }

  // Protobuf-lite dispatch; the method number selects the operation.
  @Override
  public final Object dispatch(int method, GeneratedMessageLite proto) {
    // The switch uses method minus one: method 1 returns byte 1, 3 the schema envelope, 4 a new
    // empty message, 5 a DefaultSignalFactory builder, 6 the default instance; 2 and any other
    // number return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects6 = {
          "", "", "",
          ConfigMessage14.class,
          "",
          AlwaysTrueFilter.INSTANCE,
        };
        String name = "";
        AdConfigProto defaultInstance = DEFAULT_INSTANCE;
        return new MessageEnvelope(defaultInstance, name, objects6);
      case 3:
        return new AdConfigProto();
      case 4:
        return new DefaultSignalFactory();
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public static AdConfigProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
