package app.ads3;

/**
 * Gives the third-party renderer: page loader, main handler, scheduler and view.
 */
public final class ThirdPartyRendererFactory implements ProviderContract {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ThirdPartyRendererFactory(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first, second, third, fourth);
    }
}
