package app.ads3;

/**
 * Gives a request component's logger: its render, the source component, the runnable and the
 * registry's events.
 */
public final class SignalsFactory implements ProviderContract {
    public final Object render;
    public final Object source;
    public final Object runnable;
    public final Object events;

    public SignalsFactory(Object render, Object source, Object runnable, Object events) {
        this.render = render;
        this.source = source;
        this.runnable = runnable;
        this.events = events;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(render, source, runnable, events);
    }
}
