/*
 * Lite message type holding a name, an int list and three ints that default to 1000, with one
 * shared default instance created and registered when the class loads. dynamicMethod answers
 * runtime requests by the kind code minus one. Kind 1 gives byte 1, kind 2 gives null, kind 3 a
 * MessageEnvelope over the default instance, kind 4 a new instance, kind 5 a
 * DefaultSettingsHolder(0), kind 6 the default instance, and any other kind null.
 */
package app.ads3;

public final class ProtoOptions2 extends GeneratedMessageLite implements Provider2 {
    private static final ProtoOptions2 DEFAULT_INSTANCE;
    private int bitField0;
    private String name;
    private ImmutableIntList items;
    private int valueA;
    private int valueB;
    private int valueC;

    public ProtoOptions2() {
        this.name = "";
        this.items = EmptyProtoMap.EMPTY;
        this.valueA = 1000;
        this.valueB = 1000;
        this.valueC = 1000;
    }

    @Override
    public final Object dynamicMethod(int dynamicMethodKind, GeneratedMessageLite unusedArg) {
        switch (dynamicMethodKind - 1) {
            case 0:
                {
                    return Byte.valueOf((byte) 1);
                }
            case 1:
                {
                    return null;
                }
            case 2:
                {
                    // Of the ten slots, ConfigMessage14.class sits at index 3 and
                    // AlwaysTrueFilter.INSTANCE at indexes 5, 7 and 9.
                    Object[] objects = new Object[10];
                    objects[0] = "";
                    objects[1] = "";
                    objects[2] = "";
                    objects[3] = ConfigMessage14.class;
                    objects[4] = "";
                    objects[5] = AlwaysTrueFilter.INSTANCE;
                    objects[6] = "";
                    objects[7] = AlwaysTrueFilter.INSTANCE;
                    objects[8] = "";
                    objects[9] = AlwaysTrueFilter.INSTANCE;
                    return new MessageEnvelope(DEFAULT_INSTANCE, "", objects);
                }
            case 3:
                {
                    return new ProtoOptions2();
                }
            case 4:
                {
                    return new DefaultSettingsHolder(0);
                }
            case 5:
                {
                    return DEFAULT_INSTANCE;
                }
            default:
                {
                    return null;
                }
        }
    }

    public static ProtoOptions2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoOptions2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setName(ProtoOptions2 ProtoOptions2, String str) {
        // getClass throws NullPointerException on a null name before any field changes, so a null
        // is never stored or flagged.
        str.getClass();
        // Bit 0 of bitField0 records that name has been set.
        ProtoOptions2.bitField0 |= 1;
        ProtoOptions2.name = str;
    }

    static {
        DEFAULT_INSTANCE = new ProtoOptions2();
        registerDefaultInstance(ProtoOptions2.class, DEFAULT_INSTANCE);
    }
}
