/*
 * Registers its shared default instance with GeneratedMessageLite at class load, and answers
 * dispatchMethod requests by operation number with an initialized flag, a descriptor envelope, a
 * fresh message, a builder or the shared default.
 */
package app.ads3;

public final class DefaultMessage6 extends GeneratedMessageLite implements Provider2 {
    private static final DefaultMessage6 DEFAULT_INSTANCE = new DefaultMessage6();
    private int bitField;
    private StateMessage2 config;
    private Registry state;
    private int limit = 1000;

    static {
        GeneratedMessageLite.registerDefaultInstance(DefaultMessage6.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatchMethod(int i, GeneratedMessageLite other) {
        // Subtracting one shifts the numbering, so operation 1 reaches case 0 and operation 6
        // reaches case 5, while operations 2 and 7 fall to default and return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                AlwaysTrueFilter frozen = AlwaysTrueFilter.INSTANCE;
                Object[] addresses = {"", "", frozen, "", ""};
                DefaultMessage6 defaultInstance = DEFAULT_INSTANCE;
                return new MessageEnvelope(defaultInstance, "", addresses);
            case 3:
                return new DefaultMessage6();
            case 4:
                return new ProtoBuilder(0);
            case 5:
                return DefaultMessage6.DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static DefaultMessage6 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
