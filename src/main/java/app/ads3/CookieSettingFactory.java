package app.ads3;

/**
 * Gives the context state for the cookie setting (kind 0), or the renderer map (kind 1).
 */
public final class CookieSettingFactory implements ProviderContract {
    public final Object first;
    public final int kind;

    public CookieSettingFactory(Object first, int kind) {
        this.first = first;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first);
    }
}
