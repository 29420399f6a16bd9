package app.ads3;

/** Lite message with no fields of its own; DefaultOptions builds it. */
public final class OptionsMessage extends GeneratedMessageLite implements Provider2 {
    private static final OptionsMessage DEFAULT_INSTANCE;

    static {
        OptionsMessage defaultInstance = new OptionsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(OptionsMessage.class, defaultInstance);
    }

    public static OptionsMessage getDefaultInstance() {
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
                return new OptionsMessage();
            case 4:
                return new DefaultOptions();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
