package app.ads3;

/** Lite message of a stack-trace signal: its timestamp and its state; DefaultSignalFactory(int) builds it. */
public final class SignalProto extends GeneratedMessageLite implements Provider2 {
    private static final SignalProto DEFAULT_INSTANCE;

    static {
        SignalProto defaultInstance = new SignalProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SignalProto.class, defaultInstance);
    }

    private int flags;
    private long timestamp;
    private int state;

    public static SignalProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setTimestamp(SignalProto message, long value) {
        message.flags |= 1;
        message.timestamp = value;
    }

    public static void setState(SignalProto message, int value) {
        message.state = value;
        message.flags |= 2;
    }

    @Override
    public final Object dispatch(int method, GeneratedMessageLite message) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageEnvelope(DEFAULT_INSTANCE, "", new Object[]{"flags", "timestamp", "state"});
            case 3:
                return new SignalProto();
            case 4:
                return new DefaultSignalFactory(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
