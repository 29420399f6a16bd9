package app.ads3;

/**
 * The options message that RequestConfig2 holds. Its fields are hidden, so what it reads stays
 * among its unknown fields.
 */
public final class ProtoOptionsMessage extends GeneratedMessageLite {
    private static final ProtoOptionsMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ProtoOptionsMessage();
        GeneratedMessageLite.registerDefaultInstance(ProtoOptionsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageEnvelope(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ProtoOptionsMessage();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
