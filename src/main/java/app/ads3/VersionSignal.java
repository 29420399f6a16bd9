package app.ads3;

/**
 * Pairs the services and SDK versions, audio, context state and settings with the executor the
 * version signal is read on.
 */
public final class VersionSignal implements ProviderContract {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final int kind;

    public VersionSignal(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first, second, third, fourth, fifth, sixth);
    }
}
