/*
 * Generated-style message with an int type, a boolean, three strings and a presence bit field. The
 * runtime reaches it through newDynamicMethod, and the static block registers the shared default
 * instance. Accessors read the fields directly, and the has methods test single presence bits.
 */
package app.proto;

public final class ConfigMessage3 extends GeneratedMessage implements MessageProvider {
    private static final ConfigMessage3 DEFAULT_INSTANCE = new ConfigMessage3();
    private int bitField;
    private int typeNumber;
    private boolean enabled;
    private String name_ = "";
    private String label_ = "";
    private String tag_ = "";

    static {
        GeneratedMessage.registerDefaultInstance(ConfigMessage3.class, DEFAULT_INSTANCE);
    }

    public ConfigMessage3() {
    }

    public static ConfigMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigMessage3 getInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object newDynamicMethod(int i) {
        // The request code is shifted down by one: code 1 returns the byte 1, code 3 the schema
        // info, code 4 a new message, code 5 a builder and code 6 the default instance; every
        // other code, including 2, returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", RangeCheck.INSTANCE, "", "", "", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ConfigMessage3();
            case 4:
                return new ConfigMessage3Builder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final boolean hasId() {
        // Presence bits: id is 1, mode is 2, level is 4, name set is 8 and count is 16.
        return (this.bitField & 1) != 0;
    }

    public final boolean hasLevel() {
        return (this.bitField & 4) != 0;
    }

    public final boolean hasMode() {
        return (this.bitField & 2) != 0;
    }

    public final boolean hasCount() {
        return (this.bitField & 16) != 0;
    }

    public final boolean hasNameSet() {
        return (this.bitField & 8) != 0;
    }

    public final int getTypeNumber() {
        int defaultType;
        // The raw stored values 0 to 4 map to 1 to 5, and any unknown value maps to 0.
        switch (this.typeNumber) {
            case 0:
                defaultType = 1;
                break;
            case 1:
                defaultType = 2;
                break;
            case 2:
                defaultType = 3;
                break;
            case 3:
                defaultType = 4;
                break;
            case 4:
                defaultType = 5;
                break;
            default:
                defaultType = 0;
                break;
        }
        // An unknown value falls back to 1, the same result as a raw 0; for example a stored 7
        // gives 1.
        return defaultType != 0 ? defaultType : 1;
    }

    public final String getName() {
        return this.name_;
    }

    public final String getTag() {
        return this.tag_;
    }

    public final String getLabel() {
        return this.label_;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }
}
