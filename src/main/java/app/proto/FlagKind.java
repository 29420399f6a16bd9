package app.proto;

/**
 * A message of one of SettingsMessage's fields; DefaultSettings builds it. No caller reads a
 * field of it by name, and its schema info is not given, so what it is parsed from stays in its
 * unknown fields.
 */
public final class FlagKind extends GeneratedMessage implements MessageProvider {
    private static final FlagKind DEFAULT_INSTANCE = new FlagKind();

    static {
        GeneratedMessage.registerDefaultInstance(FlagKind.class, DEFAULT_INSTANCE);
    }

    public static FlagKind create() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object newDynamicMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new FlagKind();
            case 4:
                return new DefaultSettings();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
