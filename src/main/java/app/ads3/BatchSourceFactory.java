package app.ads3;

import java.util.Set;

/**
 * Gives the batch source: the dispatcher to the listeners its binding set gives (kind 0), else the
 * values of its inputs, paired with the executor among them.
 */
public final class BatchSourceFactory implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public BatchSourceFactory(int kind, Object first) {
        this.inputs = new Object[] {first};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        if (kind == 0) {
            return new ListenerSetDispatcher((Set) RenderInputs.valueOf(inputs[0]));
        }
        return RenderInputs.product(inputs);
    }
}
