/*
 * Message class with a default instance registered in a static block, holding a bit field, a
 * signal list that starts as the shared empty list, and an int id. dynamicMethod maps request
 * indices, counted from 1, to results.
 */
package app.ads3;

public final class SignalMessage extends GeneratedMessageLite implements Provider2 {
    private static final SignalMessage DEFAULT_INSTANCE = new SignalMessage();
    private int bitField0_;
    private ImmutableIntList signals_ = EmptyProtoList.INSTANCE;
    private int signalId_;

    static {
        GeneratedMessageLite.registerDefaultInstance(SignalMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(final int methodIndex, final GeneratedMessageLite message) {
        // For example, index 1 returns byte 1, index 3 returns a MessageEnvelope over the default
        // instance, index 5 returns a StatusMessageBuilder and index 6 returns the default
        // instance; indices outside 1 to 6 return null.
        int ordinal = methodIndex - 1;
        switch (ordinal) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", AlwaysTrueFilter.INSTANCE, ""};
                SignalMessage getDefaultInstance = DEFAULT_INSTANCE;
                return new MessageEnvelope(getDefaultInstance, "", objects);
            case 3:
                return new SignalMessage();
            case 4:
                return new StatusMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static SignalMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
