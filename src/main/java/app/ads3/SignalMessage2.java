/*
 * Protobuf-lite style message with a single int flags field, backed by one shared default instance
 * registered with GeneratedMessageLite at class load. Builders come from createBuilder on that
 * instance and are cast to CachedSessionTask.
 */
package app.ads3;

public final class SignalMessage2 extends GeneratedMessageLite implements MessageOrBuilder {
    private static final SignalMessage2 DEFAULT_INSTANCE = new SignalMessage2();
    private int flags;

    public SignalMessage2() {
    }

    public static SignalMessage2 getInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int code, GeneratedMessageLite input) {
        // The argument is shifted down by one: 1 returns byte 1, 3 an envelope over the default
        // instance, 4 a new empty message, 5 a new builder, and 6 the default instance; 2 and all
        // other values return null.
        switch (code - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = {""};
                return new MessageEnvelope(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SignalMessage2();
            case 4:
                return new CachedSessionTask(0);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(SignalMessage2.class, DEFAULT_INSTANCE);
    }

    public final int getFlags() {
        return flags;
    }

    /**
     * Writes 16 into flags directly on the given message, not through a builder.
     */
    public static void setDefaultFlags(SignalMessage2 adSignalResponse) {
        adSignalResponse.flags = 16;
    }

    public static CachedSessionTask newBuilder() {
        return (CachedSessionTask) DEFAULT_INSTANCE.createBuilder();
    }

    public static SignalMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
