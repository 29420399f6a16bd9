/*
 * Message type with two repeated long fields and two repeated message fields, each held in a list
 * that starts as a shared empty constant. Changes go through static helpers, which first swap a
 * list that is not modifiable for a mutable copy and then add or remove. The clear helpers point a
 * field back at the shared empty constant instead of emptying the list in place. dynamicMethod
 * answers numbered requests, and MessageInfoFactory asks it for 3. The static initializer creates
 * and registers the one default instance.
 */
package app.proto;

import java.util.ArrayList;
import java.util.List;

public final class GeneratedMessage2 extends GeneratedMessage
    implements MessageProvider {

  private LongList intsA = LongArrayList.EMPTY;

  private LongList intsB = LongArrayList.EMPTY;

  private ProtoList listC = ProtoArrayList.EMPTY;

  private ProtoList listD = ProtoArrayList.EMPTY;

  public final List<Long> getIntsAList() {
    return intsA;
  }

  public static void addAllIntsA(
      GeneratedMessage2 instance, List values) {
    LongList list = instance.intsA;
    // Copy-on-write: the empty constant, or any list not marked mutable, is replaced by a mutable
    // copy before addAll, so the previous list is not touched.
    if (!((MutableList) list).isMutable) {
      instance.intsA =
          GeneratedMessage.mutableNumericCopy(list);
    }
    AbstractMessageLite.addAll(values, instance.intsA);
  }

  public final int getIntsACount() {
    // The cast requires intsA to be a LongArrayList at runtime, because count is read directly.
    return ((LongArrayList) intsA).count;
  }

  public static void clearIntsA(GeneratedMessage2 instance) {
    instance.intsA = LongArrayList.EMPTY;
  }

  public final List<Long> getIntsBList() {
    return intsB;
  }

  public static void addAllIntsB(
      GeneratedMessage2 instance, List values) {
    LongList list = instance.intsB;
    if (!((MutableList) list).isMutable) {
      instance.intsB =
          GeneratedMessage.mutableNumericCopy(list);
    }
    AbstractMessageLite.addAll(values, instance.intsB);
  }

  public final int getIntsBCount() {
    return ((LongArrayList) intsB).count;
  }

  public static void clearIntsB(GeneratedMessage2 instance) {
    instance.intsB = LongArrayList.EMPTY;
  }

  public final ProtoList<EntryBuilder> getListDList() {
    return listD;
  }

  public final int getListDCount() {
    return listD.size();
  }

  public final EntryBuilder getListDItem(int index) {
    return (EntryBuilder) listD.get(index);
  }

  public static void addAllListD(
      GeneratedMessage2 instance, List values) {
    ProtoList tmp = instance.listD;
    if (!tmp.isModifiable()) {
      instance.listD =
          GeneratedMessage.mutableCopy(tmp);
    }
    AbstractMessageLite.addAll(values, instance.listD);
  }

  public static void removeListItem(GeneratedMessage2 instance, int index) {
    ProtoList tmp = instance.listD;
    if (!tmp.isModifiable()) {
      instance.listD =
          GeneratedMessage.mutableCopy(tmp);
    }
    instance.listD.remove(index);
  }

  public static void clearListD(GeneratedMessage2 instance) {
    instance.listD = ProtoArrayList.EMPTY;
  }

  public final ProtoList<ItemBuilder> getListCList() {
    return listC;
  }

  public final int getListCCount() {
    return listC.size();
  }

  public final ItemBuilder getListCItem(int index) {
    return (ItemBuilder) listC.get(index);
  }

  /**
   * Holds the same copy-on-write step that the listD helpers inline; addAllListC and removeAt call
   * it before changing listC.
   */
  public final void ensureListCIsMutable() {
    ProtoList tmp = listC;
    if (!tmp.isModifiable()) {
      listC =
          GeneratedMessage.mutableCopy(tmp);
    }
  }

  public static void addAllListC(
      GeneratedMessage2 instance, ArrayList values) {
    instance.ensureListCIsMutable();
    AbstractMessageLite.addAll(values, instance.listC);
  }

  public static void removeAt(GeneratedMessage2 instance, int index) {
    instance.ensureListCIsMutable();
    instance.listC.remove(index);
  }

  public static void clearListC(GeneratedMessage2 instance) {
    instance.listC = ProtoArrayList.EMPTY;
  }

  @Override
  public final Object dynamicMethod(int method) {
    // Request numbers are one-based. 1 hits case 0 and returns byte 1, and 3 hits case 2 and
    // builds the MessageInfo. 4 gives a new empty message, 5 a new builder and 6 the default
    // instance. Any other number, 2 included, returns null.
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        // The two class entries match the element types cast in getListCItem (ItemBuilder) and
        // getListDItem (EntryBuilder).
        Object[] fields = new Object[] {
          "",
          "",
          "",
          ItemBuilder.class,
          "",
          EntryBuilder.class
        };
        return new MessageInfo(DEFAULT_INSTANCE,
            "", fields);
      }
      case 3: {
        return new GeneratedMessage2();
      }
      case 4: {
        return new Message2Builder(0);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      default: {
        return null;
      }
    }
  }

  public static GeneratedMessage2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final GeneratedMessage2 DEFAULT_INSTANCE;
  static {
    GeneratedMessage2 defaultInstance = new GeneratedMessage2();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessage.registerDefaultInstance(
        GeneratedMessage2.class, defaultInstance);
  }

  public static Message2Builder newBuilder() {
    return (Message2Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static GeneratedMessage2 getDefault() {
    return DEFAULT_INSTANCE;
  }
}
