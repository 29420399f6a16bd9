/*
 * Records a start time in milliseconds when created. lastTime starts equal to it, and the error,
 * success and retry counters start at zero.
 */
package app.ads3;

import app.core.ServiceLocator;

public final class Stopwatch {
    public final FlagHolder flagHolder = new FlagHolder();
    public final long startTime;
    public long lastTime;
    public int errorCount = 0;
    public int successCount = 0;
    public int retryCount = 0;

    public Stopwatch() {
        // Calling getClass() on the event tracker throws NullPointerException if the tracker is
        // null, so construction fails before any time is read.
        ServiceLocator.instance.eventTracker.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        this.startTime = currentTimeMillis;
        this.lastTime = currentTimeMillis;
    }
}
