/*
 * Lite protocol message with a bit field, an optional timeout submessage and a byte-string status,
 * registered through one shared default instance. The static setters change a given instance in
 * place. parseFrom decodes bytes using the default instance as its prototype. dynamicMethod
 * answers the base class's numbered requests for instances, builders and message info.
 */
package app.ads3;

public final class ConfigMessage12 extends GeneratedMessageLite implements Provider2 {
    private static final ConfigMessage12 DEFAULT_INSTANCE = new ConfigMessage12();

    private int bitField;
    private SignalMessage2 timeout;
    private ByteString status = ByteString.EMPTY;

    static {
        registerDefaultInstance(ConfigMessage12.class, DEFAULT_INSTANCE);
    }

    /**
     * The switch runs on method - 1. Method 1 yields the byte 1, 3 the message info, 4 a fresh
     * instance, 5 a new DefaultMessage4 builder and 6 the default instance; 2 and any other code
     * yield null.
     */
    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite messageLite) {
        ConfigMessage12 defaultInstance;
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fields = {"", "", ""};
                defaultInstance = DEFAULT_INSTANCE;
                return new MessageEnvelope(defaultInstance, "", fields);
            case 3:
                return new ConfigMessage12();
            case 4:
                return new DefaultMessage4(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static void setMetadata(ConfigMessage12 toolSignals, ArrayChunk status) {
        toolSignals.status = status;
    }

    public static ConfigMessage12 parseFrom(ByteString data, ExtensionTable extensionRegistry) {
        return (ConfigMessage12) parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static void clearBitField(ConfigMessage12 toolSignals) {
        toolSignals.bitField = 0;
    }

    public static void setTimeout(ConfigMessage12 toolSignals, SignalMessage2 timeout) {
        // getClass() throws NullPointerException on a null timeout before the field is assigned.
        timeout.getClass();
        toolSignals.timeout = timeout;
    }

    public static DefaultMessage4 newBuilder() {
        return (DefaultMessage4) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage12 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Never returns null: an unset timeout reads as SignalMessage2's shared instance.
     */
    public final SignalMessage2 getTimeout() {
        SignalMessage2 timeout = this.timeout;
        return timeout == null ? SignalMessage2.getInstance() : timeout;
    }

    public final ByteString getStatus() {
        return this.status;
    }

    public final int getBitField() {
        return this.bitField;
    }
}
