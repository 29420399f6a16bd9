/*
 * Protobuf-lite style message carrying two byte-string payloads, an int flags field and an
 * optional PolicyMessage. A shared default instance is registered at class load and serves as the
 * template for new CachedRequestTask builders and for parseFrom. The static setters write fields
 * of the given message directly.
 */
package app.ads3;

public final class SignalResponse extends GeneratedMessageLite implements MessageOrBuilder {
    private static final SignalResponse DEFAULT_INSTANCE = new SignalResponse();
    private ByteString resultData;
    private int flags;
    private ByteString extraData;
    private PolicyMessage config;

    /**
     * Both byte fields start as ByteString.EMPTY, so a fresh message returns EMPTY from their
     * getters rather than null.
     */
    public SignalResponse() {
        ByteString defaultString = ByteString.EMPTY;
        resultData = defaultString;
        extraData = defaultString;
    }

    public static SignalResponse getInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite input) {
        // After subtracting one: 0 returns byte 1, 2 an envelope over the default instance with
        // four strings, 3 a new message, 4 a CachedRequestTask builder, and 5 the default
        // instance; anything else returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects1 = {"", "", "", ""};
                return new MessageEnvelope(DEFAULT_INSTANCE, "", objects1);
            case 3:
                return new SignalResponse();
            case 4:
                return new CachedRequestTask(0);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(SignalResponse.class, DEFAULT_INSTANCE);
    }

    public final ByteString getResultData() {
        return resultData;
    }

    public final ByteString getExtraData() {
        return extraData;
    }

    public final int getFlags() {
        return flags;
    }

    /**
     * An unset config reads as PolicyMessage's default instance instead of null.
     */
    public final PolicyMessage getConfig() {
        PolicyMessage current = this.config;
        return current == null ? PolicyMessage.getDefaultInstance() : current;
    }

    public static void setResultData(SignalResponse response, ArrayChunk data) {
        response.resultData = data;
    }

    public static void setExtraData(SignalResponse response, ArrayChunk data) {
        response.extraData = data;
    }

    public static void clearFlags(SignalResponse response) {
        response.flags = 0;
    }

    /**
     * getClass() on a null policy throws NullPointerException before the field is written.
     */
    public static void setConfig(SignalResponse response, PolicyMessage policy) {
        policy.getClass();
        response.config = policy;
    }

    public static CachedRequestTask newBuilder() {
        return (CachedRequestTask) DEFAULT_INSTANCE.createBuilder();
    }

    public static SignalResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Delegates to GeneratedMessageLite.parseFrom, using the default instance as the template and
     * the given extension registry.
     */
    public static SignalResponse parseFrom(ByteString ac, ExtensionRegistry extensionRegistry) {
        return (SignalResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, ac,
                extensionRegistry);
    }
}
