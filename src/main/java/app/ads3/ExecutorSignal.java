package app.ads3;

/**
 * Gives the UI thread executor.
 */
public final class ExecutorSignal implements ProviderContract {
    public final Object first;

    public ExecutorSignal(Object first) {
        this.first = first;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first);
    }
}
