package app.ads3;

/**
 * The message that AdSizeMessage() builds. Its fields are hidden, so what it reads stays
 * among its unknown fields.
 */
public final class AdSizeDefaults extends GeneratedMessageLite {
    private static final AdSizeDefaults DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new AdSizeDefaults();
        GeneratedMessageLite.registerDefaultInstance(AdSizeDefaults.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageEnvelope(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new AdSizeDefaults();
            case 4:
                return new AdSizeMessage();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static AdSizeDefaults getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
