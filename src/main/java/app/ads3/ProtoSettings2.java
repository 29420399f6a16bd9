/*
 * Protobuf-lite message with an int value and a SignalMessage2 sub-message, backed by one default
 * instance registered when the class loads. parseFrom and newBuilder both start from that
 * instance. The static setters write fields directly, and getSubMessage returns SignalMessage2's
 * shared instance when none is set.
 */
package app.ads3;

public final class ProtoSettings2 extends GeneratedMessageLite implements Provider2 {
    private static final ProtoSettings2 DEFAULT_INSTANCE;
    private SignalMessage2 subMessage_;
    private int value_;

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        // Codes are shifted by one: 0 gives the byte 1, 2 the message info, 3 a new instance, 4 a
        // KeyTemplateHolder builder and 5 the default; anything else gives null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageEnvelope(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ProtoSettings2();
            case 4:
                return new KeyTemplateHolder(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        ProtoSettings2 protoSettings2 = new ProtoSettings2();
        DEFAULT_INSTANCE = protoSettings2;
        GeneratedMessageLite.registerDefaultInstance(ProtoSettings2.class, protoSettings2);
    }

    public static ProtoSettings2 parseFrom(ByteString byteString, SessionRegistry extensionRegistry) {
        return (ProtoSettings2) GeneratedMessageLite.parsePartialFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static void setValue(ProtoSettings2 protoSettings2, int i) {
        protoSettings2.value_ = i;
    }

    public static void setSubMessage(ProtoSettings2 protoSettings2, SignalMessage2 signalMessage2) {
        protoSettings2.subMessage_ = signalMessage2;
    }

    public static KeyTemplateHolder newBuilder() {
        return (KeyTemplateHolder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoSettings2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final SignalMessage2 getSubMessage() {
        SignalMessage2 signalMessage2 = this.subMessage_;
        return signalMessage2 == null ? SignalMessage2.getInstance() : signalMessage2;
    }

    /**
     * Stays 0 until setValue is called.
     */
    public final int getValue() {
        return this.value_;
    }
}
