package v4;

import app.ads3.ExecutorTask;
import app.ads3.ProviderContract;
import app.ads3.RenderInputs;

import java.util.concurrent.Executor;

/**
 * Gives a session's encoder value task on its executor.
 */
public final class EncoderValueFactory implements ProviderContract {
    public final Object first;
    public final Object second;

    public EncoderValueFactory(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        return new ExecutorTask(RenderInputs.valueOf(first), (Executor) RenderInputs.valueOf(second));
    }
}
