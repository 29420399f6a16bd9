/*
 * Scheduled thread pool with three core threads, all created by the given AdWorkerThreadFactory2.
 */
package app.ads3;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class BoundedScheduledExecutor extends ScheduledThreadPoolExecutor {

    public BoundedScheduledExecutor(AdWorkerThreadFactory2 adWorkerThreadFactory2) {
        super(3, adWorkerThreadFactory2);
    }
}
