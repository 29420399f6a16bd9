package app.ads3;

/**
 * Pairs the cookie manager (kind 0) or the sessions (kind 1) with the application and the executor
 * they are read on.
 */
public final class CookieFactory implements ProviderContract {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public CookieFactory(Object first, Object second, Object third, int kind) {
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
