/*
 * Holds a settings record in the generated-message style: a presence bit field, scalar fields,
 * strings and six ProtoList repeated fields. One default instance is built at class load and
 * registered with GeneratedMessage. dispatch serves the runtime's requests by operation number:
 * new instances, message info, builders and that default instance. Repeated fields start as the
 * shared ProtoArrayList.EMPTY, and the static mutators replace a field with a new list instead of
 * writing into a list that may be shared.
 */
package app.proto;

import java.util.List;

public final class SettingsMessage extends GeneratedMessage implements MessageProvider {
    private static final SettingsMessage DEFAULT_INSTANCE;
    /**
     * Bit 1 backs hasPrimaryFlag and bit 2 backs hasSecondaryFlag.
     */
    private int bitField0;
    private boolean dirty;
    private long timestamp;
    private int type;
    /**
     * Every repeated field starts as the same shared empty list until a mutator swaps in its own
     * list.
     */
    private ProtoList items = ProtoArrayList.EMPTY;
    private String name = "";
    private String summary = "";
    private ProtoList extras = ProtoArrayList.EMPTY;
    private String label = "";
    private ProtoList values = ProtoArrayList.EMPTY;
    private ProtoList valueList = ProtoArrayList.EMPTY;
    private ProtoList entries = ProtoArrayList.EMPTY;

    static {
        // The default instance must exist before registration, since both the registry and
        // dispatch return this same object.
        SettingsMessage smallData = new SettingsMessage();
        DEFAULT_INSTANCE = smallData;
        GeneratedMessage.registerDefaultInstance(SettingsMessage.class, smallData);
    }

    // Answers the message runtime's requests, selected by the operation number.
    @Override // app.proto.GeneratedMessage
    public final Object dispatch(int method) {
        // Operation numbers are shifted down by one, so method 4 gives i == 3 and returns a fresh
        // SettingsMessage.
        int i = method - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i == 2) {
            Object[] interfaces = {"", "", "", "", "", EntryKind.class, "", ConfigMessage4.class, "", ParamBag.class, "", "", "", ParentMessage.class, "", FlagKind.class, ""};
            SettingsMessage settingsMessage = DEFAULT_INSTANCE;
            return new MessageInfo(settingsMessage, "", interfaces);
        }
        if (i == 3) {
            return new SettingsMessage();
        }
        // Case 4 yields a new builder and case 5 the default instance; i == 1 and any number
        // outside 0 to 5 fall through to null.
        if (i != 4) {
            if (i == 5) {
                return DEFAULT_INSTANCE;
            }
            return null;
        }
        return new DefaultSwitchProvider(0);
    }


    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getEntryCount() {
        return this.entries.size();
    }

    public final List getItems() {
        return this.items;
    }

    public final boolean isDirty() {
        return this.dirty;
    }

    /**
     * Returns the same object as getDefaultInstance.
     */
    public static SettingsMessage getSharedInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ConfigMessage4 getEntry(int index) {
        return (ConfigMessage4) this.entries.get(index);
    }

    public final String getName() {
        return this.name;
    }

    public final int getValueCount() {
        return this.values.size();
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final ProtoList getExtras() {
        return this.extras;
    }

    public final ProtoList getValues() {
        return this.values;
    }

    public final List getValueList() {
        return this.valueList;
    }

    public final boolean hasPrimaryFlag() {
        return (this.bitField0 & 1) != 0;
    }

    public final boolean hasSecondaryFlag() {
        return (this.bitField0 & 2) != 0;
    }

    /**
     * Points extras back at the shared empty list rather than emptying the current list in place.
     */
    public static void clearExtras(SettingsMessage settingsMessage) {
        settingsMessage.extras = ProtoArrayList.EMPTY;
    }

    public static void setEntry(SettingsMessage settingsMessage, int i, ConfigMessage4 configMessage4) {
        ProtoList protoList = settingsMessage.entries;
        // An unmodifiable list, such as the shared empty one, is replaced by mutableCopy before
        // writing, so set is only called on a modifiable list.
        if (!protoList.isModifiable()) {
            settingsMessage.entries = GeneratedMessage.mutableCopy(protoList);
        }
        settingsMessage.entries.set(i, configMessage4);
    }

    public static DefaultSwitchProvider newBuilder() {
        // The builder is created from the default instance, so it starts with every field at its
        // default value.
        return (DefaultSwitchProvider) DEFAULT_INSTANCE.createBuilder();
    }

    public final String getSummary() {
        return this.summary;
    }
}
