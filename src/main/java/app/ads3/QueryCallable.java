package app.ads3;

import android.os.Bundle;

import java.util.List;

/**
 * One query of the mediation adapters' signals for an ad format, as TimeoutQueryTask runs it. The
 * app bundles no mediation adapter, so the query fails and AdapterErrorHandler leaves it out.
 */
public final class QueryCallable implements ResultSupplier2 {
    public final TimeoutQueryTask task;
    public final String adFormat;
    public final List<String> adapters;
    public final Bundle extras;
    public final boolean sessionStateOn;
    public final boolean isPreloadRequest;

    public QueryCallable(TimeoutQueryTask task, String adFormat, List<String> adapters, Bundle extras,
            boolean sessionStateOn, boolean isPreloadRequest) {
        this.task = task;
        this.adFormat = adFormat;
        this.adapters = adapters;
        this.extras = extras;
        this.sessionStateOn = sessionStateOn;
        this.isPreloadRequest = isPreloadRequest;
    }

    @Override
    public final ExecutionResult produceResult() {
        throw new IllegalStateException("No mediation adapter to query: " + adapters);
    }
}
