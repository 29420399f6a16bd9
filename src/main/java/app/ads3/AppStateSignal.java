package app.ads3;

/**
 * Gives the app state monitor, settings, application and UI thread executor.
 */
public final class AppStateSignal implements ProviderContract {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public AppStateSignal(Object first, Object second, Object third, Object fourth) {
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
