package app.ads3;

/**
 * Gives the user agent with the web view preferences.
 */
public final class WebViewFactory implements ProviderContract {
    public final Object first;
    public final Object second;

    public WebViewFactory(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first, second);
    }
}
