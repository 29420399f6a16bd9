package app.proto;

/**
 * A message of DefaultMessageTwo builds it. No caller reads a field of it by name, and its schema
 * info is not given, so what it is parsed from stays in its unknown fields.
 */
public final class DetailMessage extends GeneratedMessage implements MessageProvider {
    private static final DetailMessage DEFAULT_INSTANCE = new DetailMessage();

    static {
        GeneratedMessage.registerDefaultInstance(DetailMessage.class, DEFAULT_INSTANCE);
    }

    public static DetailMessage getDefaultInstance() {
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
                return new DetailMessage();
            case 4:
                return new DefaultMessageTwo(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
