/*
 * Message with an int, two GeneratedMessage2 sub-messages and a boolean, each marked present in
 * bitField by its static setter. One default instance is registered at class load.
 * newDynamicMethod serves metadata, new instances, a ValueMessageBuilder and the default.
 */
package app.proto;

public final class ValueMessage extends GeneratedMessage implements MessageProvider {
    private static final ValueMessage DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 for number, 2 for first, 4 for second and 8 for flag; the setters only set
     * bits, and nothing here clears one.
     */
    private int bitField;
    private int number;
    private GeneratedMessage2 first;
    private GeneratedMessage2 second;
    private boolean flag;

    static {
        ValueMessage defaultInstance = new ValueMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(ValueMessage.class, defaultInstance);
    }

    @Override
    public final Object newDynamicMethod(int i) {
        // The selector minus one picks the case: 1 gives the byte 1, 3 the MessageInfo, 4 a new
        // message, 5 a builder and 6 the default instance; 2 and any other value give null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objects = {"", "", "", "", ""};
                ValueMessage defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance,
                        "",
                        objects);
            case 3:
                return new ValueMessage();
            case 4:
                return new ValueMessageBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static void setNumber(ValueMessage valueMessage, int i) {
        valueMessage.bitField |= 1;
        valueMessage.number = i;
    }

    public static void setFirst(ValueMessage valueMessage, GeneratedMessage2 generatedMessage2) {
        valueMessage.first = generatedMessage2;
        valueMessage.bitField |= 2;
    }

    public static void setSecond(ValueMessage valueMessage, GeneratedMessage2 generatedMessage2) {
        valueMessage.second = generatedMessage2;
        valueMessage.bitField |= 4;
    }

    public static void setFlag(ValueMessage valueMessage, boolean z) {
        valueMessage.bitField |= 8;
        valueMessage.flag = z;
    }

    public static ValueMessageBuilder newBuilder() {
        return (ValueMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getNumber() {
        return this.number;
    }

    public final GeneratedMessage2 getFirst() {
        GeneratedMessage2 generatedMessage2 = this.first;
        // An unset sub-message reads as GeneratedMessage2's default instance, never null, so
        // hasSecond rather than a null check tells whether second was set.
        return generatedMessage2 == null ? GeneratedMessage2.getDefaultInstance() : generatedMessage2;
    }

    public final GeneratedMessage2 getSecond() {
        GeneratedMessage2 generatedMessage2 = this.second;
        return generatedMessage2 == null ? GeneratedMessage2.getDefaultInstance() : generatedMessage2;
    }

    public final boolean hasSecond() {
        return (this.bitField & 4) != 0;
    }

    public final boolean getFlag() {
        return this.flag;
    }

    /**
     * The bit is reported even when the value equals the default: setNumber(m, 0) makes hasNumber
     * true while getNumber still returns 0.
     */
    public final boolean hasNumber() {
        return (this.bitField & 1) != 0;
    }

    public final boolean hasFlag() {
        return (this.bitField & 8) != 0;
    }
}
