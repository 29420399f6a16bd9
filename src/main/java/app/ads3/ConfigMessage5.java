/*
 * A lite protocol message with one optional string field and a shared default instance.
 * dynamicMethod answers runtime requests by the number passed minus one. For example,
 * dynamicMethod(4) gives case 3 and a new instance, and dynamicMethod(2) gives case 1, which falls
 * to default and returns null.
 */
package app.ads3;

public final class ConfigMessage5
extends GeneratedMessageLite
implements Provider2 {
    private static final ConfigMessage5 DEFAULT_INSTANCE = new ConfigMessage5();
    /**
     * Bit 0 records that name_ was set.
     */
    private int bitField;
    private String name_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage5.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int n, GeneratedMessageLite object) {
        // Case 0 returns 1 as a byte, case 2 the schema envelope, case 3 a new message, case 4 a
        // builder and case 5 the default instance.
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] objects = new Object[]{"", ""};
                return new MessageEnvelope(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ConfigMessage5();
            }
            case 4: {
                return new EmptyMessage2(0);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public static EmptyMessage2 newBuilder() {
        return (EmptyMessage2)DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage5 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Stores the string and sets bit 0 of bitField in the same call.
     */
    public static void setName(ConfigMessage5 configMessage5, String string) {
        configMessage5.bitField |= 1;
        configMessage5.name_ = string;
    }
}
