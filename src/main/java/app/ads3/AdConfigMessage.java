/*
 * Message type holding a byte payload and an int flags value, with one shared default instance
 * created and registered when the class loads. newBuilder and parseFrom both start from that
 * default instance. The static setPayload and clearFlags write fields of a given instance
 * directly. dynamicMethod is the single dispatch point that returns the default, a fresh instance,
 * a builder or a MessageEnvelope description.
 */
package app.ads3;

public final class AdConfigMessage extends GeneratedMessageLite implements ProtoMessage {
    private static final AdConfigMessage DEFAULT_INSTANCE;
    private ByteString payload = ByteString.EMPTY;
    private int flags;

    /**
     * The cast matches the DefaultSessionController that dynamicMethod creates when n is 5.
     */
    public static DefaultSessionController newBuilder() {
        return (DefaultSessionController)AdConfigMessage.DEFAULT_INSTANCE.newBuilderForType();
    }

    public static AdConfigMessage getDefaultInstance() {
        return AdConfigMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(final int n, final GeneratedMessageLite liteMessage) {
        // n is shifted down by one, so n of 1 gives byte 1, 3 the envelope, 4 a new empty message,
        // 5 a new builder and 6 the default; n of 2 and any other value fall through to null.
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final Object[] array = {"", ""};
                final AdConfigMessage defaultInstance = AdConfigMessage.DEFAULT_INSTANCE;
                return new MessageEnvelope(defaultInstance, "", array);
            }
            case 3: {
                return new AdConfigMessage();
            }
            case 4: {
                return new DefaultSessionController(0);
            }
            case 5: {
                return AdConfigMessage.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public final ByteString getPayload() {
        return this.payload;
    }

    public static void setPayload(final AdConfigMessage adConfigMessage, final ArrayChunk payload) {
        adConfigMessage.payload = payload;
    }

    static {
        DEFAULT_INSTANCE = new AdConfigMessage();
        GeneratedMessageLite.registerDefaultInstance(AdConfigMessage.class, AdConfigMessage.DEFAULT_INSTANCE);
    }

    public final int getFlags() {
        return this.flags;
    }

    public static AdConfigMessage parseFrom(final ByteData byteData, final SessionRegistry sessionRegistry) {
        return (AdConfigMessage)GeneratedMessageLite.parsePartialFrom(AdConfigMessage.DEFAULT_INSTANCE, byteData, sessionRegistry);
    }

    public static void clearFlags(final AdConfigMessage adConfigMessage) {
        adConfigMessage.flags = 0;
    }
}
