package app.ads3;

/** Lite message with no fields of its own; DefaultTask builds it. */
public final class DynamicConfig extends GeneratedMessageLite implements Provider2 {
    private static final DynamicConfig DEFAULT_INSTANCE;

    static {
        DynamicConfig defaultInstance = new DynamicConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DynamicConfig.class, defaultInstance);
    }

    public static DynamicConfig defaultInstance() {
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
                return new DynamicConfig();
            case 4:
                return new DefaultTask();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
