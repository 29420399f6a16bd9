/*
 * Message type with a coded int, a name string and a ByteData mode, backed by a default instance
 * registered at class load. The code is stored shifted down by two. When read back, any stored
 * value outside 0 to 4 turns into 1. Static setters write the fields in place, and newBuilder
 * derives a StubRequest from the default instance.
 */
package app.ads3;

public final class RequestMessage extends GeneratedMessageLite implements Provider2 {
    private static final RequestMessage DEFAULT_INSTANCE;

    static {
        RequestMessage requestMessage = new RequestMessage();
        DEFAULT_INSTANCE = requestMessage;
        GeneratedMessageLite.registerDefaultInstance(RequestMessage.class, requestMessage);
    }

    /**
     * Holds the code minus two, as written by setCode.
     */
    private int bitField0;
    /**
     * The name defaults to an empty string and the mode to ByteData.EMPTY, so the getters return
     * null only if a setter stores null.
     */
    private String name = "";
    private ByteData mode = ByteData.EMPTY;

    @Override
    public final Object dispatch(final int methodToInvoke, GeneratedMessageLite argument0) {
        // Maps 1 to the byte 1, 2 to null, 3 to a MessageEnvelope over the default instance with a
        // three-entry array, 4 to a new message, 5 to a new StubRequest and 6 to the default
        // instance; other values give null.
        int index = methodToInvoke - 1;
        switch (index) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = new Object[]{"", "", ""};
                return new MessageEnvelope(RequestMessage.DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new RequestMessage();
            case 4:
                return new StubRequest(0);
            case 5:
                return RequestMessage.DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /**
     * Stored values 0 to 4 map back to 2 to 6, undoing setCode's shift: setCode(5) stores 3, and
     * this returns 5. Any other stored value returns 1, so setCode(1) stores -1 and reads back as
     * 1, and setCode(7) also reads back as 1.
     */
    public final int getCode() {
        int code = this.bitField0;
        int i = 4;
        if (code != 0) {
            if (code != 1) {
                if (code != 2) {
                    if (code != 3) {
                        if (code != 4) {
                            i = 0;
                        } else {
                            i = 6;
                        }
                    } else {
                        i = 5;
                    }
                }
            } else {
                i = 3;
            }
        } else {
            i = 2;
        }
        // Unrecognized stored values map to 1
        if (i == 0) {
            return 1;
        }
        return i;
    }

    public final String getName() {
        return this.name;
    }

    public final ByteData getModeValue() {
        return this.mode;
    }

    /**
     * No range check is made: values outside 2 to 6 are stored as given and read back as 1.
     */
    public static void setCode(final RequestMessage receiver$0, int value) {
        receiver$0.bitField0 = value - 2;
    }

    public static void setName(final RequestMessage receiver$0, String adUnitName) {
        receiver$0.name = adUnitName;
    }

    public static void setMode(final RequestMessage receiver$0, ByteData adMobSpec) {
        receiver$0.mode = adMobSpec;
    }

    public static StubRequest newBuilder() {
        return (StubRequest) RequestMessage.DEFAULT_INSTANCE.newBuilderForType();
    }

    public static RequestMessage defaultInstanceAlias() {
        return RequestMessage.DEFAULT_INSTANCE;
    }

    public static RequestMessage getDefaultInstance() {
        return RequestMessage.DEFAULT_INSTANCE;
    }
}
