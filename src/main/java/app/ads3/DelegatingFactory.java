/*
 * Provider that forwards get to the SessionProvider given at construction, casting the stored
 * delegate back to SessionProvider.
 */
package app.ads3;

public final class DelegatingFactory implements ProviderContract {
    public final Provider3 delegate;

    public DelegatingFactory(SessionProvider sessionProvider) {
        this.delegate = sessionProvider;
    }

    @Override // app.ads3.ProviderContract
    public final Object get() {
        return ((SessionProvider) this.delegate).get();
    }
}
