/*
 * A protocol buffer lite message with an int flags field and a repeated Item list. One default
 * instance is created and registered when the class loads, and invokeMethod answers the runtime's
 * numbered requests with it, new messages, builders or a schema envelope. The static helpers
 * change a given instance in place.
 */
package app.ads3;

public final class ProtoConfig2 extends GeneratedMessageLite implements Provider2 {

    private static final ProtoConfig2 DEFAULT_INSTANCE;
    private int flags_;

    private ProtoList items_ = EmptyProtoMap.EMPTY;

    static {
        ProtoConfig2 protoConfig2 = new ProtoConfig2();
        DEFAULT_INSTANCE = protoConfig2;
        GeneratedMessageLite.registerDefaultInstance(ProtoConfig2.class, protoConfig2);
    }

    public static ProtoConfig2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object invokeMethod(int i, GeneratedMessageLite generatedMessageLite) {
        // The request number is shifted down by one. Request 1 returns byte 1, 3 returns the
        // envelope naming Item as the list element type, 4 a new empty message, 5 a new builder
        // and 6 the default instance. Request 2 and any other number return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", Item.class};
                return new MessageEnvelope(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ProtoConfig2();
            case 4:
                return new DefaultTaskSpec(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static void addItem(ProtoConfig2 protoConfig2, Item item) {
        ProtoList items = protoConfig2.items_;
        // An unmodifiable list is swapped for a mutable copy before adding, so the add never
        // changes the list object that was there before.
        if (!items.isModifiable()) {
            protoConfig2.items_ = (ProtoList) GeneratedMessageLite.mutableCopy(items);
        }
        protoConfig2.items_.add(item);
    }

    public static DefaultTaskSpec newBuilder() {
        return (DefaultTaskSpec) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setFlags(ProtoConfig2 protoConfig2, int flags) {
        protoConfig2.flags_ = flags;
    }
}
