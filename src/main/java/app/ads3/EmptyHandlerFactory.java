package app.ads3;

/**
 * Gives the empty handler; it takes no inputs.
 */
public final class EmptyHandlerFactory implements ProviderContract {

    public EmptyHandlerFactory() {
    }

    @Override
    public final Object get() {
        return null;
    }
}
