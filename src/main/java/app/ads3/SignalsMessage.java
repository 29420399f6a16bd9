/*
 * A message with a config, a signals payload and an int version, and a default instance registered
 * at class load. Getters for the nested messages return the nested type's default instance when
 * the field is unset, so callers never get null. Static setters write fields directly on a given
 * instance, and parseFrom builds one from bytes.
 */
package app.ads3;

public final class SignalsMessage extends GeneratedMessageLite implements Provider2 {
    private static final SignalsMessage DEFAULT_INSTANCE;
    private ConfigMessage2 config_;
    private ConfigMessage10 signals_;
    private int version_;

    static {
        SignalsMessage signalsMessage = new SignalsMessage();
        DEFAULT_INSTANCE = signalsMessage;
        GeneratedMessageLite.registerDefaultInstance(SignalsMessage.class, signalsMessage);
    }

    public static SignalsMessageBuilder newBuilder() {
        return (SignalsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setVersion(SignalsMessage signalsMessage, int version) {
        // Writes straight to the instance passed in, with no copy.
        signalsMessage.version_ = version;
    }

    public final ConfigMessage2 getConfig() {
        ConfigMessage2 configMessage2 = this.config_;
        // An unset config reads as ConfigMessage2's default rather than null.
        return configMessage2 == null ? ConfigMessage2.getDefaultInstance() : configMessage2;
    }

    public final ConfigMessage10 getSignals() {
        ConfigMessage10 configMessage10 = this.signals_;
        // Same null-to-default rule as getConfig.
        return configMessage10 == null ? ConfigMessage10.getDefaultInstance() : configMessage10;
    }

    public final int getVersion() {
        return this.version_;
    }

    @Override
    public final Object newMessage(int method, GeneratedMessageLite message) {
        // Zero-based operation index: 0 gives byte 1, 2 the three-field layout, 3 a new message, 4
        // a builder, and 5 the default. Index 1 and any other value give null.
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            return new MessageEnvelope(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        if (index == 3) {
            return new SignalsMessage();
        }
        if (index != 4) {
            if (index != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return new SignalsMessageBuilder(0);
    }

    public static SignalsMessage parseFrom(ByteString messageBytes, SessionRegistry sessionRegistry) {
        // Starts from the default instance and resolves nested types through the registry.
        return (SignalsMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, messageBytes, sessionRegistry);
    }

    public static void setConfig(SignalsMessage signalsMessage, ConfigMessage2 configMessage2) {
        // Unlike setSignals, no null check is made before the assignment.
        signalsMessage.config_ = configMessage2;
    }

    public static void setSignals(SignalsMessage signalsMessage, ConfigMessage10 configMessage10) {
        // The getClass call throws NullPointerException for a null argument, so signals is never
        // set to null here.
        configMessage10.getClass();
        signalsMessage.signals_ = configMessage10;
    }

    public static SignalsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
