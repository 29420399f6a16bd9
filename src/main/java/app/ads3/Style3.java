package app.ads3;

/**
 * The message that SettingsMessage4's schema names. Its fields are hidden, so what it reads stays
 * among its unknown fields.
 */
public final class Style3 extends GeneratedMessageLite {
    private static final Style3 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Style3();
        GeneratedMessageLite.registerDefaultInstance(Style3.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageEnvelope(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new Style3();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
