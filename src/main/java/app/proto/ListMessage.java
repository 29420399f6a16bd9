/*
 * Message with two repeated fields, items of ItemMessage and entries of EntryMessage, plus an int
 * flags value that has a presence bit. Both lists start as the shared ProtoArrayList.EMPTY and are
 * swapped for a mutable copy on the first write, so the shared list is never changed in place.
 * invokeMethod maps an integer code to schema info, a fresh instance, a builder or the default
 * instance.
 */
package app.proto;

import java.util.List;

public final class ListMessage extends GeneratedMessage implements MessageProvider {
    private static final ListMessage DEFAULT_INSTANCE;
    static {
        ListMessage listMessage = new ListMessage();
        DEFAULT_INSTANCE = listMessage;
        GeneratedMessage.registerDefaultInstance(ListMessage.class, listMessage);
    }
    private int bitField0;
    private int flagsValue;
    private ProtoList entries = ProtoArrayList.EMPTY;
    private boolean flagOne;
    private boolean flagTwo;
    private ProtoList items = ProtoArrayList.EMPTY;

    @Override
    public final Object invokeMethod(int methodToInvoke) {
        // Codes are shifted down by one: 1 returns the byte 1, 3 the MessageInfo, 4 a new
        // ListMessage, 5 a ListBuilder and 6 DEFAULT_INSTANCE; 2 and any other value return null.
        switch (methodToInvoke - 1) {
            case 0:
                break;
            case 2:
                Object[] objects = {"", "", "", ItemMessage.class, "", EntryMessage.class, "", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ListMessage();
            case 4:
                return new ListBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
        return (byte) 1;
    }

    public final ProtoList getItemsList() {
        return this.items;
    }

    public static void setItem(ListMessage listMessage, int i, ItemMessage itemMessage) {
        // A non-mutable list is replaced by a mutable copy before writing. set only overwrites an
        // existing position, so i must be below getItemsCount().
        if (!listMessage.items.isMutable()) {
            listMessage.items = GeneratedMessage.mutableCopy(listMessage.items);
        }
        listMessage.items.set(i, itemMessage);
    }

    public static void setEntry(ListMessage listMessage, int i, EntryMessage entryMessage) {
        // Same copy-before-write step as setItem, applied to the entries list.
        if (!listMessage.entries.isMutable()) {
            listMessage.entries = GeneratedMessage.mutableCopy(listMessage.entries);
        }
        listMessage.entries.set(i, entryMessage);
    }

    public static ListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getFlags() {
        return this.flagsValue;
    }

    public final int getEntriesCount() {
        return this.entries.size();
    }

    public final boolean hasFlags() {
        // Bit 1 of bitField0 records whether flags was set, so a zero value can be told apart from
        // an unset one.
        return (this.bitField0 & 1) != 0;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final EntryMessage getEntry(int i) {
        return (EntryMessage) this.entries.get(i);
    }

    public final ItemMessage getItem(int i) {
        return (ItemMessage) this.items.get(i);
    }

    public final List getEntriesList() {
        return this.entries;
    }
}
