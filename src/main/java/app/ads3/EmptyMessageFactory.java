package app.ads3;

/** Lite message with no fields of its own; EmptyMessage builds it. */
public final class EmptyMessageFactory extends GeneratedMessageLite implements Provider2 {
    private static final EmptyMessageFactory DEFAULT_INSTANCE;

    static {
        EmptyMessageFactory defaultInstance = new EmptyMessageFactory();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EmptyMessageFactory.class, defaultInstance);
    }

    public static EmptyMessageFactory defaultInstance() {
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
                return new EmptyMessageFactory();
            case 4:
                return new EmptyMessage();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
