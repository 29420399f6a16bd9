package app.ads3;

/**
 * Gives the offline store for the render-in-browser setting.
 */
public final class RenderInBrowserFactory implements ProviderContract {
    public final Object first;
    public final int kind;

    public RenderInBrowserFactory(Object first, int kind) {
        this.first = first;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first);
    }
}
