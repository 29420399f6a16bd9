/*
 * Protocol-buffer style message holding config fields, with one shared default instance registered
 * with GeneratedMessage when the class loads. Presence of scalar and sub-message fields is tracked
 * in bitField, and list entries live in a copy-on-write ProtoList. newDynamicMethod serves the
 * runtime's requests for metadata, new instances and builders.
 */
package app.proto;

public final class ConfigMessage extends GeneratedMessage implements MessageProvider {
    /**
     * Created and registered in the static block; newBuilder, getDefaultInstance and
     * newDynamicMethod all return this instance or build from it.
     */
    private static final ConfigMessage DEFAULT_INSTANCE;
    /**
     * Presence bits read and written here: 1 for typeNumber, 2 for name, 8 for enabled and 64 for
     * config.
     */
    private int bitField;
    private boolean enabled;
    private ConfigMessage3 config;
    private int typeNumber;
    private boolean done;
    private boolean active;
    private boolean ready;
    private String name = "";
    /**
     * Starts as the shared ProtoArrayList.EMPTY; setItem replaces it before its first write.
     */
    private ProtoList items = ProtoArrayList.EMPTY;

    static {
        ConfigMessage defaultInstance = new ConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(ConfigMessage.class, defaultInstance);
    }

    @Override
    public final Object newDynamicMethod(int i) {
        // The selector is shifted down by one: 1 returns the byte 1, 3 the MessageInfo, 4 a fresh
        // message, 5 a new ConfigAction builder and 6 the default instance; 2 and any other value
        // give null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objects = {"", "", "", "", ConfigEntry.class, "", "", "", "", ""};
                ConfigMessage defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance,
                        "",
                        objects);
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigAction(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static void setName(ConfigMessage configMessage, String str) {
        configMessage.bitField |= 2;
        configMessage.name = str;
    }

    public static void setItem(ConfigMessage configMessage, int i, ConfigEntry entry) {
        ProtoList protoList = configMessage.items;
        // Copy-on-write: an unmodifiable list, such as the shared empty one, is swapped for a
        // mutable copy before set is called.
        if (!protoList.isModifiable()) {
            configMessage.items = GeneratedMessage.mutableCopy(protoList);
        }
        configMessage.items.set(i, entry);
    }

    public static ConfigAction newBuilder() {
        return (ConfigAction) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getName() {
        return this.name;
    }

    public final ProtoList getItems() {
        return this.items;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final ConfigEntry getItem(int index) {
        return (ConfigEntry) this.items.get(index);
    }

    public final boolean hasTypeNumber() {
        return (this.bitField & 1) != 0;
    }

    public final int getTypeNumber() {
        return this.typeNumber;
    }

    public final boolean hasEnabled() {
        return (this.bitField & 8) != 0;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final boolean isReady() {
        return this.ready;
    }

    public final boolean isDone() {
        return this.done;
    }

    public final boolean hasConfig() {
        return (this.bitField & 64) != 0;
    }

    public final ConfigMessage3 getConfig() {
        ConfigMessage3 configMessage3 = this.config;
        // An unset config reads as ConfigMessage3.getInstance() rather than null.
        return configMessage3 == null ? ConfigMessage3.getInstance() : configMessage3;
    }
}
