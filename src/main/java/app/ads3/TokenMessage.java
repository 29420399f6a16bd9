/*
 * A message with an int status and a string token, and a default instance registered at class
 * load. newMessage returns, per operation number, the initialization byte, field layout, a new
 * instance, a builder or the shared default.
 */
package app.ads3;

public final class TokenMessage extends GeneratedMessageLite implements Provider2 {
    private static final TokenMessage DEFAULT_INSTANCE;
    private int status_;
    private String token_ = "";

    static {
        TokenMessage tokenMessage = new TokenMessage();
        DEFAULT_INSTANCE = tokenMessage;
        GeneratedMessageLite.registerDefaultInstance(TokenMessage.class, tokenMessage);
    }

    public static TokenMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object newMessage(int method, GeneratedMessageLite message) {
        // Zero-based index: 0 gives byte 1, 2 the two-field layout, 3 a new message, 4 a builder,
        // and 5 the default. Index 1 and any other value give null.
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            return new MessageEnvelope(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        }
        if (index == 3) {
            return new TokenMessage();
        }
        if (index != 4) {
            if (index != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return new TokenMessageBuilder();
    }
}
