/*
 * Message type with two nested message fields, cache and settings, and a default instance created
 * and registered at class load. The getters never return null: an unset field reads as the nested
 * type's default instance, so these getters cannot tell an unset field from one set to that
 * default. Static setters write the fields of a given instance, and newBuilder and parseFrom both
 * start from the shared default.
 */
package app.ads3;

public final class ConfigMessage7 extends GeneratedMessageLite implements Provider2 {
    private static final ConfigMessage7 DEFAULT_INSTANCE;
    private ConfigMessage11 cache;
    private ConfigSettings settings;

    @Override
    public final Object dynamicMethod(final int n, final GeneratedMessageLite liteMessage) {
        // n of 1 gives byte 1, 3 the envelope, 4 a new instance, 5 a PrimaryAdapter builder and 6
        // the default; n of 2 and any other value give null.
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final Object[] array = {"", ""};
                final ConfigMessage7 defaultInstance = ConfigMessage7.DEFAULT_INSTANCE;
                return new MessageEnvelope(defaultInstance, "", array);
            }
            case 3: {
                return new ConfigMessage7();
            }
            case 4: {
                return new PrimaryAdapter(0);
            }
            case 5: {
                return ConfigMessage7.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public static void setCache(final ConfigMessage7 configMessage7, final ConfigMessage11 cache) {
        configMessage7.cache = cache;
    }

    public static void setSettings(final ConfigMessage7 configMessage7, final ConfigSettings settings) {
        configMessage7.settings = settings;
    }

    public static PrimaryAdapter newBuilder() {
        return (PrimaryAdapter)ConfigMessage7.DEFAULT_INSTANCE.newBuilderForType();
    }

    public static ConfigMessage7 getDefaultInstance() {
        return ConfigMessage7.DEFAULT_INSTANCE;
    }

    public final ConfigMessage11 getCache() {
        return (this.cache == null) ? ConfigMessage11.getDefaultInstance() : this.cache;
    }

    public final ConfigSettings getSettings() {
        return (this.settings == null) ? ConfigSettings.getDefaultInstance() : this.settings;
    }

    public static ConfigMessage7 parseFrom(final ByteData byteData, final SessionRegistry sessionRegistry) {
        return (ConfigMessage7)GeneratedMessageLite.parsePartialFrom(ConfigMessage7.DEFAULT_INSTANCE, byteData, sessionRegistry);
    }

    static {
        // The default is assigned and registered in one expression, so it exists before any static
        // method of the class can run.
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage7.class, DEFAULT_INSTANCE = new ConfigMessage7());
    }
}
