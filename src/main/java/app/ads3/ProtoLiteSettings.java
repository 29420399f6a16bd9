package app.ads3;

/** One item of the CUI ping: the snapshot of one ad request. */
public final class ProtoLiteSettings extends GeneratedMessageLite implements Provider2 {
    private static final ProtoLiteSettings DEFAULT_INSTANCE;
    private AdRequestMessage request;

    static {
        ProtoLiteSettings message = new ProtoLiteSettings();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(ProtoLiteSettings.class, message);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageEnvelope(DEFAULT_INSTANCE, "", new Object[] {"", "request"});
            case 3:
                return new ProtoLiteSettings();
            case 4:
                return new ProtoLiteSettingsHolder(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static void setRequest(ProtoLiteSettings message, AdRequestMessage request) {
        request.getClass();
        message.request = request;
    }

    public static ProtoLiteSettingsHolder newBuilder() {
        return (ProtoLiteSettingsHolder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoLiteSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
