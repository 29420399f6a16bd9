package app.proto;

/**
 * The session message that a SessionFactory message holds. No caller reads a field of it by name,
 * and its schema info is not given, so what it is parsed from stays in its unknown fields.
 */
public final class Session extends GeneratedMessage implements MessageProvider {
    private static final Session DEFAULT_INSTANCE = new Session();

    static {
        GeneratedMessage.registerDefaultInstance(Session.class, DEFAULT_INSTANCE);
    }

    public static Session getDefaultInstance() {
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
                return new Session();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
