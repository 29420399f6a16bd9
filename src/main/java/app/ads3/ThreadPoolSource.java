package app.ads3;

/** Lite message with no fields of its own; DefaultBridgeHolder builds it. */
public final class ThreadPoolSource extends GeneratedMessageLite implements Provider2 {
    private static final ThreadPoolSource DEFAULT_INSTANCE;

    static {
        ThreadPoolSource defaultInstance = new ThreadPoolSource();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ThreadPoolSource.class, defaultInstance);
    }

    public static ThreadPoolSource getDefault() {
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
                return new ThreadPoolSource();
            case 4:
                return new DefaultBridgeHolder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
