/*
 * Message type with a repeated event list, a token, and level and kind values that both start at
 * 1. setToken and setKind record presence in bitField, 0x1 for the token and 0x4 for kind. The
 * event list starts as EmptyProtoMap.EMPTY and is swapped for a mutable copy when an add finds it
 * immutable. newBuilder starts from the default instance registered at class load.
 */
package app.ads3;

public final class EventMessage extends GeneratedMessageLite implements Provider2 {
    private static final EventMessage DEFAULT_INSTANCE;
    private ImmutableIntList events;
    private int bitField;
    private ByteString token;
    private int level;
    private int kind;

    public EventMessage() {
        super();
        this.events = EmptyProtoMap.EMPTY;
        this.token = ByteString.EMPTY;
        this.level = 1;
        this.kind = 1;
    }

    @Override
    public final Object dynamicMethod(final int n, final GeneratedMessageLite liteMessage) {
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final Object[] array = {"", "", "", "", LevelType.VERIFIER, "", KindType.VERIFIER};
                final EventMessage defaultInstance = EventMessage.DEFAULT_INSTANCE;
                return new MessageEnvelope(defaultInstance, "", array);
            }
            case 3: {
                return new EventMessage();
            }
            case 4: {
                return new EventHandler(0);
            }
            case 5: {
                return EventMessage.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public static void setToken(final EventMessage eventMessage, final ArrayChunk token) {
        eventMessage.bitField |= 0x1;
        eventMessage.token = token;
    }

    public static void setKind(final EventMessage eventMessage, final int kind) {
        // kind is stored one lower than given, so setKind(3) stores 2, while the constructor's
        // default of 1 is stored without the shift.
        eventMessage.kind = kind - 1;
        eventMessage.bitField |= 0x4;
    }

    public static EventHandler newBuilder() {
        return (EventHandler)EventMessage.DEFAULT_INSTANCE.newBuilderForType();
    }

    public static EventMessage getDefaultInstance() {
        return EventMessage.DEFAULT_INSTANCE;
    }

    public static void addEvent(final EventMessage eventMessage, final ArrayChunk arrayChunk) {
        final ImmutableIntList events = eventMessage.events;
        // Before an add, a list that reports itself immutable is replaced by a mutable copy; later
        // adds on the same message go to that copy.
        if (!events.isMutable()) {
            eventMessage.events = GeneratedMessageLite.mutableCopy(events);
        }
        eventMessage.events.add(arrayChunk);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(EventMessage.class, DEFAULT_INSTANCE = new EventMessage());
    }
}
