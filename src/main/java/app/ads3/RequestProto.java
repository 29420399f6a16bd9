package app.ads3;

/** Lite message with no fields of its own; FallbackRequest builds it. */
public final class RequestProto extends GeneratedMessageLite implements Provider2 {
    private static final RequestProto DEFAULT_INSTANCE;

    static {
        RequestProto defaultInstance = new RequestProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RequestProto.class, defaultInstance);
    }

    public static RequestProto getDefaultInstance() {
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
                return new RequestProto();
            case 4:
                return new FallbackRequest();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
