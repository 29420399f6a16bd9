package app.ads3;

public final class Flags extends BaseMessage implements MessageContract {
    private static final Flags DEFAULT_INSTANCE = new Flags();
    private int presenceBits;
    private boolean primaryFlag;
    private boolean secondaryFlag;
    private int numericValue;

    static {
        BaseMessage.registerDefaultInstance(Flags.class, DEFAULT_INSTANCE);
    }

    // Answers the message runtime: initialization flag, schema, new instance, builder or default instance
    @Override
    public final Object dynamicMethod(int method, BaseMessage message) {
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return Flags.DEFAULT_INSTANCE;
                    }
                    return new FlagsBuilder(0);
                }
                return new Flags();
            }
            Object[] fields = {"", "", "", ""};
            Flags defaultInstance = Flags.DEFAULT_INSTANCE;
            return new MessageSchemaInfo(defaultInstance,
                    "",
                    fields);
        }
        return (byte) 1;
    }

    public static void setSecondaryFlag(Flags flags, boolean secondaryFlag) {
        flags.presenceBits |= 2;
        flags.secondaryFlag = secondaryFlag;
    }

    public static void setNumericValue(Flags flags, int numericValue) {
        flags.presenceBits |= 4;
        flags.numericValue = numericValue;
    }

    public static FlagsBuilder newBuilder() {
        return (FlagsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Flags getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setPrimaryFlag(Flags flags, boolean primaryFlag) {
        flags.presenceBits |= 1;
        flags.primaryFlag = primaryFlag;
    }
}
