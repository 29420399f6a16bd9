/*
 * Protobuf-lite message with a child SignalResponse and a byte-string data field. One default
 * instance, registered when the class loads, backs parsing and builder creation. The static
 * setters write an instance's fields directly, and getChild substitutes SignalResponse's default
 * when no child is set.
 */
package app.ads3;

public final class ProtoRecord3 extends GeneratedMessageLite implements Provider2 {
    private static final ProtoRecord3 DEFAULT_INSTANCE;
    private int bitField0_ = 0;
    private SignalResponse child_;
    private ByteString data_ = ByteString.EMPTY;

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        // Codes are shifted down by one: 0 returns the byte 1, 2 the message info, 3 a fresh
        // instance, 4 a new DefaultRequest builder and 5 the shared default; any other code
        // returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageEnvelope(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoRecord3();
            case 4:
                return new DefaultRequest(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        ProtoRecord3 protoRecord3 = new ProtoRecord3();
        DEFAULT_INSTANCE = protoRecord3;
        GeneratedMessageLite.registerDefaultInstance(ProtoRecord3.class, protoRecord3);
    }

    public static void setData(ProtoRecord3 protoRecord3, ArrayChunk byteString) {
        // Accepts any ArrayChunk, such as a ByteSlice, because it is stored as a ByteString.
        protoRecord3.data_ = byteString;
    }

    public static ProtoRecord3 parseFrom(ByteString byteString, SessionRegistry extensionRegistry) {
        return (ProtoRecord3) GeneratedMessageLite.parsePartialFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static void clearBitField0(ProtoRecord3 protoRecord3) {
        // Zeroes the bits but leaves child_ and data_ as they are.
        protoRecord3.bitField0_ = 0;
    }

    public static void setChild(ProtoRecord3 protoRecord3, SignalResponse signalResponse) {
        protoRecord3.child_ = signalResponse;
    }

    public static DefaultRequest newBuilder() {
        return (DefaultRequest) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoRecord3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final SignalResponse getChild() {
        SignalResponse signalResponse = this.child_;
        return signalResponse == null ? SignalResponse.getDefaultInstance() : signalResponse;
    }

    public final ByteString getData() {
        return this.data_;
    }

    public final int getBitField0() {
        return this.bitField0_;
    }
}
