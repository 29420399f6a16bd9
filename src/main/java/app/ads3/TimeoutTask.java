package app.ads3;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeoutException;

/**
 * Runs both when the delegate completes and when the timeout fires. A finished delegate hands its
 * outcome on and the timer is cancelled; otherwise the timeout fails the future and cancels the
 * delegate.
 */
public final class TimeoutTask implements Runnable {
    public final TimeoutFuture future;

    public TimeoutTask(TimeoutFuture future) {
        this.future = future;
    }

    @Override
    public final void run() {
        TimeoutFuture timeoutFuture = future;
        ExecutionResult delegate = timeoutFuture.delegate;
        if (delegate == null || timeoutFuture.isDone()) {
            return;
        }
        if (delegate.isDone()) {
            timeoutFuture.setFuture(delegate);
            ScheduledFuture timer = timeoutFuture.scheduledTimeout;
            if (timer != null) {
                timer.cancel(false);
            }
        } else {
            timeoutFuture.setException(new TimeoutException("Timed out: " + delegate));
            delegate.cancel(true);
        }
        timeoutFuture.delegate = null;
    }
}
