/*
 * A lite protocol-buffer style message whose single shared default instance is built and
 * registered in the static block, with dispatch answering the runtime's operation codes.
 */
package app.ads3;

public final class ConfigMessage4 extends GeneratedMessageLite
        implements Provider2 {

    private int bitField0_;
    private int kind_;
    private String name_ = "";
    private ConfigPayload data_;
    private String value_ = "";

    private static final ConfigMessage4 DEFAULT_INSTANCE;

    static {
        ConfigMessage4 instance = new ConfigMessage4();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage4.class, instance);
    }

    // Message operations selected by operation code
    @Override
    public final Object dispatch(int methodToInvoke, GeneratedMessageLite arg1) {
        // Codes are shifted down by one: 1 returns byte 1, 3 a MessageEnvelope pairing the default
        // instance with field info and KindVerifier, 4 a new empty message, 5 a
        // ConfigMessage4Builder and 6 the default instance. Code 2 and any other code return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageEnvelope(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                "",
                                "",
                                KindVerifier.INSTANCE,
                                "",
                                "",
                                ""
                        });
            case 3:
                return new ConfigMessage4();
            case 4:
                return new ConfigMessage4Builder(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ConfigMessage4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
