package app.ads3;

/**
 * Gives the delayed first-party renderer: this component, first-party renderer, adapter registry
 * and executor.
 */
public final class DelayRendererFactory implements ProviderContract {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public DelayRendererFactory(Object first, Object second, Object third, Object fourth) {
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
