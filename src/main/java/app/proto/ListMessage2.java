/*
 * Message holding only a list of ListEntry items. One default instance is registered at class
 * load, and newDynamicMethod answers the runtime's requests for metadata, new instances, a
 * ListAction builder and the default.
 */
package app.proto;

public final class ListMessage2 extends GeneratedMessage implements MessageProvider {
    private static final ListMessage2 DEFAULT_INSTANCE;
    /**
     * Shared empty list; nothing in this class replaces or mutates it.
     */
    private ProtoList items = ProtoArrayList.EMPTY;

    static {
        ListMessage2 defaultInstance = new ListMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(ListMessage2.class, defaultInstance);
    }

    @Override
    public final Object newDynamicMethod(int i) {
        // The selector minus one picks the case, so 2 or any unlisted value returns null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objects = {"", ListEntry.class};
                ListMessage2 defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance, "", objects);
            case 3:
                return new ListMessage2();
            case 4:
                return new ListAction();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ListMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same object as getDefaultInstance.
     */
    public static ListMessage2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final ProtoList getItems() {
        return this.items;
    }
}
