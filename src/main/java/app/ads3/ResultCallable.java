package app.ads3;

import java.util.concurrent.Callable;

/**
 * Reads the session id, config and timeout when called, not when constructed.
 */
public final class ResultCallable implements Callable {
    public final DeferredTask state;

    public ResultCallable(DeferredTask deferredTask) {
        this.state = deferredTask;
    }

    @Override
    public final Object call() {
        DeferredTask deferredTask = this.state;
        Long l = deferredTask.handler.sessionId;
        AnalyticsErrorHandler analyticsErrorHandler = deferredTask.config;
        long j = deferredTask.policy.timeout;
        return new AnalyticsBundleFiller(l, analyticsErrorHandler, j);
    }
}
