package app.ads3;

import app.ads2.TaskRunner;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The outcome of one show call of a full-screen ad. The overlay that shows the ad completes it;
 * a failure to show (an error, a blocked show, or no success before the timeout) fails it.
 * finished is set once the timeout has fired.
 */
public final class ScheduledTaskGroup extends ChainedFuture<Object> {
    public final ScheduledExecutorService scheduler;
    public final long timeoutMillis;
    public boolean finished;

    public ScheduledTaskGroup(ScheduledExecutorService scheduler, long timeoutMillis) {
        this.scheduler = scheduler;
        this.timeoutMillis = timeoutMillis;
    }

    /** Fails this show call unless it has succeeded when the timeout runs out. */
    public final void scheduleTimeout() {
        this.scheduler.schedule(new TaskRunner(3, this), this.timeoutMillis, TimeUnit.MILLISECONDS);
    }

    public final void cancel(Throwable error) {
        setException(error);
    }

    public final void onSignal(AdError error) {
        setException(error);
    }

    public final void onTimeout() {
        setException(new ParseException("The show call was blocked."));
    }
}
