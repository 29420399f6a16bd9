package app.ads3;

/**
 * One HTTP header of a scanned resource: its name and value as bytes.
 */
public final class HeaderEntry extends GeneratedMessageLite {
    private static final HeaderEntry DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new HeaderEntry();
        GeneratedMessageLite.registerDefaultInstance(HeaderEntry.class, DEFAULT_INSTANCE);
    }

    private int bitField0;
    private ByteString key = ByteString.EMPTY;
    private ByteString value = ByteString.EMPTY;

    /** Builds a HeaderEntry. */
    public static final class Builder extends BaseBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite arg) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new MessageEnvelope(DEFAULT_INSTANCE, "", new Object[] {"bitField0", "key", "value"});
            case 4:
                return new HeaderEntry();
            case 5:
                return new Builder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setKey(HeaderEntry entry, ByteString key) {
        key.getClass();
        entry.bitField0 |= 1;
        entry.key = key;
    }

    public static void setValue(HeaderEntry entry, ByteString value) {
        value.getClass();
        entry.bitField0 |= 2;
        entry.value = value;
    }
}
