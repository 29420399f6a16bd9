package app.ads3;

import java.util.concurrent.Executor;

/**
 * Gives the static update: its source's value paired with the scheduler's executor.
 */
public final class StaticUpdateFactory implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public StaticUpdateFactory(Object first, Object second, int kind) {
        this.inputs = new Object[] {first, second};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return new ExecutorTask(RenderInputs.valueOf(inputs[0]), (Executor) RenderInputs.valueOf(inputs[1]));
    }
}
