package app.ads3;

/**
 * Pairs the activity tracker, settings and audio with the executor the activity signal is read on.
 */
public final class ActivityFactory implements ProviderContract {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public ActivityFactory(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first, second, third, fourth);
    }
}
