package v4;

import app.ads3.ExecutorTask;
import app.ads3.ProviderContract;
import app.ads3.RenderInputs;

import java.util.concurrent.Executor;

/**
 * Gives a session's linked task: its linked value on the switch's executor.
 */
public final class MapProvider implements ProviderContract {
    public final Object first;
    public final Object second;
    public final Object third;

    public MapProvider(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object get() {
        return new ExecutorTask(RenderInputs.valueOf(first), (Executor) RenderInputs.valueOf(second));
    }
}
