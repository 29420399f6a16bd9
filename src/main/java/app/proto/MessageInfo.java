package app.proto;

/**
 * The schema of a generated message as its dynamicMethod hands it out: the default instance, the
 * encoded field info, whose first char holds the flags, and the objects that the info refers to.
 */
public final class MessageInfo implements SchemaInfo {
    public final GeneratedMessage defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public MessageInfo(GeneratedMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        this.flags = info.isEmpty() ? 0 : readFlags(info);
    }

    /** The first value of the info: a char, or chars of 13 bits each when it is that large. */
    private static int readFlags(String info) {
        int value = info.charAt(0);
        if (value < 0xD800) {
            return value;
        }
        int result = value & 0x1FFF;
        int shift = 13;
        int position = 1;
        while ((value = info.charAt(position++)) >= 0xD800) {
            result |= (value & 0x1FFF) << shift;
            shift += 13;
        }
        return result | (value << shift);
    }

    @Override
    public int getFlags() {
        return flags;
    }

    @Override
    public GeneratedMessage getSchema() {
        return defaultInstance;
    }

    /** Proto2 messages set the lowest flag bit. */
    @Override
    public boolean isProto3() {
        return (flags & 1) == 0;
    }
}
