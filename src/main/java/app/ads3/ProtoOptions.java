/*
 * A lite message with two optional enum-like fields, whose presence is tracked as bits in flags:
 * 0x1 for presence mode and 0x2 for syntax mode. The static setters store one less than the given
 * number and set the bit. The getters map the stored value back, falling back to 1. dispatch
 * answers the message runtime with new instances, builders, schema data or the shared default.
 */
package app.ads3;

public final class ProtoOptions extends GeneratedMessageLite implements Provider2 {
    /**
     * The single shared default instance, registered with the runtime when the class loads.
     */
    private static final ProtoOptions DEFAULT_INSTANCE;
    private int flags;
    private int presenceMode;
    private int syntaxMode;

    static {
        DEFAULT_INSTANCE = new ProtoOptions();
        GeneratedMessageLite.registerDefaultInstance(ProtoOptions.class, ProtoOptions.DEFAULT_INSTANCE);
    }

    // Answers the message runtime's requests, selected by a one-based operation number.
    @Override
    public final Object dispatch(final int n, final GeneratedMessageLite message) {
        // The switch is on n - 1: 0 returns the byte 1, 2 returns the schema envelope, 3 returns a
        // new message, 4 returns a new builder, and 5 returns the default. Any other value returns
        // null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 4: {
                return new ProtoOptionsBuilder(0);
            }
            case 3: {
                return new ProtoOptions();
            }
            case 2: {
                final Object[] array = {"", "", ModeSupportCheck.INSTANCE, "", SyntaxModeCheck.INSTANCE};
                final ProtoOptions default_INSTANCE = ProtoOptions.DEFAULT_INSTANCE;
                return new MessageEnvelope(default_INSTANCE, "", array);
            }
            case 0: {
                return (byte) 1;
            }
            case 5: {
                return ProtoOptions.DEFAULT_INSTANCE;
            }
        }
    }

    public static void setSyntaxMode(final ProtoOptions options, final int n) {
        // For example, setSyntaxMode(o, 3) stores 2 and sets bit 0x2, and getSyntaxMode then
        // returns 3.
        options.syntaxMode = n - 1;
        options.flags |= 0x2;
    }

    public static void setPresenceMode(final ProtoOptions options, final int n) {
        // The presence bit 0x1 is set even if the stored value is later unmapped.
        options.presenceMode = n - 1;
        options.flags |= 0x1;
    }

    public static ProtoOptionsBuilder getDefaultInstance() {
        // Returns a new builder created from the shared default instance.
        return (ProtoOptionsBuilder) ProtoOptions.DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoOptions getSharedInstance() {
        return ProtoOptions.DEFAULT_INSTANCE;
    }

    public static ProtoOptions getEmptyInstance() {
        // Returns the same object as getSharedInstance.
        return ProtoOptions.DEFAULT_INSTANCE;
    }

    public final boolean hasSyntaxFlag() {
        return (this.flags & 0x2) != 0x0;
    }

    public final boolean hasPresenceFlag() {
        return (this.flags & 0x1) != 0x0;
    }

    // Stored values are one below the mode number; unknown values fall back to 1.
    public final int getSyntaxMode() {
        int n = 0;
        // A stored 3 has no case here, so it also yields 1.
        switch (this.syntaxMode) {
            case 0: {
                n = 1;
                break;
            }
            case 1: {
                n = 2;
                break;
            }
            case 2: {
                n = 3;
                break;
            }
            case 4: {
                n = 5;
                break;
            }
        }
        int n2;
        if (n != 0) {
            n2 = n;
        }
        else {
            n2 = 1;
        }
        return n2;
    }

    public final int getPresenceMode() {
        int n = 0;
        // Stored values 0 to 2 map to 1 to 3, and any other value, such as 3, yields 1.
        switch (this.presenceMode) {
            case 0: {
                n = 1;
                break;
            }
            case 1: {
                n = 2;
                break;
            }
            case 2: {
                n = 3;
                break;
            }
        }
        int n2;
        if (n != 0) {
            n2 = n;
        }
        else {
            n2 = 1;
        }
        return n2;
    }
}
