package app.ads3;

/**
 * Gives the empty state; it takes no inputs.
 */
public final class EmptyStateFactory implements ProviderContract {

    public EmptyStateFactory() {
    }

    @Override
    public final Object get() {
        return null;
    }
}
