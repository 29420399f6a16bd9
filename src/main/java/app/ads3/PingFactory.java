package app.ads3;

/**
 * Gives the ping: ad loader, sessions, background, sender, context state, settings flags, defaults,
 * time and worker.
 */
public final class PingFactory implements ProviderContract {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;

    public PingFactory(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, Object ninth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first, second, third, fourth, fifth, sixth, seventh, eighth, ninth);
    }
}
