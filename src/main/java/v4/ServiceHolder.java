package v4;

import app.ads3.ProviderContract;
import app.ads3.RenderInputs;

/**
 * Gives a session's service of its request.
 */
public final class ServiceHolder implements ProviderContract {
    public final Object first;

    public ServiceHolder(Object first) {
        this.first = first;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first);
    }
}
