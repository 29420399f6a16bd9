/*
 * Defines a protobuf-lite message with a count, a byte payload and a millisecond timestamp, and
 * answers the runtime's dynamicMethod calls in the same way as the other generated messages here.
 */
package app.ads3;

public final class FieldMessage extends GeneratedMessageLite implements Provider2 {
    private static final FieldMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int count;
    private ByteString payload;
    private long timestampMs;

    static {
        FieldMessage fieldMessage = new FieldMessage();
        DEFAULT_INSTANCE = fieldMessage;
        GeneratedMessageLite.registerDefaultInstance(FieldMessage.class, fieldMessage);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        switch (i - 1) {
            // Reports the message as always initialized, without keeping a memoized flag.
            case 0: return (byte) 1;
            case 2: {
                // Schema info is built from the default instance, with FieldMessageVerifier among
                // its entries.
                return new MessageEnvelope(DEFAULT_INSTANCE, "", new Object[]{"", "", FieldMessageVerifier.INSTANCE, "", ""});
            }
            case 3: return new FieldMessage();
            case 4: return new DefaultOptions(0);
            case 5: return DEFAULT_INSTANCE;
            default: return null;
        }
    }

    public static FieldMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Starts every field at zero or at the empty byte string.
     */
    public FieldMessage() {
        this.timestampMs = 0L;
        this.count = 0;
        this.payload = ByteString.EMPTY;
    }
}
