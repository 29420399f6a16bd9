package app.ads3;

/**
 * Pairs the web view with the executor it runs on.
 */
public final class WebViewTaskFactory implements ProviderContract {
    public final Object first;
    public final Object second;
    public final int kind;

    public WebViewTaskFactory(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first, second);
    }
}
