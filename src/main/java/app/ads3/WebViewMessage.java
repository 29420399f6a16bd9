package app.ads3;

/**
 * The web-view message that RequestConfig2 holds. Its fields are hidden, so what it reads stays
 * among its unknown fields.
 */
public final class WebViewMessage extends GeneratedMessageLite {
    private static final WebViewMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new WebViewMessage();
        GeneratedMessageLite.registerDefaultInstance(WebViewMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageEnvelope(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new WebViewMessage();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
