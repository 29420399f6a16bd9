package app.ads3;

/** The config message a ProtoRecord2 holds. */
public final class RecordConfig extends GeneratedMessageLite implements Provider2 {
    private static final RecordConfig DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new RecordConfig();
        GeneratedMessageLite.registerDefaultInstance(RecordConfig.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageEnvelope(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new RecordConfig();
            case 4:
                return new RecordConfigBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static RecordConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
