package app.proto;

/**
 * A message of one of SettingsMessage's fields. No caller reads a field of it by name, and its
 * schema info is not given, so what it is parsed from stays in its unknown fields.
 */
public final class ParamBag extends GeneratedMessage implements MessageProvider {
    private static final ParamBag DEFAULT_INSTANCE = new ParamBag();

    static {
        GeneratedMessage.registerDefaultInstance(ParamBag.class, DEFAULT_INSTANCE);
    }

    public static ParamBag getDefaultInstance() {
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
                return new ParamBag();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
