/*
 * Message type with three int fields whose shared default instance is created and registered in
 * the static block. dispatch answers requests selected by method number: 1 returns byte 1, 2
 * returns null, 3 returns a MessageEnvelope describing the fields, 4 returns a new instance, 5
 * returns a new builder, and 6 returns the default instance.
 */
package app.ads3;

public final class DefaultMessage2 extends GeneratedMessageLite implements Provider2 {
    private static final DefaultMessage2 defaultInstance;
    private int firstField;
    private int secondField;
    private int thirdField;

    static {
        defaultInstance = new DefaultMessage2();
        GeneratedMessageLite.registerDefaultInstance(DefaultMessage2.class, DefaultMessage2.defaultInstance);
    }

    public static DefaultMessage2 getDefaultInstance() {
        return DefaultMessage2.defaultInstance;
    }

    @Override
    public final Object dispatch(int method, GeneratedMessageLite message) {
        // Subtracting one shifts method numbers to zero-based cases; any number outside 1 to 6
        // falls through to return null.
        switch (method - 1) {
            case 0: {
                return Byte.valueOf((byte) 1);
            }
            case 1: {
                return null;
            }
            case 2: {
                return new MessageEnvelope(DefaultMessage2.defaultInstance, "", new Object[]{"", "", ""});
            }
            case 3: {
                return new DefaultMessage2();
            }
            case 4: {
                return new DefaultMessageBuilder();
            }
            case 5: {
                return DefaultMessage2.defaultInstance;
            }
        }

        return null;
    }
}
