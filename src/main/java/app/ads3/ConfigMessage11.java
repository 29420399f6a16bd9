/*
 * Message type with a ConfigData field and an int version, backed by a shared default instance
 * that is registered with GeneratedMessageLite when the class loads. Reads go through the getters,
 * and writes go through static setters that assign the fields directly. parseFrom fills a message
 * from ByteData by passing the default instance to parsePartialFrom.
 */
package app.ads3;

public final class ConfigMessage11 extends GeneratedMessageLite implements Provider2 {
    private static final ConfigMessage11 DEFAULT_INSTANCE;

    static {
        ConfigMessage11 defaultInstance = new ConfigMessage11();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage11.class, defaultInstance);
    }

    private ConfigData config;
    private int version;

    @Override
    public final Object dispatch(int methodToInvoke, GeneratedMessageLite arg1) {
        // Maps methodToInvoke 1 to the byte 1, 2 to null, 3 to a MessageEnvelope over the default
        // instance with a two-entry object array, 4 to a new empty message, 5 to a new builder and
        // 6 to the default instance; any other value yields null.
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = new Object[]{"", ""};
                return new MessageEnvelope(ConfigMessage11.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ConfigMessage11();
            }
            case 4: {
                return new ConfigMessage11Builder(0);
            }
            case 5: {
                return ConfigMessage11.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public static ConfigMessage11 getDefaultInstance() {
        return ConfigMessage11.DEFAULT_INSTANCE;
    }

    public final ConfigData getConfig() {
        // An unset config reads as ConfigData's default instance, so callers never get null here.
        return config == null ? ConfigData.getDefaultInstance() : config;
    }

    public final int getVersion() {
        return version;
    }

    public static ConfigMessage11 parseFrom(ByteData receiver$0, SessionRegistry sessionRegistry) {
        // The parsed message is cast back to this type.
        return (ConfigMessage11) GeneratedMessageLite.parsePartialFrom(ConfigMessage11.DEFAULT_INSTANCE, receiver$0, sessionRegistry);
    }

    /**
     * The setters are static, take the message and write the field in place; storing null makes
     * getConfig fall back to the default again.
     */
    public static void setConfig(final ConfigMessage11 receiver$0, final ConfigData configData) {
        receiver$0.config = configData;
    }

    public static void setVersion(final ConfigMessage11 receiver$0, int i) {
        receiver$0.version = i;
    }

    public static ConfigMessage11Builder newBuilder() {
        return (ConfigMessage11Builder) ConfigMessage11.DEFAULT_INSTANCE.newBuilderForType();
    }

    public static ConfigMessage11 getDefaultInstanceRef() {
        return ConfigMessage11.DEFAULT_INSTANCE;
    }
}
