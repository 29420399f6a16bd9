package app.proto;

/**
 * The time a dynamic filter last matched: the filter's id and the timestamp.
 */
public final class ItemBuilder extends GeneratedMessage implements MessageProvider {
    private static final ItemBuilder DEFAULT_INSTANCE;

    static {
        ItemBuilder defaultInstance = new ItemBuilder();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(ItemBuilder.class, defaultInstance);
    }

    private int bitField;
    private int intKey;
    private long longValue;

    @Override
    public final Object newDynamicMethod(int i) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objects = {"", "", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ItemBuilder();
            case 4:
                return new BaseAction(DEFAULT_INSTANCE) {
                };
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ItemBuilder getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BaseAction newBuilder() {
        return (BaseAction) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setKey(ItemBuilder item, int key) {
        item.bitField |= 1;
        item.intKey = key;
    }

    public static void setTimestamp(ItemBuilder item, long timestamp) {
        item.bitField |= 2;
        item.longValue = timestamp;
    }

    public final boolean hasIntKey() {
        return (bitField & 1) != 0;
    }

    public final int getIntKey() {
        return intKey;
    }

    public final boolean hasLongValue() {
        return (bitField & 2) != 0;
    }

    public final long getLongValue() {
        return longValue;
    }
}
