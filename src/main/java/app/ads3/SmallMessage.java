package app.ads3;

/** Lite message with no fields of its own; DefaultConfig(int) builds it. */
public final class SmallMessage extends GeneratedMessageLite implements Provider2 {
    private static final SmallMessage DEFAULT_INSTANCE;

    static {
        SmallMessage defaultInstance = new SmallMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SmallMessage.class, defaultInstance);
    }

    public static SmallMessage getDefault() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int method, GeneratedMessageLite message) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageEnvelope(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new SmallMessage();
            case 4:
                return new DefaultConfig(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
