/*
 * Protobuf-lite style message that holds four byte-string values plus a bitmask recording which of
 * them have been set. One default instance is created and registered in the static block. That
 * instance backs parsing, builder creation and the schema returned by dynamicMethod. Values are
 * written through static helpers that set a presence bit, and read through getters that return
 * ByteString.EMPTY until set.
 */
package app.ads3;

public final class SettingsMessage extends GeneratedMessageLite implements Provider2 {
    private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
    private ByteString firstValue = ByteString.EMPTY;
    private ByteString fourthValue = ByteString.EMPTY;
    /**
     * Bits 1, 2, 4 and 8 mark the first through fourth values as set; for example, setting the
     * first and third values gives 5.
     */
    private int presenceBits;
    private ByteString secondValue = ByteString.EMPTY;
    private ByteString thirdValue = ByteString.EMPTY;

    public SettingsMessage() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite liteMessage) {
        // The operation code is 1-based. Code 1 returns the byte 1, 3 returns the schema envelope,
        // 4 returns a new empty message, 5 returns a new EventBuilder and 6 returns the default
        // instance. Code 2 and any unknown code return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageEnvelope(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new SettingsMessage();
            case 4:
                return new EventBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SettingsMessage parseFrom(byte[] bArr, SessionRegistry sessionRegistry) throws ProtoParseException {
        // Parses the whole array against the default instance, and checkMessageInitialized runs on
        // the result before it is cast.
        GeneratedMessageLite message = GeneratedMessageLite.parsePartialFrom(DEFAULT_INSTANCE, bArr, bArr.length, sessionRegistry);
        GeneratedMessageLite.checkMessageInitialized(message);
        return (SettingsMessage) message;
    }

    public static EventBuilder newBuilder() {
        // The builder comes from the default instance, and dynamicMethod's builder case returns an
        // EventBuilder, matching this cast.
        return (EventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * The setters are static and take the message to change. Each ORs in its presence bit, so
     * repeated calls leave the bit set and only replace the value.
     */
    public static void setFirstValue(SettingsMessage message, ArrayChunk value) {
        message.presenceBits |= 1;
        message.firstValue = value;
    }

    public static void setSecondValue(SettingsMessage message, ArrayChunk value) {
        message.presenceBits |= 2;
        message.secondValue = value;
    }

    public static void setThirdValue(SettingsMessage message, ArrayChunk value) {
        message.presenceBits |= 4;
        message.thirdValue = value;
    }

    public static void setFourthValue(SettingsMessage message, ArrayChunk value) {
        message.presenceBits |= 8;
        message.fourthValue = value;
    }

    public final ByteString getFirstValue() {
        return this.firstValue;
    }

    public final ByteString getSecondValue() {
        return this.secondValue;
    }

    public final ByteString getThirdValue() {
        return this.thirdValue;
    }

    public final ByteString getFourthValue() {
        return this.fourthValue;
    }
}
