/*
 * A message type with one shared default instance that is created and registered when the class
 * loads. dispatch answers numbered requests with an initialization flag, a descriptor envelope, a
 * new instance, a TaskInitializer or the shared instance.
 */
package app.ads3;

public final class DefaultMessage5 extends GeneratedMessageLite implements Provider2 {
    private static final DefaultMessage5 instance;
    private int flags;
    private ByteString previousState = ByteString.EMPTY;
    private ByteString state = previousState;
    private int size;

    static {
        DefaultMessage5 defaultInstance = new DefaultMessage5();
        instance = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DefaultMessage5.class, defaultInstance);
    }

    @Override
    public final Object dispatch(int code, GeneratedMessageLite factory) {
        // Shifted by one, so code 1 maps to case 0. Example: code 6 gives case 5 and returns the
        // shared instance. Code 2 and any code outside 1 to 6 return null.
        switch (code - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] arr = {"", "", "", ""};
                return new MessageEnvelope(instance,
                "",
                        arr);
            case 3:
                return new DefaultMessage5();
            case 4:
                return new TaskInitializer();
            case 5:
                return instance;
            default:
                return null;
        }
    }

    public static DefaultMessage5 getDefaultInstance() {
        return instance;
    }
}
