package app.ads3;

import java.util.concurrent.Callable;

/**
 * Reads the request's window layout, the version info and the throttler's state when called, not
 * when constructed.
 */
public final class ResultCallable implements Callable {
    public final DeferredTask state;

    public ResultCallable(DeferredTask deferredTask) {
        this.state = deferredTask;
    }

    @Override
    public final Object call() {
        DeferredTask deferredTask = this.state;
        ads.client.IntParcel l = deferredTask.handler.videoOptions;
        VersionInfo versionInfo = deferredTask.config;
        boolean j = deferredTask.policy.initialized;
        return new AnalyticsBundleFiller(l, versionInfo, j);
    }
}
