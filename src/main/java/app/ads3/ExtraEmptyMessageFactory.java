package app.ads3;

/** Lite message with no fields of its own; ExtraEmptyMessage builds it. */
public final class ExtraEmptyMessageFactory extends GeneratedMessageLite implements Provider2 {
    private static final ExtraEmptyMessageFactory DEFAULT_INSTANCE;

    static {
        ExtraEmptyMessageFactory defaultInstance = new ExtraEmptyMessageFactory();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ExtraEmptyMessageFactory.class, defaultInstance);
    }

    public static ExtraEmptyMessageFactory defaultInstance() {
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
                return new ExtraEmptyMessageFactory();
            case 4:
                return new ExtraEmptyMessage();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
