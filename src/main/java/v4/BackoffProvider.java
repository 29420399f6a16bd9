package v4;

import app.ads3.ProviderContract;
import app.ads3.RenderInputs;

/**
 * Gives a session's backoff listener over its response, one-shot set and forwarding set.
 */
public final class BackoffProvider implements ProviderContract {
    public final Object first;
    public final Object second;
    public final Object third;

    public BackoffProvider(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object get() {
        return new BackoffValue(RenderInputs.valueOf(first), RenderInputs.valueOf(second), RenderInputs.valueOf(third));
    }
}
