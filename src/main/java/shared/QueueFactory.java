package shared;

import app.ads3.ProviderContract;
import app.ads3.RenderInputs;

/**
 * Gives the queue of the signals graph: it has no inputs.
 */
public final class QueueFactory implements ProviderContract {
    public static final QueueFactory INSTANCE = new QueueFactory();

    @Override
    public final Object get() {
        return RenderInputs.product();
    }
}
