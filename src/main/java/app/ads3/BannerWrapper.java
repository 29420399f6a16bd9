package app.ads3;

/**
 * Gives the banner: application, adapter holder, sessions, renderer factories and OMID events.
 */
public final class BannerWrapper implements ProviderContract {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int kind;

    public BannerWrapper(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first, second, third, fourth, fifth);
    }
}
