package app.ads3;

/** Lite message with no fields of its own; EmptyMessageWithIndex builds it. */
public final class EmptyMessageHelper extends GeneratedMessageLite implements Provider2 {
    private static final EmptyMessageHelper DEFAULT_INSTANCE;

    static {
        EmptyMessageHelper defaultInstance = new EmptyMessageHelper();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EmptyMessageHelper.class, defaultInstance);
    }

    public static EmptyMessageHelper getDefaultInstance() {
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
                return new EmptyMessageHelper();
            case 4:
                return new EmptyMessageWithIndex();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
