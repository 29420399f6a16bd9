package app.ads3;

/** Lite message with no fields of its own; DefaultAdSettings builds it. */
public final class DefaultsHolder extends GeneratedMessageLite implements Provider2 {
    private static final DefaultsHolder DEFAULT_INSTANCE;

    static {
        DefaultsHolder defaultInstance = new DefaultsHolder();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DefaultsHolder.class, defaultInstance);
    }

    public static DefaultsHolder getDefaultInstance() {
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
                return new DefaultsHolder();
            case 4:
                return new DefaultAdSettings();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
