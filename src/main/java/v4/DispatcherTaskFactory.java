package v4;

import app.ads3.ProviderContract;
import app.ads3.RenderInputs;

/**
 * Gives the dispatcher task of a session.
 */
public final class DispatcherTaskFactory implements ProviderContract {
    public final Object first;
    public final Object second;

    public DispatcherTaskFactory(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first, second);
    }
}
