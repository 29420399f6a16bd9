package app.ads3;

/**
 * The host config message that RequestConfig2 holds. Its fields are hidden, so what it reads stays
 * among its unknown fields.
 */
public final class HostConfigMessage extends GeneratedMessageLite {
    private static final HostConfigMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new HostConfigMessage();
        GeneratedMessageLite.registerDefaultInstance(HostConfigMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageEnvelope(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new HostConfigMessage();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
