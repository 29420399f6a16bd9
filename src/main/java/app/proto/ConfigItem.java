package app.proto;

import java.util.List;

/**
 * An event parameter: a name with a string, integer or double value, or a list of nested
 * parameters.
 */
public final class ConfigItem extends GeneratedMessage implements MessageProvider {
    private static final ConfigItem DEFAULT_INSTANCE;

    static {
        ConfigItem defaultInstance = new ConfigItem();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(ConfigItem.class, defaultInstance);
    }

    private int bitField;
    private String name = "";
    private String stringValue = "";
    private long intValue;
    private double doubleValue;
    private ProtoList nested = ProtoArrayList.EMPTY;

    @Override
    public final Object newDynamicMethod(int i) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objects = {"", "", "", "", "", "", ConfigItem.class};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ConfigItem();
            case 4:
                return new ConfigItemBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ConfigItemBuilder newBuilder() {
        return (ConfigItemBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setName(ConfigItem item, String value) {
        value.getClass();
        item.bitField |= 1;
        item.name = value;
    }

    public static void clearName(ConfigItem item) {
        item.bitField &= ~1;
        item.name = DEFAULT_INSTANCE.name;
    }

    public static void setStringValue(ConfigItem item, String value) {
        value.getClass();
        item.bitField |= 2;
        item.stringValue = value;
    }

    public static void clearStringValue(ConfigItem item) {
        item.bitField &= ~2;
        item.stringValue = DEFAULT_INSTANCE.stringValue;
    }

    public static void setIntValue(ConfigItem item, long value) {
        item.bitField |= 4;
        item.intValue = value;
    }

    public static void clearIntValue(ConfigItem item) {
        item.bitField &= ~4;
        item.intValue = 0L;
    }

    public static void setDoubleValue(ConfigItem item, double value) {
        item.bitField |= 8;
        item.doubleValue = value;
    }

    public static void clearDoubleValue(ConfigItem item) {
        item.bitField &= ~8;
        item.doubleValue = 0.0;
    }

    private void ensureNestedIsMutable() {
        if (!nested.isModifiable()) {
            nested = GeneratedMessage.mutableCopy(nested);
        }
    }

    public static void addNested(ConfigItem item, ConfigItem value) {
        value.getClass();
        item.ensureNestedIsMutable();
        item.nested.add(value);
    }

    public static void addAllNested(ConfigItem item, Iterable values) {
        item.ensureNestedIsMutable();
        AbstractMessageLite.addAll(values, item.nested);
    }

    public static void clearNested(ConfigItem item) {
        item.nested = ProtoArrayList.EMPTY;
    }

    public final boolean hasName() {
        return (bitField & 1) != 0;
    }

    public final String getName() {
        return name;
    }

    public final boolean hasStringValue() {
        return (bitField & 2) != 0;
    }

    public final String getStringValue() {
        return stringValue;
    }

    public final boolean hasIntValue() {
        return (bitField & 4) != 0;
    }

    public final long getIntValue() {
        return intValue;
    }

    public final boolean hasDoubleValue() {
        return (bitField & 8) != 0;
    }

    public final double getDoubleValue() {
        return doubleValue;
    }

    public final ProtoList<ConfigItem> getNestedList() {
        return nested;
    }

    public final int getNestedCount() {
        return nested.size();
    }
}
