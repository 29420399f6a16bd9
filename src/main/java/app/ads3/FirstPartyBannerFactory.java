package app.ads3;

/**
 * Gives the first-party banner: settings, delay renderer and first-party renderer.
 */
public final class FirstPartyBannerFactory implements ProviderContract {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public FirstPartyBannerFactory(Object first, Object second, Object third, int kind) {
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
