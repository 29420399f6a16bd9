package v4;

import app.ads3.ProviderContract;
import app.ads3.RenderInputs;

/**
 * Gives a session's recovery task over its client.
 */
public final class RecoveryProvider implements ProviderContract {
    public final Object first;

    public RecoveryProvider(Object first) {
        this.first = first;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first);
    }
}
