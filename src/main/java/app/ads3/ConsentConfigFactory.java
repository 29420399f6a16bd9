package app.ads3;

/**
 * Gives the consent config from the context.
 */
public final class ConsentConfigFactory implements ProviderContract {
    public final Object first;
    public final int kind;

    public ConsentConfigFactory(Object first, int kind) {
        this.first = first;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first);
    }
}
