package v4;

import app.ads3.ProviderContract;
import app.ads3.RenderInputs;

/**
 * Gives a session's executor tasks over its backoff.
 */
public final class ExecutorHolder implements ProviderContract {
    public final Object first;

    public ExecutorHolder(Object first) {
        this.first = first;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first);
    }
}
