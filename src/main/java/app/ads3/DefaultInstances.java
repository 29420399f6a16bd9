package app.ads3;

/**
 * The message that AdSource builds. Its fields are hidden, so what it reads stays
 * among its unknown fields.
 */
public final class DefaultInstances extends GeneratedMessageLite {
    private static final DefaultInstances DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new DefaultInstances();
        GeneratedMessageLite.registerDefaultInstance(DefaultInstances.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageEnvelope(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new DefaultInstances();
            case 4:
                return new AdSource();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static DefaultInstances getDefault() {
        return DEFAULT_INSTANCE;
    }
}
