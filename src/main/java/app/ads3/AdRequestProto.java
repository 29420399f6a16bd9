/*
 * Keeps an ad request as a protobuf-lite message. Static setters write one field and raise its
 * presence bit in bitField, and getters read fields back with defaults filled in. parseFrom
 * decodes bytes against the registered default instance. The height, width, count, depth and
 * padding values pass through Preconditions.mapStatusCode on read, while format and items hold
 * AdFormat numbers. dispatch is how GeneratedMessageLite creates instances, builders and the
 * schema envelope.
 */
package app.ads3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

// Protobuf-lite message; the int-coded fields are stored one below the value given to their setters.
public final class AdRequestProto extends GeneratedMessageLite implements MessageOrBuilder {

  /**
   * Presence bits: 1 duration, 2 depth, 4 timestamp, 8 deadline, 16 config, 32 count, 64 padding,
   * 128 width, 256 slot, 512 height, 1024 format, 2048 seed.
   */
  private int bitField;
  private long duration;
  private long deadline;
  private long timestamp;
  private ProtoOptions config;
  /**
   * Starts as the shared EMPTY list; addAllItems replaces a list that is not mutable with a grown
   * copy before appending to it.
   */
  private ImmutableIntList items = EmptyProtoList.EMPTY;
  private long seed;
  private int slot;
  private int width;
  private int height;
  private int format;
  private int depth;
  private int count;
  private int padding;

  private static final AdRequestProto DEFAULT_INSTANCE;

  private static final Parser parser = new Parser();

  static {
    AdRequestProto defaultInstance = new AdRequestProto();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        AdRequestProto.class,
        defaultInstance
    );
  }

  // Protobuf-lite dispatch; the method number selects the operation.
  @Override
  public final Object dispatch(int method, GeneratedMessageLite proto) {
    // Method 1 returns byte 1, 3 the schema envelope, 4 a new message, 5 a DefaultConfigFactory
    // builder, 6 the default instance; 2 and any other number return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects18 = {
          "", "", "",
          AlwaysTrueFilter.INSTANCE,
          "", "", "",
          NonNullLookup.INSTANCE,
          "", "",
          AlwaysTrueFilter.INSTANCE,
          "",
          AlwaysTrueFilter.INSTANCE,
          "",
          AlwaysTrueFilter.INSTANCE,
          "", "",
          AlwaysTrueFilter.INSTANCE,
          "",
          AdConfigDefaults.INSTANCE,
          "",
        };
        String bitField = "";
        AdRequestProto defaultInstance = DEFAULT_INSTANCE;
        return new MessageEnvelope(defaultInstance, bitField, objects18);
      case 3:
        return new AdRequestProto();
      case 4:
        return new DefaultConfigFactory(0);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  /**
   * Parses the whole array against DEFAULT_INSTANCE with the SessionRegistry instance and runs
   * checkInitialized before the cast; bad input surfaces as ProtoParseException.
   */
  public static AdRequestProto parseFrom(byte[] data) throws ProtoParseException {
    GeneratedMessageLite dd = GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, data.length, SessionRegistry.getInstance());
    GeneratedMessageLite.checkInitialized(dd);
    return (AdRequestProto) dd;
  }

  public final AdFormat getFormat() {
    // forNumber returns null for a number with no AdFormat constant, and such a number reads as
    // UNSPECIFIED.
    AdFormat format2 = AdFormat.forNumber(format);
    return format2 == null ? AdFormat.UNSPECIFIED : format2;
  }

  public final ProtoOptions getConfig() {
    ProtoOptions config2;
    config2 = this.config;
    // An unset config reads as the empty ProtoOptions instance, so callers never get null here.
    return config2 == null ? ProtoOptions.getEmptyInstance() : config2;
  }

  public final AdFormatList getItems() {
    // Builds a new AdFormatList around the stored int list on each call.
    return new AdFormatList(items);
  }

  public final long getDuration() {
    return duration;
  }

  public final long getDeadline() {
    return deadline;
  }

  public final long getTimestamp() {
    return timestamp;
  }

  public final int getSlot() {
    return slot;
  }

  public final int getHeight() {
    // The stored value goes through Preconditions.mapStatusCode, and a result of 0 reads as 1;
    // width, count, depth and padding follow the same rule.
    int height2 = Preconditions.mapStatusCode(height);
    return height2 == 0 ? 1 : height2;
  }

  public final int getWidth() {
    int width2 = Preconditions.mapStatusCode(width);
    return width2 == 0 ? 1 : width2;
  }

  public final int getCount() {
    int count2 = Preconditions.mapStatusCode(count);
    return count2 == 0 ? 1 : count2;
  }

  public final int getDepth() {
    int depth2 = Preconditions.mapStatusCode(depth);
    return depth2 == 0 ? 1 : depth2;
  }

  public final int getPadding() {
    int padding2 = Preconditions.mapStatusCode(padding);
    return padding2 == 0 ? 1 : padding2;
  }

  public static DefaultConfigFactory newBuilder() {
    return (DefaultConfigFactory) DEFAULT_INSTANCE.newBuilderForType();
  }

  public static AdRequestProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void addAllItems(
      AdRequestProto messageLite,
      ArrayList objs
  ) {
    ImmutableIntList iterable3 = messageLite.items;
    // A list that is not mutable is replaced by a copy with room to grow: an empty list gets
    // capacity 10, otherwise capacity doubles, so size 6 gives 12.
    if (!((ProtoList) iterable3).isMutable) {
      EmptyProtoList EMPTY = (EmptyProtoList) iterable3;
      int size2 = EMPTY.size;
      int size3 = size2 == 0 ? 10 : size2 + size2;
      // Doubling a size above Integer.MAX_VALUE / 2 overflows to a negative number, which this
      // check turns into IllegalArgumentException.
      if (size3 < size2) {
        throw new IllegalArgumentException();
      }
      // The copy keeps the old element count, so existing entries survive and new ones are
      // appended after them.
      messageLite.items =
          new EmptyProtoList(Arrays.copyOf(EMPTY.array, size3), EMPTY.size);
    }
    // Each element must be an AdFormat, and its number, not the enum itself, is what gets
    // appended.
    Iterator<AdFormat> iterator = ((ArrayList<AdFormat>) objs).iterator();
    while (iterator.hasNext()) {
      AdFormat o = iterator.next();
      ImmutableIntList iterable4 = messageLite.items;
      int format = o.number;
      ((EmptyProtoList) iterable4).addInt(format);
    }
  }

  public static void setDuration(
      AdRequestProto messageLite,
      long j
  ) {
    messageLite.bitField |= 1;
    messageLite.duration = j;
  }

  public static void setDeadline(
      AdRequestProto messageLite,
      long j
  ) {
    messageLite.bitField |= 8;
    messageLite.deadline = j;
  }

  public static void setTimestamp(
      AdRequestProto messageLite,
      long j
  ) {
    messageLite.bitField |= 4;
    messageLite.timestamp = j;
  }

  public static void setSlot(
      AdRequestProto messageLite,
      int i
  ) {
    messageLite.bitField |= 256;
    messageLite.slot = i;
  }

  public static void setHeight(
      AdRequestProto messageLite,
      int i
  ) {
    // Stores one below the argument, so setHeight(m, 3) stores 2, and bit 512 marks height as set.
    messageLite.height = i - 1;
    messageLite.bitField |= 512;
  }

  public static void setWidth(
      AdRequestProto messageLite,
      int i
  ) {
    messageLite.width = i - 1;
    messageLite.bitField |= 128;
  }

  public static void setCount(
      AdRequestProto messageLite,
      int i
  ) {
    messageLite.count = i - 1;
    messageLite.bitField |= 32;
  }

  public static void setDepth(
      AdRequestProto messageLite,
      int i
  ) {
    messageLite.depth = i - 1;
    messageLite.bitField |= 2;
  }

  public static void setPadding(
      AdRequestProto messageLite,
      int i
  ) {
    messageLite.padding = i - 1;
    messageLite.bitField |= 64;
  }

  public static void setFormat(
      AdRequestProto messageLite,
      AdFormat c
  ) {
    // Unlike the shifted int setters, format keeps the AdFormat number as is, which is what
    // getFormat looks up with forNumber.
    messageLite.format = c.number;
    messageLite.bitField |= 1024;
  }

  public static void setConfig(
      AdRequestProto messageLite,
      ProtoOptions e
  ) {
    // getClass() throws NullPointerException on null, so a null config is rejected before the
    // field or its presence bit changes.
    e.getClass();
    messageLite.config = e;
    messageLite.bitField |= 16;
  }

  public static void setSeed(
      AdRequestProto messageLite,
      long j
  ) {
    messageLite.bitField |= 2048;
    messageLite.seed = j;
  }
}
