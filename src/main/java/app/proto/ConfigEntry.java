package app.proto;

/**
 * A message of ConfigMessage's items; DefaultMessageOne builds it. No caller reads a field of it
 * by name, and its schema info is not given, so what it is parsed from stays in its unknown
 * fields.
 */
public final class ConfigEntry extends GeneratedMessage implements MessageProvider {
    private static final ConfigEntry DEFAULT_INSTANCE = new ConfigEntry();

    static {
        GeneratedMessage.registerDefaultInstance(ConfigEntry.class, DEFAULT_INSTANCE);
    }

    public static ConfigEntry getDefaultInstance() {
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
                return new ConfigEntry();
            case 4:
                return new DefaultMessageOne(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
