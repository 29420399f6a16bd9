package app.ads3;

/** Lite message with no fields of its own; DefaultCodecMessage builds it. */
public final class CodecMessage extends GeneratedMessageLite implements Provider2 {
    private static final CodecMessage DEFAULT_INSTANCE;

    static {
        CodecMessage defaultInstance = new CodecMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CodecMessage.class, defaultInstance);
    }

    public static CodecMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int method, GeneratedMessageLite message) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageEnvelope(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new CodecMessage();
            case 4:
                return new DefaultCodecMessage();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
