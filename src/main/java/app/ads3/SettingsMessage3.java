/*
 * Message holding one optional settings value and a bit field, built and parsed through its
 * GeneratedMessageLite base around one shared default instance. dynamicMethod answers the base
 * class's numbered requests, the static setters change a given message in place, and getSettings
 * returns a default settings value instead of null while none is set.
 */
package app.ads3;

public final class SettingsMessage3 extends GeneratedMessageLite implements ProtoMessage {
    private static final SettingsMessage3 DEFAULT_INSTANCE = new SettingsMessage3();
    private int bitField0_;
    private ProtoMessage2 settings_;

    static {
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage3.class, DEFAULT_INSTANCE);
    }


    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite cd) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageEnvelope(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new SettingsMessage3();
            case 4:
                return new SettingsBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static SettingsMessage3 parseFrom(ByteString byteString, SessionRegistry extensionRegistryLite) {
        return (SettingsMessage3) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static void clearBitField(SettingsMessage3 message) {
        message.bitField0_ = 0;
    }

    public static void setSettings(SettingsMessage3 message, ProtoMessage2 settings) {
        // getClass throws NullPointerException for a null argument before the field changes.
        settings.getClass();
        message.settings_ = settings;
    }

    public static SettingsBuilder newBuilder() {
        return (SettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SettingsMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ProtoMessage2 getSettings() {
        ProtoMessage2 settings = this.settings_;
        if (settings == null) {
            settings = ProtoMessage2.getDefaultInstance();
        }
        return settings;
    }

    public final int getBitField() {
        return this.bitField0_;
    }
}
