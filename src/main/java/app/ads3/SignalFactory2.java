package app.ads3;

/**
 * Gives the signal config with settings and resolver (kind 2), the background executor with
 * scheduler and settings (kind 0), or the application and audio set with their executor (kind 3).
 */
public final class SignalFactory2 implements ProviderContract {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public SignalFactory2(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first, second, third);
    }
}
