package app.ads3;

/** Lite message with no fields of its own; EmptyMessageB builds it. */
public final class EmptyMessageBFactory extends GeneratedMessageLite implements Provider2 {
    private static final EmptyMessageBFactory DEFAULT_INSTANCE;

    static {
        EmptyMessageBFactory defaultInstance = new EmptyMessageBFactory();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EmptyMessageBFactory.class, defaultInstance);
    }

    public static EmptyMessageBFactory defaultInstance() {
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
                return new EmptyMessageBFactory();
            case 4:
                return new EmptyMessageB();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
