package v4;

import app.ads3.ExecutorTask;
import app.ads3.ProviderContract;
import app.ads3.RenderInputs;

import java.util.concurrent.Executor;

/**
 * Gives a session's URL task on its executor.
 */
public final class UrlProvider implements ProviderContract {
    public final Object first;
    public final Object second;

    public UrlProvider(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        return new ExecutorTask(RenderInputs.valueOf(first), (Executor) RenderInputs.valueOf(second));
    }
}
