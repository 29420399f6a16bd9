/*
 * Callable that schedules the source's cacheSpan on the shared job scheduler and returns whatever
 * schedule returns.
 */
package app.ads3;

import java.util.concurrent.Callable;

import app.core.ServiceLocator;

public final class LoadCallable implements Callable {
    public final CacheDataSource source;

    @Override
    public final Object call() {
        CacheDataSource cacheDataSource = source;
        return ServiceLocator.instance.jobScheduler.schedule(cacheDataSource.cacheSpan);
    }

    public LoadCallable(CacheDataSource source) {
        this.source = source;
    }
}
