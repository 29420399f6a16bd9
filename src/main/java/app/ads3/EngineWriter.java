package app.ads3;

/**
 * Gives the engine.
 */
public final class EngineWriter implements ProviderContract {
    public final Object first;

    public EngineWriter(Object first) {
        this.first = first;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first);
    }
}
