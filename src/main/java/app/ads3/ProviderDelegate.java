package app.ads3;

/**
 * Gives the request info of one ad request; a missing one fails the check instead of being
 * handed on.
 */
public final class ProviderDelegate implements Provider3 {
    public final AdRequestWrapper delegate;

    public ProviderDelegate(AdRequestWrapper adRequestWrapper) {
        delegate = adRequestWrapper;
    }

    @Override
    public final Object get() {
        Object requestInfo = delegate.requestInfo;
        Preconditions.checkProvidesNotNull(requestInfo);
        return requestInfo;
    }
}
