package app.ads3;

/**
 * Gives the bridge: clock, scheduler, settings, resolver and audio.
 */
public final class BridgeFactory implements ProviderContract {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public BridgeFactory(Object first, Object second, Object third, Object fourth, Object fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first, second, third, fourth, fifth);
    }
}
