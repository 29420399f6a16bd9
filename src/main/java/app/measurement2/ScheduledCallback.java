/*
 * Runnable that calls execute on the TaskScheduler it was built with, passing the delay it was
 * built with. Both are fixed at construction.
 */
package app.measurement2;

public final class ScheduledCallback implements Runnable {
    public final TaskScheduler target;

    public final long delayMillis;

    public ScheduledCallback(TaskScheduler target, long delayMillis) {
        this.target = target;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() { this.target.execute(this.delayMillis); }
}
