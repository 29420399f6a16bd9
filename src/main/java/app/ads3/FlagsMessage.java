/*
 * A message with two int fields, flags and level, and a shared default instance registered at
 * class load. New instances come from parsing bytes or from the builder. newMessage supplies, per
 * operation number, the initialization byte, field layout, a fresh instance, a builder or the
 * default.
 */
package app.ads3;

public final class FlagsMessage extends GeneratedMessageLite implements Provider2 {
    private static final FlagsMessage DEFAULT_INSTANCE;
    private int flags_;
    private int level_;

    static {
        FlagsMessage flagsMessage = new FlagsMessage();
        DEFAULT_INSTANCE = flagsMessage;
        GeneratedMessageLite.registerDefaultInstance(FlagsMessage.class, flagsMessage);
    }

    public static FlagsMessageBuilder newBuilder() {
        // The builder comes from the registered default, so it starts with both fields at zero.
        return (FlagsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final int getFlags() {
        return this.flags_;
    }

    @Override
    public final Object newMessage(int method, GeneratedMessageLite message) {
        // Zero-based operation index: 0 gives byte 1, 2 the field layout, 3 a new message, 4 a
        // builder, and 5 the default. Index 1 and any other value give null.
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            return new MessageEnvelope(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        }
        if (index == 3) {
            return new FlagsMessage();
        }
        if (index != 4) {
            if (index != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return new FlagsMessageBuilder(0);
    }

    public static FlagsMessage parseFrom(ByteString messageBytes, SessionRegistry sessionRegistry) {
        // Parsing starts from the default instance and uses the registry to resolve nested types.
        return (FlagsMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, messageBytes, sessionRegistry);
    }

    public static void setMaxFlags(FlagsMessage flagsMessage) {
        // Overwrites flags with the fixed value 64 and leaves level unchanged.
        flagsMessage.flags_ = 64;
    }

    public static FlagsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
