/*
 * Message type with one integer field and one boolean field, each paired with a bit in bitField
 * that records it has been set. The shared default instance is made and registered when the class
 * loads, and dispatch answers the same numbered requests as AdRequestMessage, with
 * PrimaryEventsSubscriber as its builder.
 */
package app.ads3;

public final class ConfigMessage3 extends GeneratedMessageLite implements Provider2 {
    /**
     * Bit 0x1 marks enabled as set and bit 0x2 marks value as set; the setters only add bits and
     * never clear them.
     */
    private int bitField;
    private int value;
    private boolean enabled;
    private static final ConfigMessage3 defaultInstance;

    public ConfigMessage3() {
    }

    @Override
    public final Object dispatch(int i, GeneratedMessageLite generatedMessageLite) {
        Object messageEnvelope;
        Object defaultInstance;
        // i = 1 gives the byte 1, i = 3 an envelope, i = 4 a new instance, i = 5 a builder, i = 6
        // the shared default, and any other value null.
        switch (i - 1) {
            default:
                defaultInstance = null;
                break;
            case 5:
                defaultInstance = ConfigMessage3.defaultInstance;
                break;
            case 4:
                defaultInstance = new PrimaryEventsSubscriber(0);
                break;
            case 3:
                defaultInstance = new ConfigMessage3();
                break;
            case 2:
                messageEnvelope = new MessageEnvelope(ConfigMessage3.defaultInstance, "", new Object[]{"",
                        "", ""});
                defaultInstance = messageEnvelope;
                break;
            case 0:
                defaultInstance = Byte.valueOf((byte)1);
                break;
        }
        return defaultInstance;
    }

public static void setVersion(
            final ConfigMessage3 ConfigMessage3Var,
            final int constructorId) {
        final ConfigMessage3 ConfigMessage3Var2 = ConfigMessage3Var;
        // Writes the value field and records it in bit 0x2, so a bitField of 0x1 becomes 0x3.
        ConfigMessage3Var2.bitField |= 0x2;
        ConfigMessage3Var2.value = constructorId;
    }

public static PrimaryEventsSubscriber newBuilder() {
        return (PrimaryEventsSubscriber) ConfigMessage3.defaultInstance.createBuilder();
    }

    static {
        ConfigMessage3 ConfigMessage3Var = new ConfigMessage3();
        defaultInstance = ConfigMessage3Var;
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage3.class, ConfigMessage3Var);
    }

    public static ConfigMessage3 getDefaultInstance() {
        return defaultInstance;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(
            final ConfigMessage3 ConfigMessage3Var,
            final boolean extensionEnabled) {
        // The bit is set even when the argument is false, which keeps an explicit false distinct
        // from the unset default.
        ConfigMessage3Var.bitField |= 0x1;
        ConfigMessage3Var.enabled = extensionEnabled;
    }
}
