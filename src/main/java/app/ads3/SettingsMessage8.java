/*
 * Message type built on GeneratedMessageLite, with one shared default instance registered in the
 * static block. dispatch answers the base class's requests by numeric code: the memoized flag,
 * message info, new instances, builders and the default instance. addItem appends to the repeated
 * items list, first copying the list when it is not mutable, so the shared empty list is never
 * changed.
 */
package app.ads3;

public final class SettingsMessage8 extends GeneratedMessageLite implements Provider2 {

    private static final SettingsMessage8 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new SettingsMessage8();
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage8.class, DEFAULT_INSTANCE);
    }

    /**
     * Starts at 2 and becomes 0 or 1 only through dispatch's default branch.
     */
    private byte memoized;
    private int serialSize;
    private int flags;
    private ImmutableIntList items;
    private DefaultMessage3 pending;
    private ByteString defaultOrder;
    private ByteString order;

    public SettingsMessage8() {
        memoized = (byte) 2;
        items = EmptyProtoMap.EMPTY;
        defaultOrder = ByteString.EMPTY;
        order = defaultOrder;
    }

    @Override
    public final Object dispatch(int methodToInvoke, GeneratedMessageLite arg) {
        switch (methodToInvoke) {
            case 1:
                return memoized;
            case 3:
                // The info array and its envelope are built anew on every call with code 3.
                Object[] info = new Object[] {"", "", "", HeaderEntry.class, "", "", ""};
                return new MessageEnvelope(DEFAULT_INSTANCE, "", info);
            case 4:
                return new SettingsMessage8();
            case 5:
                return new DefaultCodecSelector(0);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                // Any code other than 1, 3, 4, 5 or 6 stores 1 when arg is non-null and 0 when it
                // is null, then returns null.
                memoized = (byte) (arg == null ? 0 : 1);
                return null;
        }
    }

    /**
     * The cast throws ClassCastException unless createBuilder returns a DefaultCodecSelector.
     */
    public static DefaultCodecSelector newBuilder() {
        return (DefaultCodecSelector) DEFAULT_INSTANCE.createBuilder();
    }

    public static SettingsMessage8 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void addItem(SettingsMessage8 settings, HeaderEntry item) {
        ImmutableIntList list = settings.items;
        if (!list.isMutable()) {
            // Copy-on-write: the immutable list, such as the initial EMPTY, is replaced by a
            // mutable copy before the add.
            settings.items = GeneratedMessageLite.mutableCopy(list);
        }
        settings.items.add(item);
    }
}
