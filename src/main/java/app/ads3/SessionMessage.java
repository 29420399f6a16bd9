package app.ads3;

/** Lite message with no fields of its own; DefaultSessionMessage builds it. */
public final class SessionMessage extends GeneratedMessageLite implements Provider2 {
    private static final SessionMessage DEFAULT_INSTANCE;

    static {
        SessionMessage defaultInstance = new SessionMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SessionMessage.class, defaultInstance);
    }

    public static SessionMessage getDefaultInstance() {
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
                return new SessionMessage();
            case 4:
                return new DefaultSessionMessage();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
