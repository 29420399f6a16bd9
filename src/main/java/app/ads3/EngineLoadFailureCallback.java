package app.ads3;

import app.ads2.AdsLog;

/** Told when a JS engine load fails: the holder may load again, and the failure is reported. */
public final class EngineLoadFailureCallback implements Listener3 {
    public final AdLoaderHolder holder;
    public final PendingLoad engine;
    public final RequestBuilder3 report;

    public EngineLoadFailureCallback(AdLoaderHolder holder, PendingLoad engine, RequestBuilder3 report) {
        this.holder = holder;
        this.engine = engine;
        this.report = report;
    }

    @Override
    public final void onComplete() {
        synchronized (this.holder.lock) {
            AdsLog.logMessage("Failed loading new JS engine.");
            this.holder.state = 1;
            if ((Boolean) FeatureFlags.engineReporting.get()) {
                CuiMonitor requestFactory = this.holder.requestFactory;
                if (requestFactory != null) {
                    requestFactory.reportEvent(this.report.setEnabled(false).getSnapshot());
                }
            }
        }
    }
}
