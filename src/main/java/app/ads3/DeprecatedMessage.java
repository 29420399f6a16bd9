/*
 * A deprecated message holding a name and a list of config entries. Its static default instance is
 * registered with GeneratedMessageLite at class load. newMessage maps an operation number to the
 * object that operation needs.
 */
package app.ads3;

@Deprecated
public final class DeprecatedMessage extends GeneratedMessageLite implements Provider2 {
    public static final int MIN_VERSION;
    private static final DeprecatedMessage DEFAULT_INSTANCE;
    private String name_ = "";
    private ImmutableIntList items_ = EmptyProtoMap.EMPTY;

    static {
        MIN_VERSION = 0;
        DEFAULT_INSTANCE = new DeprecatedMessage();
        GeneratedMessageLite.registerDefaultInstance(DeprecatedMessage.class, DEFAULT_INSTANCE);
    }

    public static DeprecatedMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DeprecatedMessage newBuilder() {
        return DEFAULT_INSTANCE;
    }

    public final ImmutableIntList getItems() {
        return this.items_;
    }

    /** The key type entries of this config, as RegistryInitializer registers them. */
    public final java.util.List<ConfigMessage13> getConfigs() {
        return this.items_;
    }

    @Override
    public final Object newMessage(int method, GeneratedMessageLite message) {
        // Operation numbers are shifted to zero-based. Index 0 gives the byte 1, 2 gives the field
        // layout, 3 a new empty message, 4 a builder, and 5 the shared default. Index 1 and any
        // other value give null.
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            // The trailing class literal names the element type of the repeated config field.
            return new MessageEnvelope(DEFAULT_INSTANCE, "", new Object[]{"", "", ConfigMessage13.class});
        }
        if (index == 3) {
            return new DeprecatedMessage();
        }
        if (index != 4) {
            if (index != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return new ProtoBuilder(null);
    }
}
