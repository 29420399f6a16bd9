/*
 * Holds a protobuf-lite message made of presence bits, scalar, string, nested-message and repeated
 * fields, and answers the runtime's dynamicMethod requests for its schema, new instances, builders
 * and the shared default instance. Each static setter writes a field and sets its bit in
 * bitField0, so the runtime can tell a set field from one left at its default. The tags list is
 * copy-on-write, so the shared empty list is never changed in place.
 */
package app.ads3;

public final class ConfigMessage extends GeneratedMessageLite implements Provider2 {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int bitField0;
    private SettingsMessage8 header;
    private int kind;
    private ProtoMessage3 body;
    private int count;
    private byte memoizedIsInitialized = 2;
    private String title = "";
    private ImmutableIntList items = EmptyProtoMap.EMPTY;
    private String name = "";
    private int requestId;
    private ImmutableIntList tags = EmptyProtoList.EMPTY;

    static {
        // Registers the default instance once at class load so the runtime can look up this type's
        // schema and empty value.
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, configMessage);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        // The runtime passes 1-based operation codes, so i - 1 selects the case. Code 2 and any
        // code not listed fall to default, which records whether a non-null message was supplied.
        switch (i - 1) {
            case 0: return Byte.valueOf(this.memoizedIsInitialized);
            case 2: {
                return new MessageEnvelope(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", AlwaysTrueFilter.INSTANCE, ""});
            }
            case 3: return new ConfigMessage();
            case 4: return new DefaultExtensionRegistry(0);
            case 5: return DEFAULT_INSTANCE;
            default: {
                this.memoizedIsInitialized = message == null ? (byte) 0 : (byte) 1;
                return null;
            }
        }
    }

    public static void setKind(ConfigMessage configMessage, int i) {
        // The value is stored one below the argument, so setKind(m, 3) keeps 2, and bit 0x40 marks
        // it present.
        configMessage.kind = i - 1;
        configMessage.bitField0 |= 0x40;
    }

    public static void setRequestId(ConfigMessage configMessage, int i) {
        configMessage.bitField0 |= 1;
        configMessage.requestId = i;
    }

    public static void setTitle(ConfigMessage configMessage, String str) {
        str.getClass();
        configMessage.bitField0 |= 2;
        configMessage.title = str;
    }

    public static void setHeader(ConfigMessage configMessage, SettingsMessage8 settingsMessage8) {
        configMessage.header = settingsMessage8;
        configMessage.bitField0 |= 4;
    }

    public static void addTag(ConfigMessage configMessage, String str) {
        // A null tag throws NullPointerException before the list is touched.
        str.getClass();
        ImmutableIntList immutableIntList = configMessage.tags;
        // The list may be the shared empty instance, so it is replaced by a mutable copy before
        // the first add.
        if (!immutableIntList.isMutable()) {
            configMessage.tags = GeneratedMessageLite.mutableCopy(immutableIntList);
        }
        configMessage.tags.add(str);
    }

    public static DefaultExtensionRegistry newBuilder() {
        return (DefaultExtensionRegistry) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getTagsCount() {
        return this.tags.size();
    }
}
