package app.ads3;

/**
 * Gives the state holder; it takes no inputs.
 */
public final class StateHolder implements ProviderContract {

    public StateHolder() {
    }

    @Override
    public final Object get() {
        return null;
    }
}
