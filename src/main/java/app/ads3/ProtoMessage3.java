/*
 * Protocol-buffer lite message whose static default instance is registered with
 * GeneratedMessageLite when the class loads. Its dispatch method answers the runtime's numbered
 * operations. It can report or set the memoized initialization byte, describe the message layout,
 * create a new instance or a DefaultFactory3, or return the default instance.
 */
package app.ads3;

public final class ProtoMessage3 extends GeneratedMessageLite implements Provider2 {
  private static final ProtoMessage3 DEFAULT_INSTANCE = new ProtoMessage3();

  private int bitField;
  private int count;
  private DefaultMessage5 info;
  private ImmutableIntList unknownFields = EmptyProtoMap.EMPTY;
  private ByteString defaultEnum = ByteString.EMPTY;
  private ByteString enumValue = defaultEnum;
  private ByteString fieldValue = enumValue;

  /**
   * Starts at 2 and is overwritten with 0 or 1 by the default branch of dispatch.
   */
  private byte memoizedIsInitialized = 2;

  @Override
  public final Object dispatch(int operation, GeneratedMessageLite defaultInstance) {
    // Operations are shifted by one: 1 reads the memo byte, 3 returns layout info, 4 a new
    // message, 5 a DefaultFactory3 and 6 the default instance, while 2, 0 and anything above 6
    // fall to default.
    switch (operation - 1) {
      case 0:
        return Byte.valueOf(memoizedIsInitialized);
      case 2:
        return new MessageEnvelope(
            DEFAULT_INSTANCE,
            "",
            new Object[] {
                "",
                "",
                "",
                NestedMessage.class,
                "",
                "",
                "",
                "",
            });
      case 3:
        return new ProtoMessage3();
      case 4:
        return new DefaultFactory3();
      case 5:
        return DEFAULT_INSTANCE;
      default:
        // Records 1 when a non-null instance is passed and 0 otherwise.
        this.memoizedIsInitialized = (byte) (defaultInstance == null ? 0 : 1);
        return null;
    }
  }

  public static ProtoMessage3 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static {
    // Runs once at class initialization, after DEFAULT_INSTANCE above has already been built, so a
    // non-null instance is registered.
    GeneratedMessageLite.registerDefaultInstance(ProtoMessage3.class, DEFAULT_INSTANCE);
  }
}
