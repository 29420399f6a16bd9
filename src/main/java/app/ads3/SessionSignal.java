package app.ads3;

/**
 * Gives the settings, sessions and scheduler.
 */
public final class SessionSignal implements ProviderContract {
    public final Object first;
    public final Object second;
    public final Object third;

    public SessionSignal(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first, second, third);
    }
}
