package app.ads3;

import java.util.Set;

/**
 * Gives the broker: the list holder of the listeners its binding set gives.
 */
public final class BrokerFactory implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public BrokerFactory(int kind, Object first) {
        this.inputs = new Object[] {first};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return new ListHolder2((Set) RenderInputs.valueOf(inputs[0]));
    }
}
