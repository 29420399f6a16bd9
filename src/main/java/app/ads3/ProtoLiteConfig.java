/*
 * A protobuf-lite message with three private int fields and no setters here. dispatch serves the
 * runtime, and the static block registers the default instance.
 */
package app.ads3;

public final class ProtoLiteConfig extends GeneratedMessageLite implements ProtoMessage{

    private static final ProtoLiteConfig DEFAULT_INSTANCE = new ProtoLiteConfig();

    private int bitField;
    private int limit;
    private int mode;

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoLiteConfig.class, DEFAULT_INSTANCE);
    }

    public static ProtoLiteConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int mode, GeneratedMessageLite arg){
        // After subtracting one, 0 gives the byte 1, 2 the schema envelope over three entries, 3 a
        // new message, 4 a ProtoLiteConfigHolder builder and 5 the default. Anything else gives
        // null.
        switch (mode - 1){
            case 0:
                return (byte) 1;
            case 2:
                Object[] objectsInfo = new Object[]{"", "", ""};
                return new MessageEnvelope(DEFAULT_INSTANCE, "", objectsInfo);
            case 3:
                return new ProtoLiteConfig();
            case 4:
                return new ProtoLiteConfigHolder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
