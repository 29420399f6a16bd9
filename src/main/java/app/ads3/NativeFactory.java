package app.ads3;

/**
 * Gives the native ad: context, settings, sessions, preferences, reporter and loader.
 */
public final class NativeFactory implements ProviderContract {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public NativeFactory(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first, second, third, fourth, fifth, sixth);
    }
}
