package app.ads3;

/**
 * The signals message that RequestConfig2 holds. Its fields are hidden, so what it reads stays
 * among its unknown fields.
 */
public final class SettingsMessage2 extends GeneratedMessageLite {
    private static final SettingsMessage2 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new SettingsMessage2();
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageEnvelope(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new SettingsMessage2();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static SettingsMessage2 getDefaultAlt() {
        return DEFAULT_INSTANCE;
    }
}
