/*
 * Message class with one shared default instance registered with GeneratedMessageLite;
 * dynamicMethod serves each per-type request the runtime makes.
 */
package app.ads3;

public final class ConfigMessage14
        extends GeneratedMessageLite
        implements Provider2 {
    private static final ConfigMessage14 DEFAULT_INSTANCE;
    private int bitField0;
    private int version;
    private Registry config;

    static {
        // Registering in the static initializer makes the default findable by class as soon as the
        // class loads.
        DEFAULT_INSTANCE = new ConfigMessage14();
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage14.class, DEFAULT_INSTANCE);
    }

    public static ConfigMessage14 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite message) {
        // The switch runs on method minus one. Method 1 gives byte 1, 3 the MessageEnvelope built
        // around NonNullLookup, 4 a new empty message, 5 a ConfigBuilder and 6 the shared default;
        // 2 and any other value give null.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = {"", "", NonNullLookup.INSTANCE, ""};
                return new MessageEnvelope(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ConfigMessage14();
            }
            case 4: {
                return new ConfigBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 1: {
                break;
            }
            default: {
                return null;
            }
        }
        return null;
    }
}
