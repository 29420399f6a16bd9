package app.ads3;

/**
 * Gives the application the web view runs in.
 */
public final class WebViewContextFactory implements ProviderContract {
    public final Object first;

    public WebViewContextFactory(Object first) {
        this.first = first;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first);
    }
}
