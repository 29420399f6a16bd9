package app.ads3;

/**
 * Gives the request defaults; it takes no inputs.
 */
public final class RequestDefaultsFactory implements ProviderContract {

    public RequestDefaultsFactory() {
    }

    @Override
    public final Object get() {
        return null;
    }
}
