package app.ads3;

/**
 * The message that AdSizeMessage(int) builds. Its fields are hidden, so what it reads stays
 * among its unknown fields.
 */
public final class ExtraMessage extends GeneratedMessageLite {
    private static final ExtraMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ExtraMessage();
        GeneratedMessageLite.registerDefaultInstance(ExtraMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageEnvelope(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ExtraMessage();
            case 4:
                return new AdSizeMessage(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ExtraMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
