package app.ads3;

import java.util.concurrent.ScheduledFuture;

/**
 * Mirrors the delegate until the scheduled timeout fires; a TimeoutTask completes it either way.
 */
public final class TimeoutFuture extends ChainedFuture {
    public ExecutionResult delegate;
    public ScheduledFuture scheduledTimeout;

    public TimeoutFuture(ExecutionResult delegate) {
        this.delegate = delegate;
    }
}
