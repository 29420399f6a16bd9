package app.ads3;

/**
 * Gives a request component's render: its holder, ad config, sessions, events, HTTP signal,
 * signals, timer and combined signal set.
 */
public final class RenderProvider implements ProviderContract {
    public final Object[] inputs;

    public RenderProvider(Object holder, Object adConfig, Object sessions, Object events, Object httpSignal, Object signals, Object timer, Object combinedSet) {
        this.inputs = new Object[] {holder, adConfig, sessions, events, httpSignal, signals, timer, combinedSet};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
