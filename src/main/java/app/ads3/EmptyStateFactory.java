package app.ads3;

/**
 * Gives the empty state: none are set, so it is empty.
 */
public final class EmptyStateFactory implements ProviderContract {

    public EmptyStateFactory() {
    }

    @Override
    public final Object get() {
        return java.util.Collections.emptyMap();
    }
}
