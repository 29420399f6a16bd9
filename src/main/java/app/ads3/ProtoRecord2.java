/*
 * Protobuf-lite message with a bytes field, an int flags field and a RecordConfig submessage,
 * sharing one default instance that is registered when the class loads. dynamicMethod answers the
 * runtime's method codes with message info, a new instance, a new OptionsBuilder or the default
 * instance. Static setters change a message in place. getConfig returns RecordConfig's default
 * instance when no config is set.
 */
package app.ads3;

public final class ProtoRecord2 extends GeneratedMessageLite implements Provider2 {
    private static final ProtoRecord2 DEFAULT_INSTANCE;

    static {
        ProtoRecord2 generatedMessageLite = new ProtoRecord2();
        DEFAULT_INSTANCE = generatedMessageLite;
        GeneratedMessageLite.registerDefaultInstance(ProtoRecord2.class, generatedMessageLite);
    }

    private ByteString encoding = ByteString.EMPTY;
    private int flags;
    private RecordConfig config;

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite other) {
        // The code is shifted down by one. For example, code 1 returns 1, 3 the message info, 4 a
        // new instance, 5 a builder and 6 the default instance; code 2 and unknown codes return
        // null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ""};
                return new MessageEnvelope(getDefaultInstance(), "", objects);
            case 3:
                return new ProtoRecord2();
            case 4:
                return new OptionsBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ProtoRecord2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoRecord2 getDefaultInstanceShared() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoRecord2 parseFrom(ByteString data, ExtensionRegistry registry) {
        return (ProtoRecord2) GeneratedMessageLite.parsePartialFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static OptionsBuilder newBuilder() {
        return (OptionsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final ByteString getEncoding() {
        return encoding;
    }

    public final int getFlags() {
        return flags;
    }

    public final boolean hasConfig() {
        return config != null;
    }

    public final RecordConfig getConfig() {
        RecordConfig c = config;
        return c == null ? RecordConfig.getDefaultInstance() : c;
    }

    public static void setConfig(ProtoRecord2 message, RecordConfig value) {
        // getClass() throws NullPointerException for a null value, so config is never set to null
        // here.
        value.getClass();
        message.config = value;
    }

    public static void setEncoding(ProtoRecord2 message, ArrayChunk value) {
        message.encoding = value;
    }

    public static void clearFlags(ProtoRecord2 message) {
        message.flags = 0;
    }
}
