package app.ads3;

/**
 * Gives the renderer state: SDK version, application, sessions, settings, audio, view cache and
 * bridge.
 */
public final class RendererStateFactory implements ProviderContract {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    public RendererStateFactory(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first, second, third, fourth, fifth, sixth, seventh);
    }
}
