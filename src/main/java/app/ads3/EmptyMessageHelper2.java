package app.ads3;

/** Lite message with no fields of its own; EmptyMessage3 builds it. */
public final class EmptyMessageHelper2 extends GeneratedMessageLite implements Provider2 {
    private static final EmptyMessageHelper2 DEFAULT_INSTANCE;

    static {
        EmptyMessageHelper2 defaultInstance = new EmptyMessageHelper2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EmptyMessageHelper2.class, defaultInstance);
    }

    public static EmptyMessageHelper2 getDefaultInstance() {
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
                return new EmptyMessageHelper2();
            case 4:
                return new EmptyMessage3();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
