package app.proto;

/**
 * The message that WrappedSession builds: it holds a Session, the default one while none is set.
 */
public final class SessionFactory extends GeneratedMessage implements MessageProvider {
    private static final SessionFactory DEFAULT_INSTANCE = new SessionFactory();
    private Session session;

    static {
        GeneratedMessage.registerDefaultInstance(SessionFactory.class, DEFAULT_INSTANCE);
    }

    public static SessionFactory create() {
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
                return new SessionFactory();
            case 4:
                return new WrappedSession();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final Session session() {
        return session == null ? Session.getDefaultInstance() : session;
    }
}
