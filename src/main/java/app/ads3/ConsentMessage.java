/*
 * Consent message type with a single default instance that GeneratedMessageLite knows by class;
 * every runtime request goes through dynamicMethod.
 */
package app.ads3;

public final class ConsentMessage
        extends GeneratedMessageLite
        implements Provider2 {
    private static final ConsentMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int version;
    private ConsentRegistry consent;

    static {
        // Created and registered once, when the class loads.
        DEFAULT_INSTANCE = new ConsentMessage();
        GeneratedMessageLite.registerDefaultInstance(ConsentMessage.class, DEFAULT_INSTANCE);
    }

    public static ConsentMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite message) {
        // Indexed by method minus one. Method 1 returns byte 1, 3 a MessageEnvelope with
        // AlwaysTrueFilter, 4 a fresh ConsentMessage, 5 a ConsentBuilder and 6 the default; 2 and
        // unknown values return null.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = {"", "", AlwaysTrueFilter.INSTANCE, ""};
                return new MessageEnvelope(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ConsentMessage();
            }
            case 4: {
                return new ConsentBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 1: {
                break;
            }
            default: {
                return null;
            }
        }
        return null;
    }
}
