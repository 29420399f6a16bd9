package app.ads3;

/**
 * Gives the web view context with the device info.
 */
public final class WebViewConfigFactory implements ProviderContract {
    public final Object first;
    public final Object second;

    public WebViewConfigFactory(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first, second);
    }
}
