package app.ads3;

/**
 * Gives the flags, user agent and network info.
 */
public final class FlagsSignal implements ProviderContract {
    public final Object first;
    public final Object second;
    public final Object third;

    public FlagsSignal(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first, second, third);
    }
}
