package app.ads3;

import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * One stage of an ad load: its key, its label, the stages it waits for, its input and its result.
 * build() tells the loader's listeners that the stage has started, and later whether its result
 * succeeded or failed.
 */
public final class LoadRequest {
    public final BaseLoader loader;
    public final TaskKey eventType;
    public final String requestMode;
    public final List extras;
    public final ExecutionResult future;
    public final ExecutionResult result;

    public LoadRequest(BaseLoader loader, TaskKey eventType, String requestMode, List extras, ExecutionResult future) {
        this(loader, eventType, requestMode, extras, future, future);
    }

    public LoadRequest(BaseLoader loader, TaskKey eventType, String requestMode, List extras, ExecutionResult future, ExecutionResult result) {
        this.loader = loader;
        this.eventType = eventType;
        this.requestMode = requestMode;
        this.extras = extras;
        this.future = future;
        this.result = result;
    }

    /** The same stage under another key. */
    public final LoadRequest withEvent(TaskKey eventType) {
        return new LoadRequest(loader, eventType, requestMode, extras, future, result);
    }

    /** The same stage, its result passed through the step on the loader's executor. */
    public final LoadRequest then(Transformer step) {
        return new LoadRequest(loader, eventType, requestMode, extras, future, app.util.FutureUtils.transform(result, step, loader.executor));
    }

    public final ExecutionResult build() {
        final ListenerDispatcher listeners = loader.listeners;
        listeners.dispatchEvent(listener -> ((LogListener) listener).recordStart(eventType, requestMode));
        result.addListener(() -> {
            try {
                result.get();
                listeners.dispatchEvent(listener -> ((LogListener) listener).recordSuccess(eventType, requestMode));
            } catch (ExecutionException e) {
                listeners.dispatchEvent(listener -> ((LogListener) listener).recordFailure(eventType, requestMode, e.getCause()));
            } catch (InterruptedException | RuntimeException e) {
                listeners.dispatchEvent(listener -> ((LogListener) listener).recordFailure(eventType, requestMode, e));
            }
        }, loader.executor);
        return result;
    }
}
