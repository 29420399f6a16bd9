package app.ads3;

/**
 * Gives the web view config with its factory.
 */
public final class WebViewPrefsFactory implements ProviderContract {
    public final Object first;
    public final Object second;

    public WebViewPrefsFactory(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first, second);
    }
}
