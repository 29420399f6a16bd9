package app.ads3;

/** Lite message with no fields of its own; DefaultPool builds it. */
public final class Defaults2 extends GeneratedMessageLite implements Provider2 {
    private static final Defaults2 DEFAULT_INSTANCE;

    static {
        Defaults2 defaultInstance = new Defaults2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Defaults2.class, defaultInstance);
    }

    public static Defaults2 getDefaultAlt() {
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
                return new Defaults2();
            case 4:
                return new DefaultPool();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
