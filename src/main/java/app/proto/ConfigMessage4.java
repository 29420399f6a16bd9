/*
 * Generated message holding a label, a count and two booleans, where bitField records which fields
 * are set (1 label, 2 enabled, 4 visible, 8 count). The static block builds and registers the
 * shared default instance, which getDefaultInstance returns. dynamicMethod maps an ordinal to the
 * default instance, a fresh instance, message info or a flag object.
 */
package app.proto;

public final class ConfigMessage4 extends GeneratedMessage implements MessageProvider {
    private static final ConfigMessage4 DEFAULT_INSTANCE;
    private int bitField;
    private int count;
    private boolean enabled;
    private boolean visible;
    /**
     * Starts as the empty string; setLabel rejects null.
     */
    private String label = "";

    static {
        ConfigMessage4 configMessage4 = new ConfigMessage4();
        DEFAULT_INSTANCE = configMessage4;
        GeneratedMessage.registerDefaultInstance(ConfigMessage4.class, configMessage4);
    }

    // Selects the generated-message operation by its one-based ordinal.
    @Override
    public final Object dynamicMethod(int i) {
        // Ordinal 1 gives byte 1, 3 the MessageInfo, 4 a new empty message, 5 a StringFlag2, and 6
        // the default instance; 2 and any other value give null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        return i2 != 5 ? null : DEFAULT_INSTANCE;
                    }
                    return new StringFlag2(0);
                }
                return new ConfigMessage4();
            }
            Object[] objArr = {"", "", "", "", ""};
            ConfigMessage4 configMessage4 = DEFAULT_INSTANCE;
            return new MessageInfo(configMessage4, "", objArr);
        }
        return (byte) 1;
    }

    public static ConfigMessage4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * label.getClass() throws NullPointerException on a null label before bit 1 is set, so a
     * failed call leaves the message unchanged.
     */
    public static void setLabel(ConfigMessage4 message, String label) {
        label.getClass();
        message.bitField |= 1;
        message.label = label;
    }

    public final boolean hasVisible() {
        return (this.bitField & 4) != 0;
    }

    public final boolean hasCount() {
        return (this.bitField & 8) != 0;
    }

    public final int getCount() {
        return this.count;
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final boolean hasEnabled() {
        return (this.bitField & 2) != 0;
    }
}
