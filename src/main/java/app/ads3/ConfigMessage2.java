package app.ads3;

public final class ConfigMessage2 extends
        GeneratedMessageLite<ConfigMessage2, DefaultSessionBuilder> implements Provider2 {

    private static final ConfigMessage2 defaultInstance;

    static {
        defaultInstance = new ConfigMessage2();
        GeneratedMessageLite.registerDefaultInstance(
                ConfigMessage2.class, defaultInstance);
    }

    private int version_;

    // Null until set; getConfig() falls back to the default instance.
    private AdConfig config_;

    private ByteString payload_ = ByteString.EMPTY;

    /** Returns the default instance of ConfigMessage2. */
    public static ConfigMessage2 getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Resets the version_ field to 0.
     */
    public static void clearVersion(final ConfigMessage2 message) {
        message.version_ = 0;
    }

    /**
     * Sets the config_ field to the given AdConfig.
     */
    public static void setConfig(final ConfigMessage2 message, final AdConfig config) {
        config.getClass();
        message.config_ = config;
    }

    /**
     * Sets the payload_ field to the given value.
     */
    public static void setPayload(final ConfigMessage2 message, final ArrayChunk payload) {
        message.payload_ = payload;
    }

    /**
     * Parses a ConfigMessage2 from the given ByteString using the
     * provided SessionRegistry.
     */
    public static ConfigMessage2 parseFrom(
            final ByteString data,
            final SessionRegistry extensionRegistry) {
        return (ConfigMessage2) GeneratedMessageLite.parseFrom(
                defaultInstance, data, extensionRegistry);
    }

    /**
     * Returns a new DefaultSessionBuilder.
     */
    public static DefaultSessionBuilder newBuilder() {
        return (DefaultSessionBuilder) defaultInstance.createBuilder();
    }

    /**
     * Returns the value of version_.
     */
    public int getVersion() {
        return version_;
    }

    /**
     * Returns the AdConfig config_ field.
     */
    public AdConfig getConfig() {
        if (config_ == null) {
            return AdConfig.getDefaultInstance();
        } else {
            return config_;
        }
    }

    /**
     * Returns the ByteString payload_ field.
     */
    public ByteString getPayload() {
        return payload_;
    }

    /**
     * Returns the shared default instance.
     */
    public static ConfigMessage2 getDefault() {
        return defaultInstance;
    }

    @Override
    public Object dynamicMethod(
            final int methodToInvoke,
            final GeneratedMessageLite next) {

        switch (methodToInvoke) {
            case 1: {
                return (byte) 1;
            }
            case 3: {
                Object[] objects = {
                        "",
                        "",
                        ""
                };
                return new MessageEnvelope(ConfigMessage2.defaultInstance, "", objects);
            }
            case 4: {
                return new ConfigMessage2();
            }
            case 5: {
                return new DefaultSessionBuilder(0);
            }
            case 6: {
                return ConfigMessage2.defaultInstance;
            }
        }
        return null;
    }
}
