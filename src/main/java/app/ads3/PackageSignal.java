package app.ads3;

/**
 * Gives the package info, application, settings and config.
 */
public final class PackageSignal implements ProviderContract {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public PackageSignal(Object first, Object second, Object third, Object fourth) {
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
