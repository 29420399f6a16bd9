package app.proto;

import java.util.List;

/**
 * The times a sequence filter matched: the filter's id and the timestamps, in order.
 */
public final class EntryBuilder extends GeneratedMessage implements MessageProvider {
    private static final EntryBuilder DEFAULT_INSTANCE;

    static {
        EntryBuilder defaultInstance = new EntryBuilder();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(EntryBuilder.class, defaultInstance);
    }

    private int bitField;
    private int intKey;
    private LongList values = LongArrayList.EMPTY;

    @Override
    public final Object newDynamicMethod(int i) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objects = {"", "", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new EntryBuilder();
            case 4:
                return new BaseAction(DEFAULT_INSTANCE) {
                };
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static EntryBuilder getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BaseAction newBuilder() {
        return (BaseAction) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setKey(EntryBuilder entry, int key) {
        entry.bitField |= 1;
        entry.intKey = key;
    }

    public static void addAllTimestamps(EntryBuilder entry, List timestamps) {
        if (!((LongArrayList) entry.values).isMutable) {
            entry.values = GeneratedMessage.mutableNumericCopy(entry.values);
        }
        AbstractMessageLite.addAll(timestamps, entry.values);
    }

    public final boolean hasIntKey() {
        return (bitField & 1) != 0;
    }

    public final int getIntKey() {
        return intKey;
    }

    public final List<Long> getValuesList() {
        return values;
    }
}
