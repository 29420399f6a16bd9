/*
 * Binder callback for one adapter's initialization. Code 2 or onFailure records, under the lock,
 * the elapsed time since startTime, then reports success or error to the manager's tracker,
 * metrics and monitor and completes resultFuture with TRUE or FALSE. Code 3 reads an error string
 * and delegates to onFailure, and other codes return false.
 */
package app.ads3;

import android.os.Parcel;
import android.os.SystemClock;

import app.core.ServiceLocator;

public final class TimedAdapterInitCallback extends BinderStub implements AdapterInitCallback {
    /**
     * Baseline from SystemClock.elapsedRealtime in milliseconds; for example, a start of 1000 and
     * a callback at 1450 record a duration of 450, truncated to int.
     */
    public final long startTime;
    public final AdapterInitManager callbackHandler;
    public final MonitorEventBuilder latch;
    public final String adapterName;
    public final ResultListener resultFuture;
    /**
     * Monitor held on both completion paths, so recording, reporting and setting the result run as
     * one step with respect to other code locking the same object.
     */
    public final Object lock;

    public TimedAdapterInitCallback(long startTime, ResultListener resultFuture, AdapterInitManager callbackHandler, MonitorEventBuilder latch, Object lock, String adapterName) {
        super("com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
        this.callbackHandler = callbackHandler;
        this.lock = lock;
        this.adapterName = adapterName;
        this.startTime = startTime;
        this.latch = latch;
        this.resultFuture = resultFuture;
    }

    @Override
    public final boolean handleTransaction(int code, Parcel in, Parcel out) {
        switch (code) {
            case 2:
                synchronized (lock) {
                    AdapterInitManager callbackHandler = this.callbackHandler;
                    String adapterName = this.adapterName;
                    // Throws NullPointerException if the event tracker is not set; its value is
                    // not otherwise used.
                    ServiceLocator.instance.eventTracker.getClass();
                    // The success path records an empty error string with true.
                    callbackHandler.recordResult(adapterName, (int) (SystemClock.elapsedRealtime() - startTime), "", true);
                    this.callbackHandler.tracker.markSuccess(this.adapterName);
                    this.callbackHandler.metrics.reportSuccess(this.adapterName);
                    CuiMonitor monitor = this.callbackHandler.monitor;
                    MonitorEventBuilder latch = this.latch;
                    // The outcome is set on the builder before build so that the reported event
                    // carries it.
                    latch.setSuccessful(true);
                    monitor.reportEvent(latch.build());
                    resultFuture.set(Boolean.TRUE);
                }
                break;
            case 3:
                var error = in.readString();
                ParcelUtil.enforceNoData(in);
                onFailure(error);
                break;
            default:
                return false;
        }
        out.writeNoException();
        return true;
    }

    @Override
    public final void onFailure(String error) {
        synchronized (lock) {
            AdapterInitManager callbackHandler = this.callbackHandler;
            String adapterName = this.adapterName;
            ServiceLocator.instance.eventTracker.getClass();
            callbackHandler.recordResult(adapterName, (int) (SystemClock.elapsedRealtime() - startTime), error, false);
            this.callbackHandler.tracker.recordStatus(this.adapterName, "error");
            this.callbackHandler.metrics.reportStatus(this.adapterName, "error");
            CuiMonitor monitor = this.callbackHandler.monitor;
            MonitorEventBuilder latch = this.latch;
            latch.setSuccessful(false);
            monitor.reportEvent(latch.build());
            resultFuture.set(Boolean.FALSE);
        }
    }
}
