package app.ads3;

/**
 * Gives the first-party renderer: this component, context state, dispatcher, queue, settings and
 * handler.
 */
public final class FirstPartyRendererFactory implements ProviderContract {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public FirstPartyRendererFactory(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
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
