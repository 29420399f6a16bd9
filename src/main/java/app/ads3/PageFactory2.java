package app.ads3;

/**
 * Gives the bridge, pages and background executor (kind 2), the context state, sessions and
 * settings (kind 1), or the renderer switch of settings, recursive and third-party renderers (kind
 * 0).
 */
public final class PageFactory2 implements ProviderContract {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public PageFactory2(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first, second, third);
    }
}
