/*
 * Message type with private bitField0 and version fields; its default instance is registered under
 * its class when the class loads.
 */
package app.ads3;

public final class StateMessage2
        extends GeneratedMessageLite
        implements MessageOrBuilder {
    private static final StateMessage2 DEFAULT_INSTANCE;
    private int bitField0;
    private int version;

    static {
        DEFAULT_INSTANCE = new StateMessage2();
        GeneratedMessageLite.registerDefaultInstance(StateMessage2.class, DEFAULT_INSTANCE);
    }

    public static StateMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite message) {
        // Method minus one picks the case. Method 1 gives byte 1, 3 a three-entry MessageEnvelope
        // with AlwaysTrueFilter, 4 a new StateMessage2, 5 a LiteProtoOptions and 6 the default; 2
        // and other values give null.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = {"", "", AlwaysTrueFilter.INSTANCE};
                return new MessageEnvelope(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new StateMessage2();
            }
            case 4: {
                return new LiteProtoOptions();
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
