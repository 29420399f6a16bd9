/*
 * Message type holding a list of Entity values and an optional ListMessage2 options field. A
 * shared default instance is registered at class load, and a dispatch method answers the
 * framework's numbered requests.
 */
package app.proto;

public final class ParentMessage extends GeneratedMessage
    implements MessageProvider {
  private static final ParentMessage DEFAULT_INSTANCE = new ParentMessage();
  static {
// Register the default instance.
    GeneratedMessage.registerDefaultInstance(ParentMessage.class, DEFAULT_INSTANCE);
  }

  public static ParentMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private int bitField0_;
  private ProtoList<Entity> values_ =
      EmptyProtoCollections.EMPTY_LIST;
  private ListMessage2 options_;

  public final ListMessage2 getOptions() {
    // A null options_ means unset, and callers then get ListMessage2's default instance instead of
    // null.
    return options_ == null ? ListMessage2.getDefaultInstance() : options_;
  }

  @Override
  public final Object dispatch(int methodToInvoke) {
    // Method numbers start at one.
    switch (methodToInvoke - 1) {
      case 0:
          return (byte) 1;
      case 2:
          Object[] objects = 
              new Object[] { "", "", Entity.class, "" };
          return new MessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
          return new ParentMessage();
      case 4:
          return new ParentMessageBuilder();
      case 5:
          return DEFAULT_INSTANCE;
      default:
      {
        return null;
      }
    }
  }
  public final ProtoList<Entity>
      getValuesList() {
    return values_;
  }
}
