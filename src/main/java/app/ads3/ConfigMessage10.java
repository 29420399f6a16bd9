/*
 * Lite protobuf-style message that holds an optional ConfigSettings, an extensions byte string and
 * a bit field, and keeps one shared default instance. The static setters change a given instance
 * directly. parseFrom decodes bytes against the default instance and a registry. dynamicMethod
 * answers the base class's numbered requests for instances, builders and schema data.
 */
package app.ads3;

public final class ConfigMessage10 extends GeneratedMessageLite implements Provider2 {
    private int bitField;
    private ConfigSettings settings;
    private ByteString extensions = ByteString.EMPTY;
    private static final ConfigMessage10 DEFAULT_INSTANCE = new ConfigMessage10();

    static {
        // Registration runs when the class loads, so the base class can find DEFAULT_INSTANCE by
        // class before any parse or builder call.
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage10.class, DEFAULT_INSTANCE);
    }

    public static void setExtensions(ConfigMessage10 configMessage10, ArrayChunk byteString) {
        configMessage10.extensions = byteString;
    }

    public static void setSettings(ConfigMessage10 configMessage10, ConfigSettings configSettings) {
        // getClass() works as a null check: null settings throw NullPointerException before the
        // field is touched.
        configSettings.getClass();
        configMessage10.settings = configSettings;
    }

    public static DefaultSettingsBuilder newBuilder() {
        return (DefaultSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage10 parseFrom(ByteString byteString, SessionRegistry registry) {
        return (ConfigMessage10) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, registry);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        // Codes are shifted down by one: i = 1 returns the byte 1, i = 4 a fresh empty message, i
        // = 5 a builder and i = 6 the default instance, while i = 2 and any unlisted code return
        // null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objArr = new Object[]{"", "", ""};
                return new MessageEnvelope(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ConfigMessage10();
            case 4:
                return new DefaultSettingsBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ConfigMessage10 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void clearBitField(ConfigMessage10 configMessage10) {
        configMessage10.bitField = 0;
    }

    public static ConfigMessage10 getInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ConfigSettings getSettings() {
        ConfigSettings configSettings = this.settings;
        // An unset field reads as the ConfigSettings default, so callers never get null.
        return configSettings == null ? ConfigSettings.getDefaultInstance() : configSettings;
    }

    public final ByteString getExtensions() {
        return this.extensions;
    }

    public final int getBitField() {
        return this.bitField;
    }
}
