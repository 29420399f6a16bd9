/*
 * A protobuf-lite message with one settings field, set through the static setter. dispatch answers
 * the runtime's numbered requests, and the static block registers the shared default instance with
 * GeneratedMessageLite.
 */
package app.ads3;

public final class FlagHolder2 extends GeneratedMessageLite implements ProtoMessage{

    public FlagHolder2() {
        
    }

    /**
     * Declared before the static block, so it is already built when it is registered.
     */
    private static final FlagHolder2 DEFAULT_INSTANCE = new FlagHolder2();

    private FlagSettings settings;

    public static void setSettings(FlagHolder2 holder, FlagSettings settings) {
        holder.settings = settings;
    }

    @Override
    public final Object dispatch(int mode, GeneratedMessageLite arg){
        // Works on mode minus one: 0 gives the byte 1, 2 the schema envelope, 3 a fresh message, 4
        // a new LiteMessage builder and 5 the default. For example, mode 4 yields a new empty
        // FlagHolder2, and other values give null.
        switch (mode - 1){
            case 0:
                return (byte) 1;
            case 2:
                Object[] objectsInfo = new Object[]{""};
                return new MessageEnvelope(DEFAULT_INSTANCE, "", objectsInfo);
            case 3:
                return new FlagHolder2();
            case 4:
                return new LiteMessage(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
    static {
        GeneratedMessageLite.registerDefaultInstance(FlagHolder2.class, DEFAULT_INSTANCE);
    }

    public static LiteMessage newBuilder() {
        return (LiteMessage) DEFAULT_INSTANCE.createBuilder();
    }

    public static FlagHolder2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }


}
