package common;

import app.ads3.ProviderContract;
import app.ads3.RenderInputs;

/**
 * Gives the events listener: the values of its inputs, paired with the executor among them.
 */
public final class EventsListenerFactory implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public EventsListenerFactory(int kind, Object first) {
        this.inputs = new Object[] {first};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
