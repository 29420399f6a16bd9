package app.ads3;

/**
 * Gives the context state with this component.
 */
public final class ContextRendererFactory implements ProviderContract {
    public final Object first;
    public final Object second;

    public ContextRendererFactory(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first, second);
    }
}
