package app.ads3;

/** Lite message holding one int value; IntValueMessageBuilder builds it. */
public final class IntValueMessage extends GeneratedMessageLite implements Provider2 {
    private static final IntValueMessage DEFAULT_INSTANCE;

    static {
        IntValueMessage defaultInstance = new IntValueMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(IntValueMessage.class, defaultInstance);
    }

    private int value;

    public static IntValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setValue(IntValueMessage message, int value) {
        message.value = value;
    }

    public final int getValue() {
        return value;
    }

    @Override
    public final Object dispatch(int method, GeneratedMessageLite message) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageEnvelope(DEFAULT_INSTANCE, "", new Object[]{"value"});
            case 3:
                return new IntValueMessage();
            case 4:
                return new IntValueMessageBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
