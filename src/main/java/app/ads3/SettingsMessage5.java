/*
 * Message type holding a byte payload and an int flags value, with one default instance created
 * and registered when the class loads. Builders from newBuilder and messages from parseFrom both
 * start from that default. The static setPayload and clearFlags change the instance passed to
 * them. dynamicMethod returns the default, a fresh instance, a SecondaryAdapter builder or a
 * MessageEnvelope, depending on n.
 */
package app.ads3;

public final class SettingsMessage5 extends GeneratedMessageLite implements Provider2 {
    private static final SettingsMessage5 DEFAULT_INSTANCE;
    private ByteString payload = ByteString.EMPTY;
    private int flags;

    public static SecondaryAdapter newBuilder() {
        return (SecondaryAdapter)SettingsMessage5.DEFAULT_INSTANCE.newBuilderForType();
    }

    public static SettingsMessage5 getDefaultInstance() {
        return SettingsMessage5.DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(final int n, final GeneratedMessageLite liteMessage) {
        // n of 1 gives byte 1, 3 the envelope, 4 a new empty message, 5 a new SecondaryAdapter and
        // 6 the default; n of 2 and any other value return null.
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final Object[] array = {"", ""};
                final SettingsMessage5 defaultInstance = SettingsMessage5.DEFAULT_INSTANCE;
                return new MessageEnvelope(defaultInstance, "", array);
            }
            case 3: {
                return new SettingsMessage5();
            }
            case 4: {
                return new SecondaryAdapter(0);
            }
            case 5: {
                return SettingsMessage5.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public static void clearFlags(final SettingsMessage5 settingsMessage5) {
        settingsMessage5.flags = 0;
    }

    public static void setPayload(final SettingsMessage5 settingsMessage5, final ArrayChunk payload) {
        settingsMessage5.payload = payload;
    }

    public final ByteString getPayload() {
        return this.payload;
    }

    public final int getFlags() {
        return this.flags;
    }

    public static SettingsMessage5 parseFrom(final ByteData byteData, final SessionRegistry sessionRegistry) {
        return (SettingsMessage5)GeneratedMessageLite.parsePartialFrom(SettingsMessage5.DEFAULT_INSTANCE, byteData, sessionRegistry);
    }

    static {
        DEFAULT_INSTANCE = new SettingsMessage5();
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage5.class, SettingsMessage5.DEFAULT_INSTANCE);
    }
}
