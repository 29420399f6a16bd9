package v4;

import app.ads3.ProviderContract;
import app.ads3.RenderInputs;

/**
 * Gives a session's forwarding set or task from its inputs.
 */
public final class ForwardingProvider implements ProviderContract {
    public final Object first;
    public final Object second;

    public ForwardingProvider(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public ForwardingProvider(Object first) {
        this(first, null);
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first, second);
    }
}
