package app.ads3;

/**
 * Gives the empty handler: none are set, so it is empty.
 */
public final class EmptyHandlerFactory implements ProviderContract {

    public EmptyHandlerFactory() {
    }

    @Override
    public final Object get() {
        return java.util.Collections.emptyMap();
    }
}
