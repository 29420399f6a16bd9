package app.ads3;

/**
 * Gives the background task.
 */
public final class BackgroundReader implements ProviderContract {
    public final Object first;

    public BackgroundReader(Object first) {
        this.first = first;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first);
    }
}
