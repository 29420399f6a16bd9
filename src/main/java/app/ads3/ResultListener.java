package app.ads3;

import java.util.concurrent.Executor;

/**
 * A future that its producer completes: the success names (set, onResult, onSuccess, setSession, attach)
 * store the value, the failure names (setException, onFailure, onError) store the error.
 */
public class ResultListener extends ChainedFuture<Object> {
    public final boolean onResult(Object result) {
        return set(result);
    }

    public final boolean onSuccess(Object result) {
        return set(result);
    }

    public final boolean setSession(Object session) {
        return set(session);
    }

    public final boolean attach(Object value) {
        return set(value);
    }

    public final boolean onFailure(Throwable throwable) {
        return setException(throwable);
    }

    public final boolean onError(Throwable throwable) {
        return setException(throwable);
    }

    public final void execute(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }
}
