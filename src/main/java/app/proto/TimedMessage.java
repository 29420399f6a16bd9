/*
 * Generated-style message with a long timestamp, a name string and a presence bit field. Its
 * default instance is registered in the static block and returned for code 6 of newDynamicMethod.
 */
package app.proto;

public final class TimedMessage extends GeneratedMessage implements MessageProvider {
    private static final TimedMessage DEFAULT_INSTANCE = new TimedMessage();
    private int bitField;
    private long timestamp_;
    private String name_ = "";

    static {
        GeneratedMessage.registerDefaultInstance(TimedMessage.class, DEFAULT_INSTANCE);
    }

    public TimedMessage() {
    }

    public static TimedMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object newDynamicMethod(int i) {
        // Uses the same codes as ConfigMessage3: 1 gives the byte 1, 3 the schema info, 4 a new
        // message, 5 a builder and 6 the default instance; anything else returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new TimedMessage();
            case 4:
                // The builder is an IntIdMessage, which wraps this class's default instance.
                return new IntIdMessage(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
