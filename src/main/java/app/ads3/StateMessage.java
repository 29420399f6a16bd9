/*
 * Message type with a byte token, an optional nested state record and an int flags value, plus a
 * default instance registered at class load. hasState reports whether state is non-null. getState
 * substitutes ProtoRecord2's shared default when state is unset, so callers that must tell unset
 * from default need hasState. Static setters write fields on a given instance, and newBuilder and
 * parseFrom start from the shared default.
 */
package app.ads3;

public final class StateMessage extends GeneratedMessageLite implements Provider2 {
    private static final StateMessage DEFAULT_INSTANCE;
    private ByteString token;
    private ProtoRecord2 state;
    private int flags;

    public StateMessage() {
        super();
        // A fresh message holds the empty ByteString rather than null, so getToken on a new
        // message needs no null check.
        this.token = ByteString.EMPTY;
    }

    @Override
    public final Object dynamicMethod(final int n, final GeneratedMessageLite liteMessage) {
        // n of 1 gives byte 1, 3 the envelope, 4 a new instance, 5 a TertiaryAdapter builder and 6
        // the default; n of 2 and any other value give null.
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final Object[] array = {"", "", ""};
                final StateMessage defaultInstance = StateMessage.DEFAULT_INSTANCE;
                return new MessageEnvelope(defaultInstance, "", array);
            }
            case 3: {
                return new StateMessage();
            }
            case 4: {
                return new TertiaryAdapter(0);
            }
            case 5: {
                return StateMessage.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public static void setToken(final StateMessage stateMessage, final ArrayChunk token) {
        stateMessage.token = token;
    }

    public static void clearFlags(final StateMessage stateMessage) {
        stateMessage.flags = 0;
    }

    public static void setState(final StateMessage stateMessage, final ProtoRecord2 state) {
        stateMessage.state = state;
    }

    public static TertiaryAdapter newBuilder() {
        return (TertiaryAdapter)StateMessage.DEFAULT_INSTANCE.newBuilderForType();
    }

    public static StateMessage getDefaultInstance() {
        return StateMessage.DEFAULT_INSTANCE;
    }

    public final boolean hasState() {
        return this.state != null;
    }

    public final ProtoRecord2 getState() {
        return (this.state == null) ? ProtoRecord2.getDefaultInstanceShared() : this.state;
    }

    public final ByteString getToken() {
        return this.token;
    }

    public final int getFlags() {
        return this.flags;
    }

    public static StateMessage parseFrom(final ByteData byteData, final SessionRegistry sessionRegistry) {
        return (StateMessage)GeneratedMessageLite.parsePartialFrom(StateMessage.DEFAULT_INSTANCE, byteData, sessionRegistry);
    }

    static {
        DEFAULT_INSTANCE = new StateMessage();
        GeneratedMessageLite.registerDefaultInstance(StateMessage.class, StateMessage.DEFAULT_INSTANCE);
    }
}
