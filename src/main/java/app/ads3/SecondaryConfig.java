package app.ads3;

/**
 * The message that SecondaryTask(Object) builds. Its fields are hidden, so what it reads stays
 * among its unknown fields.
 */
public final class SecondaryConfig extends GeneratedMessageLite {
    private static final SecondaryConfig DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new SecondaryConfig();
        GeneratedMessageLite.registerDefaultInstance(SecondaryConfig.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageEnvelope(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new SecondaryConfig();
            case 4:
                return new SecondaryTask(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static SecondaryConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
