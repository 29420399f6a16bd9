package app.proto;

/**
 * A message of ListMessage's items. No caller reads a field of it by name, and its schema info is
 * not given, so what it is parsed from stays in its unknown fields.
 */
public final class ItemMessage extends GeneratedMessage implements MessageProvider {
    private static final ItemMessage DEFAULT_INSTANCE = new ItemMessage();

    static {
        GeneratedMessage.registerDefaultInstance(ItemMessage.class, DEFAULT_INSTANCE);
    }

    public static ItemMessage getDefaultInstance() {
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
                return new ItemMessage();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
