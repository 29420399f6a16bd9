/*
 * Holds a message with four fields (name, version, label and an enabled flag), read through
 * getters and starting as empty strings and false. The static block builds one default instance
 * and registers it with GeneratedMessageLite. dynamicMethod then hands out that shared instance,
 * new instances, a ConfigMessage13Builder or a schema envelope, depending on the method code it is
 * given.
 */
package app.ads3;

@Deprecated
public final class ConfigMessage13 extends GeneratedMessageLite
        implements Provider2 {
    private int bitField0;
    private String name_ = "";
    private String version_ = "";
    private String label_ = "";
    private boolean enabled_;
    private static final ConfigMessage13 DEFAULT_INSTANCE;

    public static ConfigMessage13 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite obj) {
        // Codes are shifted down by one. Code 1 yields the byte 1, 3 the envelope, 4 a new
        // instance, 5 a builder and 6 the shared default. Code 2 and any other value yield null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new MessageEnvelope(DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", "", ""});
            case 3:
                return new ConfigMessage13();
            case 4:
                return new ConfigMessage13Builder();
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final String getVersion() {
        return this.version_;
    }

    public final boolean isEnabled() {
        return this.enabled_;
    }

    public final String getLabel() {
        return this.label_;
    }

    public final String getName() {
        return this.name_;
    }

    static {
        ConfigMessage13 obj = new ConfigMessage13();
        DEFAULT_INSTANCE = obj;
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage13.class, obj);
    }
}
