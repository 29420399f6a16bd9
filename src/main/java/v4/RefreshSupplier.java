package v4;

import app.ads3.ProviderContract;
import app.ads3.StateListenerSet;
import app.ads3.UnionSetSupplier;

/**
 * Gives a session's state listeners, built over the union of its sources.
 */
public final class RefreshSupplier implements ProviderContract {
    public final UnionSetSupplier sources;

    public RefreshSupplier(UnionSetSupplier sources) {
        this.sources = sources;
    }

    @Override
    public final Object get() {
        return new StateListenerSet(sources.get());
    }
}
