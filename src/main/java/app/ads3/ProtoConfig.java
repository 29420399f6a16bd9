/*
 * Message class with an int mode_ and an ArrayChunk payload_ that starts as ArrayChunk.EMPTY. One
 * default instance is built and registered with GeneratedMessageLite at class load, and parseFrom,
 * newBuilder and getDefaultInstance all work from it. The static setters write straight into the
 * instance they are given.
 */
package app.ads3;

public final class ProtoConfig extends GeneratedMessageLite implements ProtoMessage {
    private static final ProtoConfig DEFAULT_INSTANCE;
    private int mode_;
    private ArrayChunk payload_ = ArrayChunk.EMPTY;

    static {
        ProtoConfig protoConfig = new ProtoConfig();
        DEFAULT_INSTANCE = protoConfig;
        GeneratedMessageLite.registerDefaultInstance(ProtoConfig.class, protoConfig);
    }

    /**
     * Dispatches on method minus one. 0 gives byte 1, 2 a MessageEnvelope over the default with
     * two empty-string entries, 3 a new instance, 4 a new ProtoConfigBuilder, and 5 the default; 1
     * and others give null.
     */
    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite obj) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                break;
            case 2:
                return new MessageEnvelope(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ProtoConfig();
            case 4:
                return new ProtoConfigBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
        return null;
    }

    public static ProtoConfig parseFrom(ArrayChunk data, SessionRegistry extensionRegistry) {
        return (ProtoConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Resets mode_ to 0, its initial value.
     */
    public static void clearMode(ProtoConfig protoConfig) {
        protoConfig.mode_ = 0;
    }

    public static void setPayload(ProtoConfig protoConfig, ArrayChunk value) {
        protoConfig.payload_ = value;
    }

    public final ArrayChunk getPayload() {
        return this.payload_;
    }

    public final int getMode() {
        return this.mode_;
    }

    public static ProtoConfigBuilder newBuilder() {
        return (ProtoConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
