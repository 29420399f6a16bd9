package app.ads3;

import java.util.concurrent.Executor;

/**
 * Gives the static handler: kind 0 pairs its source's value with the scheduler's executor;
 * otherwise the values of its inputs, paired with the executor among them.
 */
public final class StaticHandlerFactory implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public StaticHandlerFactory(Object first, Object second) {
        this.inputs = new Object[] {first, second};
        this.kind = -1;
    }

    public StaticHandlerFactory(Object first, Object second, int kind) {
        this.inputs = new Object[] {first, second};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        if (kind == 0) {
            return new ExecutorTask(RenderInputs.valueOf(inputs[0]), (Executor) RenderInputs.valueOf(inputs[1]));
        }
        return RenderInputs.product(inputs);
    }
}
