package app.ads3;

/**
 * Gives the application, UI thread executor and services version.
 */
public final class ExecutorStateSignal implements ProviderContract {
    public final Object first;
    public final Object second;
    public final Object third;

    public ExecutorStateSignal(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first, second, third);
    }
}
