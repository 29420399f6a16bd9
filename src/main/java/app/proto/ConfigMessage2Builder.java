package app.proto;

import java.util.ArrayList;
import java.util.List;

/**
 * The message FlagEditor edits: a named entry of a given type holding keyed params (each a
 * ConfigMessage2, found by its name), lists of strings, longs and booleans, two ints, a long and a
 * value message. Its schema info is not given, so what it is parsed from stays in its unknown
 * fields.
 */
public final class ConfigMessage2Builder extends GeneratedMessage implements MessageProvider {
    private static final ConfigMessage2Builder DEFAULT_INSTANCE = new ConfigMessage2Builder();
    private int bitField;
    private String name = "";
    private String typeName = "";
    private ProtoList<ConfigMessage2> params = ProtoArrayList.EMPTY;
    private ProtoList<String> strings = ProtoArrayList.EMPTY;
    private ProtoList<Long> longs = ProtoArrayList.EMPTY;
    private ProtoList<Boolean> booleans = ProtoArrayList.EMPTY;
    private int intValue;
    private int integer;
    private long longValue;
    private PrimitiveMessage bytes;

    static {
        GeneratedMessage.registerDefaultInstance(ConfigMessage2Builder.class, DEFAULT_INSTANCE);
    }

    public static ConfigMessage2Builder getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object newDynamicMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ConfigMessage2Builder();
            case 4:
                return new FlagEditor(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final String getName() {
        return this.name;
    }

    public final String getTypeName() {
        return this.typeName;
    }

    public final int getParamsCount() {
        return this.params.size();
    }

    public final ConfigMessage2 getParams(int index) {
        return this.params.get(index);
    }

    // Swaps an immutable list for a mutable copy before it is changed.
    private static <E> ProtoList<E> mutable(ProtoList<E> list) {
        return list.isMutable() ? list : GeneratedMessage.mutableCopy(list);
    }

    /** Empties every repeated field. */
    public static void clearAll(ConfigMessage2Builder message) {
        message.params = ProtoArrayList.EMPTY;
        message.strings = ProtoArrayList.EMPTY;
        message.longs = ProtoArrayList.EMPTY;
        message.booleans = ProtoArrayList.EMPTY;
    }

    /** Removes every param. */
    public static void removeAll(ConfigMessage2Builder message) {
        message.params = ProtoArrayList.EMPTY;
    }

    public static void clearLongs(ConfigMessage2Builder message) {
        message.longs = ProtoArrayList.EMPTY;
    }

    public static void clearStrings(ConfigMessage2Builder message) {
        message.strings = ProtoArrayList.EMPTY;
    }

    public static void clearBooleans(ConfigMessage2Builder message) {
        message.booleans = ProtoArrayList.EMPTY;
    }

    /** Removes the params of that name. */
    public static void removeKey(ConfigMessage2Builder message, String key) {
        message.params = mutable(message.params);
        for (int i = message.params.size() - 1; i >= 0; i--) {
            if (key.equals(message.params.get(i).getName())) {
                message.params.remove(i);
            }
        }
    }

    public static void setInt(ConfigMessage2Builder message, int value) {
        message.bitField |= 1;
        message.intValue = value;
    }

    public static void setInteger(ConfigMessage2Builder message, int value) {
        message.bitField |= 2;
        message.integer = value;
    }

    public static void setLong(ConfigMessage2Builder message, long value) {
        message.bitField |= 4;
        message.longValue = value;
    }

    public static void setBytes(ConfigMessage2Builder message, PrimitiveMessage value) {
        value.getClass();
        message.bitField |= 8;
        message.bytes = value;
    }

    /** Freezes every repeated field, as a built message holds them. */
    public static void commitAll(ConfigMessage2Builder message) {
        message.params.makeImmutable();
        message.strings.makeImmutable();
        message.longs.makeImmutable();
        message.booleans.makeImmutable();
    }

    /** Makes every repeated field mutable again. */
    public static void rebuild(ConfigMessage2Builder message) {
        message.params = mutable(message.params);
        message.strings = mutable(message.strings);
        message.longs = mutable(message.longs);
        message.booleans = mutable(message.booleans);
    }

    public static void setStringList(ConfigMessage2Builder message, ArrayList values) {
        message.strings = mutable(ProtoArrayList.EMPTY);
        message.strings.addAll((List<String>) values);
    }

    public static void setLongList(ConfigMessage2Builder message, ArrayList values) {
        message.longs = mutable(ProtoArrayList.EMPTY);
        message.longs.addAll((List<Long>) values);
    }

    public static void setProto(ConfigMessage2Builder message, int index, ConfigMessage2 value) {
        value.getClass();
        message.params = mutable(message.params);
        message.params.set(index, value);
    }
}
