/*
 * Message class with a default instance registered in a static block. dynamicMethod answers
 * numbered requests by returning a byte flag, null, a MessageEnvelope over the default instance
 * and an object table, a new instance, a ProtoBuilder, or the default instance.
 */
package app.ads3;

public final class ConfigMessage9 extends GeneratedMessageLite implements Provider2 {
    private static final ConfigMessage9 DEFAULT_INSTANCE = new ConfigMessage9();
    private int bitField0_;
    private double doubleField_;
    private int intField1_;
    /**
     * intField2_ starts at 4 rather than 0.
     */
    private int intField2_ = 4;
    private boolean booleanField1_;
    private boolean booleanField2_;
    private boolean booleanField3_;
    private boolean booleanField4_;
    private boolean booleanField5_;
    private String stringField2_ = "";
    private String stringField1_ = "";
    private ImmutableIntList intList_ = EmptyProtoMap.INSTANCE;
    private String stringField3_ = "";
    private String stringField4_ = "";
    /**
     * Field initializers run in order, so intList2_ starts as the same shared empty list object as
     * intList_.
     */
    private ImmutableIntList intList2_ = intList_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage9.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(final int methodIndex, final GeneratedMessageLite message) {
        // Request indices count from 1, so index 1 maps to case 0. For example, index 4 creates a
        // new ConfigMessage9 and index 5 creates a ProtoBuilder.
        int ordinal = methodIndex - 1;
        switch (ordinal) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The table includes the ConfigEntryMessage class and the AlwaysTrueFilter
                // singleton twice.
                Object[] objects = new Object[]{"", "", "", AlwaysTrueFilter.INSTANCE, "", "", "", "", "", "",
                        ConfigEntryMessage.class, "", "", AlwaysTrueFilter.INSTANCE, "", "", "", ""};
                ConfigMessage9 getDefaultInstance = DEFAULT_INSTANCE;
                return new MessageEnvelope(getDefaultInstance, "", objects);
            case 3:
                return new ConfigMessage9();
            case 4:
                return new ProtoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Any index outside 1 to 6 returns null.
                return null;
        }
    }

    public static ConfigMessage9 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
