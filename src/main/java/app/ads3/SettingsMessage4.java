/*
 * A lite protocol message with int, byte-string, string and two repeated fields, and a shared
 * default instance. dynamicMethod selects on the number passed minus one. Case 2 builds the schema
 * envelope, whose objects include Style3.class. Case 3 returns a new message, case 4 a builder,
 * case 5 the default instance, and case 0 returns 1.
 */
package app.ads3;

public final class SettingsMessage4
extends GeneratedMessageLite
implements Provider2 {
    private static final SettingsMessage4 DEFAULT_INSTANCE = new SettingsMessage4();
    private int bitField;
    /**
     * The defaults are the empty shared constants, not null, so an unset message still has usable
     * repeated and byte fields.
     */
    private ImmutableIntList flags_ = EmptyProtoMap.EMPTY;
    private int id_;
    private ByteString key_ = ByteString.EMPTY;
    private String label_ = "";
    private ImmutableIntList props_ = EmptyProtoList.EMPTY;
    private int status_;

    static {
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage4.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int n, GeneratedMessageLite object) {
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] objects = new Object[]{"", "", "", "", "", "", Style3.class, ""};
                return new MessageEnvelope(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new SettingsMessage4();
            }
            case 4: {
                return new MessageBuilder(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public static SettingsMessage4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
