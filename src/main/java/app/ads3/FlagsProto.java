/*
 * A message with two boolean flags and one int. Each static setter also sets its own bit in
 * presenceBits (1, 2 or 4), so the message records which fields were set, even to false or 0. The
 * static block registers the single default instance with the message runtime, and dynamicMethod
 * answers the runtime's requests.
 */
package app.ads3;

public final class FlagsProto extends BaseMessage implements Provider2 {
    private static final FlagsProto DEFAULT_INSTANCE = new FlagsProto();
    private int presenceBits;
    private boolean primaryFlag;
    private boolean secondaryFlag;
    private int numericValue;

    static {
        BaseMessage.registerDefaultInstance(FlagsProto.class, DEFAULT_INSTANCE);
    }

    // Answers the message runtime: initialization flag, schema, new instance, builder or default instance
    @Override
    public final Object dynamicMethod(int method, BaseMessage message) {
        // Codes map after subtracting one: 1 gives byte 1, 3 the schema envelope, 4 a new empty
        // message, 5 a builder and 6 the default instance. Code 2 and any other code give null.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return FlagsProto.DEFAULT_INSTANCE;
                    }
                    return new FlagsBuilder(0);
                }
                return new FlagsProto();
            }
            Object[] fields = {"", "", "", ""};
            FlagsProto defaultInstance = FlagsProto.DEFAULT_INSTANCE;
            return new MessageEnvelope(defaultInstance,
                    "",
                    fields);
        }
        return (byte) 1;
    }

    public static void setSecondaryFlag(FlagsProto flags, boolean secondaryFlag) {
        // For example, calling this with false still changes presenceBits from 0 to 2, so "set to
        // false" differs from "never set".
        flags.presenceBits |= 2;
        flags.secondaryFlag = secondaryFlag;
    }

    public static void setNumericValue(FlagsProto flags, int numericValue) {
        flags.presenceBits |= 4;
        flags.numericValue = numericValue;
    }

    public static FlagsBuilder newBuilder() {
        return (FlagsBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static FlagsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setPrimaryFlag(FlagsProto flags, boolean primaryFlag) {
        flags.presenceBits |= 1;
        flags.primaryFlag = primaryFlag;
    }
}
