package app.ads3;

/**
 * Gives the request defaults: none are set, so it is empty.
 */
public final class RequestDefaultsFactory implements ProviderContract {

    public RequestDefaultsFactory() {
    }

    @Override
    public final Object get() {
        return java.util.Collections.emptyMap();
    }
}
