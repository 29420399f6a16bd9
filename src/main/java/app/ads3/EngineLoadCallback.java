/*
 * Finishes a JS engine load under the holder's lock. It resets the holder's state to 0, retires
 * any earlier engine, and installs newEngine as the loaded result. It then reports a load event
 * when the feature flag and a monitor allow it.
 */
package app.ads3;

import app.ads2.AdsLog;

public final class EngineLoadCallback implements ResultCallback8 {

    public final PendingLoad newEngine;
    public final RequestBuilder3 loadCallback;
    public final AdLoaderHolder holder;

    @Override
    public final void accept(final Object o) {
        final Service2 sessionRequest = (Service2)o;
        // Taking holder.lock makes the state reset, the engine swap and the report one step for
        // any other code that locks the same object.
        synchronized (this.holder.lock) {
            this.holder.state = 0;
            // Only a different earlier engine is marked destroyable, so delivering the same engine
            // twice leaves it usable.
            if (this.holder.loadedResult != null && this.newEngine != this.holder.loadedResult) {
                AdsLog.logMessage("New JS engine is loaded, marking previous one as destroyable.");
                this.holder.loadedResult.markDestroyable();
            }
            this.holder.loadedResult = this.newEngine;
            // Reporting happens only when the flag is on and a requestFactory exists.
            // setEnabled(true) comes before getSnapshot() so the event carries it.
            if (Boolean.class.cast(FeatureFlags.engineReporting.get())) {
                final CuiMonitor requestFactory = this.holder.requestFactory;
                if (requestFactory != null) {
                    final RequestBuilder3 loadCallback = this.loadCallback;
                    loadCallback.setEnabled(true);
                    requestFactory.reportEvent(loadCallback.getSnapshot());
                }
            }
        }
    }

    public EngineLoadCallback(final AdLoaderHolder holder, final PendingLoad newEngine, final RequestBuilder3 loadCallback) {
        this.holder = holder;
        this.newEngine = newEngine;
        this.loadCallback = loadCallback;
    }
}
