/*
 * Keeps one shared pending ad load for an ad unit and hands out results from it, starting a new
 * load when none exists or the current one reports status -1. An integer state starts at 1, and
 * obtainAd sets it to 2 when it starts a load; together with loadedResult it decides whether a
 * call reuses the load or triggers another. Every read and write of state and loadedResult in
 * obtainAd happens while holding lock.
 */
package app.ads3;

import android.content.Context;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class AdLoaderHolder {
    public final String adUnitId;
    public final Context appContext;
    public PendingLoad loadedResult;
    public final VersionInfo executor;
    public final CuiMonitor requestFactory;
    public final Object lock = new Object();
    public int state = 1;

    public AdLoaderHolder(Context context, VersionInfo executor, String str, CuiMonitor requestProvider) {
        this.adUnitId = str;
        // The application context is kept in place of the passed one, so the holder does not pin
        // an activity.
        this.appContext = context.getApplicationContext();
        this.executor = executor;
        this.requestFactory = requestProvider;
    }

    public final ObtainedAd obtainAd() {
        ObtainedAd result;
        synchronized (this.lock) {
            // With state 0 and a load present, fetch is called on that load with an ApiError built
            // from 1 and this holder, before the branches below reuse it.
            if (this.loadedResult != null && this.state == 0) {
                this.loadedResult.fetch(new ApiError(1, this), ThreadPools.defaultExecutor);
            }
            // A missing load, or one whose status is -1, is replaced by a fresh load, and state
            // becomes 2.
            if (this.loadedResult == null || this.loadedResult.getStatus() == -1) {
                this.state = 2;
                this.loadedResult = startLoad();
                result = this.loadedResult.obtain();
            } else {
                if (this.state == 0) {
                    result = this.loadedResult.obtain();
                } else if (this.state == 1) {
                    this.state = 2;
                    startLoad();
                    result = this.loadedResult.obtain();
                } else {
                    result = this.loadedResult.obtain();
                }
            }
            return result;
        }
    }

    public final PendingLoad startLoad() {
        Context context = this.appContext;
        RequestBuilder3 builder = RequestBuilders.create(context, 6);
        builder.reset();
        PendingLoad pending = new PendingLoad();
        // startLoad returns the pending load at once; its outcome arrives later through the
        // success and failure callbacks, each given this holder, the load and the builder.
        ThreadPools.inlineExecutor.execute(new ads.EngineLoadTask(this, pending));
        pending.addCallbacks(new EngineLoadCallback(this, pending, builder),
                new EngineLoadFailureCallback(this, pending, builder));
        return pending;
    }
}
