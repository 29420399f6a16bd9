/*
 * Lite protobuf message holding a repeated list of ProtoLiteSettings entries. The list starts as
 * the shared empty list, and the static helpers are the only writers shown. addItem switches to a
 * mutable copy on first use, and clearItems points the list back at the shared empty list. The
 * static block creates and registers the default instance that builders and dynamicMethod start
 * from or return.
 */
package app.ads3;

public final class ItemListMessage extends GeneratedMessageLite implements Provider2 {
    private static final ItemListMessage DEFAULT_INSTANCE;
    private ImmutableIntList items = EmptyProtoMap.EMPTY;

    static {
        ItemListMessage message = new ItemListMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(ItemListMessage.class, message);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite arg) {
        // Subtracting one selects the operation. Code 1 yields the marker 1, 3 the schema
        // envelope, 4 a new instance, 5 a new DefaultAdSettingsV2 builder, and 6 the default
        // instance. Any other code returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] fields = new Object[] {"", ProtoLiteSettings.class};
                ItemListMessage message = DEFAULT_INSTANCE;
                return new MessageEnvelope(message, "", fields);
            case 3:
                return new ItemListMessage();
            case 4:
                return new DefaultAdSettingsV2(0);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static void clearItems(ItemListMessage message) {
        message.items = EmptyProtoMap.EMPTY;
    }

    public static void addItem(ItemListMessage message, ProtoLiteSettings value) {
        ImmutableIntList list = message.items;
        // The shared empty list is not mutable, so the first add replaces it with a mutable copy
        // owned by this message. Adding never writes into the shared list, and later adds go
        // straight to the copy.
        if (!list.isMutable()) {
            message.items = GeneratedMessageLite.mutableCopy(list);
        }
        message.items.add(value);
    }

    public static DefaultAdSettingsV2 getDefaultBuilder() {
        DefaultAdSettingsV2 builder = (DefaultAdSettingsV2) DEFAULT_INSTANCE.createBuilder();
        return builder;
    }

    public static ItemListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Counts the entries currently held, whether the field points at the shared empty list or at a
     * mutable copy.
     */
    public final int size() {
        return this.items.size();
    }
}
