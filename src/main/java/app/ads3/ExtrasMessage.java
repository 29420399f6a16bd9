package app.ads3;

/**
 * The extras message that RequestConfig2 holds. Its fields are hidden, so what it reads stays
 * among its unknown fields.
 */
public final class ExtrasMessage extends GeneratedMessageLite {
    private static final ExtrasMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ExtrasMessage();
        GeneratedMessageLite.registerDefaultInstance(ExtrasMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageEnvelope(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ExtrasMessage();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
