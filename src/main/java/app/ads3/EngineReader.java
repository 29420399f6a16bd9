package app.ads3;

/**
 * Gives the engine.
 */
public final class EngineReader implements ProviderContract {
    public final Object first;

    public EngineReader(Object first) {
        this.first = first;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first);
    }
}
