package wiring;

import app.ads3.ProviderContract;
import app.ads3.RenderInputs;

/**
 * Gives the set binding: the values of its inputs, paired with the executor among them.
 */
public final class SetBinding implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public SetBinding(Object first, int kind) {
        this.inputs = new Object[] {first};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
