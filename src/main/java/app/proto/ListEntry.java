package app.proto;

/**
 * A message of ListMessage2's entries; DefaultMessageThree builds it. No caller reads a field of
 * it by name, and its schema info is not given, so what it is parsed from stays in its unknown
 * fields.
 */
public final class ListEntry extends GeneratedMessage implements MessageProvider {
    private static final ListEntry DEFAULT_INSTANCE = new ListEntry();

    static {
        GeneratedMessage.registerDefaultInstance(ListEntry.class, DEFAULT_INSTANCE);
    }

    public static ListEntry getDefaultInstance() {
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
                return new ListEntry();
            case 4:
                return new DefaultMessageThree();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
