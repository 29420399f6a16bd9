/*
 * Message type holding a name, a list of ConfigItem entries, a version and a seconds/nanos pair,
 * with bits in bitField0_ recording which scalar fields were set. Mutators are static and take the
 * target instance as this_. The item list starts as a shared empty list and is swapped for a
 * private mutable copy on the first write, while clearItems simply points back to the shared empty
 * list. The dispatch method answers the framework's numbered requests with an initialization
 * marker, schema info, a new instance, a builder or the shared default.
 */
package app.proto;

public final class ConfigMessage2 extends GeneratedMessage
    implements MessageProvider {
  /**
   * Presence bits are 0x1 for name, 0x2 for seconds, 0x4 for nanos and 0x8 for version; the
   * setters here only OR bits in.
   */
  private int bitField0_;

  private static final ConfigMessage2 DEFAULT_INSTANCE = new ConfigMessage2();
  static {
// Register the default instance.
    GeneratedMessage.registerDefaultInstance(ConfigMessage2.class, DEFAULT_INSTANCE);
  }

  public static ConfigMessage2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private String name_ = "";
  public final String getName() {
    return name_;
  }
  private ProtoList<ConfigItem> items_ =
      EmptyProtoCollections.EMPTY_LIST;
  public static void addItem(ConfigMessage2 this_,
      ConfigItem value) {
    this_.ensureItemsMutable();
    this_.items_.add(value);
  }
  public static void addAllItems(ConfigMessage2 this_,
      Iterable values) {
    this_.ensureItemsMutable();
    AbstractMessageLite.addAll(values, this_.items_);
  }
  public static void clearItems(ConfigMessage2 this_) {
    this_.items_ = EmptyProtoCollections.EMPTY_LIST;
  }
  public static void removeItem(ConfigMessage2 this_,
      int index) {
    this_.ensureItemsMutable();
    this_.items_.remove(index);
  }
  public static void setItem(ConfigMessage2 this_,
      int index, ConfigItem value) {
    this_.ensureItemsMutable();
    this_.items_.set(index, value);
  }
  public static void setName(ConfigMessage2 this_, String value) {
    // Calling getClass throws NullPointerException on a null name before the presence bit or the
    // field changes.
    value.getClass();
  this_.bitField0_ |= 0x00000001;
    this_.name_ = value;
  }
  public final ProtoList<ConfigItem>
      getItemsList() {
    return items_;
  }
  private int version_;
  private long seconds_;
  public final boolean hasSeconds() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  public final int getVersion() {
    return version_;
  }
  // Swaps an immutable list for a mutable copy before it is changed.
  public final void ensureItemsMutable() {
    ProtoList<ConfigItem> items = this.items_;
    if (!items.isModifiable()) {
      this.items_ = GeneratedMessage.mutableCopy(items);
    }
 }
  public final int getItemsCount() {
    return items_.size();
  }
  public static MessageBuilder newBuilder() {
    return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  @Override
  public final Object dispatch(int methodToInvoke) {
    // Method numbers start at one.
    switch (methodToInvoke - 1) {
      case 0:
          return (byte) 1;
      case 2:
          Object[] objects = 
              new Object[] { "", "", ConfigItem.class, "", "", "", "" };
          return new MessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
          return new ConfigMessage2();
      case 4:
          return new MessageBuilder(0);
      case 5:
          return DEFAULT_INSTANCE;
      default:
      {
        return null;
      }
    }
  }
  public final boolean hasNanos() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  public static void setSeconds(long value, ConfigMessage2 this_) {
  this_.bitField0_ |= 0x00000002;
    this_.seconds_ = value;
  }
  private long nanos_;
  public final long getSeconds() {
    return seconds_;
  }
  public final ConfigItem getItems(int index) {
    return items_.get(index);
  }
  public final long getNanos() {
    return nanos_;
  }
  public static void setNanos(long value, ConfigMessage2 this_) {
  this_.bitField0_ |= 0x00000004;
    this_.nanos_ = value;
  }
  public final boolean hasVersion() {
    return ((bitField0_ & 0x00000008) != 0);
  }
}
