/*
 * ResponseConverter that reports a non-null FirstData to the listener and then returns the stored
 * task with a timeout. The timeout is ClickKeys.LOAD_TIMEOUT milliseconds, scheduled on the
 * owner's scheduler.
 */
package app.ads3;

import app.util.FutureUtils;

import java.util.concurrent.TimeUnit;

public final class TimeoutCallback implements ResponseConverter {
    public final ExecutorBundle owner;
    public final Callback3 listener;
    public final ExecutionResult task;

    public TimeoutCallback(ExecutorBundle owner, Callback3 listener, ExecutionResult task) {
        this.owner = owner;
        this.listener = listener;
        this.task = task;
    }

    @Override
    public final ExecutionResult convert(Object obj) {
        ExecutorBundle bundle = this.owner;
        Callback3 callback = this.listener;
        ExecutionResult pending = this.task;
        FirstData firstData = (FirstData) obj;
        // The getClass call throws NullPointerException when owner is null, before the listener is
        // called.
        bundle.getClass();
        // A null input skips the callback but still returns the task with its timeout.
        if (firstData != null) {
            callback.onSuccess(firstData);
        }
        return FutureUtils.withTimeout(pending, ((Long) ClickKeys.LOAD_TIMEOUT.get()).longValue(), TimeUnit.MILLISECONDS, bundle.scheduler);
    }
}
