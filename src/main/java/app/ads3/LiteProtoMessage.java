/*
 * Protobuf-lite message with a registered default instance. dynamicMethod answers the runtime by
 * code: 1 returns the byte 1, 3 the message envelope, 4 a new message, 5 a builder and 6 the
 * default instance. Any other code returns null.
 */
package app.ads3;

public final class LiteProtoMessage extends GeneratedMessageLite implements Provider2 {
    private int zze;
    private int zzf;

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessageLite arg) {
        switch (methodToInvoke) {
            case 1:
                return (byte) 1;
            case 3:
                Object[] objects;
                objects = new Object[]{"", "", StatusCodeChecker.INSTANCE, ""};
                LiteProtoMessage defaultInstance = DEFAULT_INSTANCE;
                return new MessageEnvelope(defaultInstance, "", objects);
            case 4:
                return new LiteProtoMessage();
            case 5:
                return new LiteProtoBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        // The static block creates and registers the default instance when the class loads, so
        // getDefaultInstance never sees it unset.
        LiteProtoMessage defaultInstance = new LiteProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(LiteProtoMessage.class, defaultInstance);
    }

    private static final LiteProtoMessage DEFAULT_INSTANCE;

    private long zzg;

    public static LiteProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public LiteProtoMessage() {
        // zzg starts at -1 in every new instance, the default one included.
        zzg = -1;
    }
}
