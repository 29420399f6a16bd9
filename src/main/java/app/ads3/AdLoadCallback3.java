/*
 * Receives the outcome of one ad load for an AdLoaderImpl and passes it to listeners and to a
 * result record. A failure turns the throwable into a RewardEvent and marks the RequestBuilder3 as
 * not allowed. A success points the loaded ad's ListenerMux at the loader's listener delegate and
 * marks the builder as allowed. Both handlers run while holding the loader's monitor. When
 * FeatureFlags.enabled is true and a SignalsResult was given, the builder goes to that callback,
 * which is then finished; otherwise the builder's timing is reported to the loader's EventMonitor.
 */
package app.ads3;

import app.ipc.TaskRunner2;
import java.util.concurrent.Executor;
import app.ads3.RewardEvent;

public final class AdLoadCallback3 implements Callback3 {
    public final ResultListener2 adEvents;
    public final AdLoaderImpl loader;
    public final LoadParams request;
    public final SignalsResult callback;
    public final RequestBuilder3 result;

    public AdLoadCallback3(AdLoaderImpl adLoaderImpl, ResultListener2 resultListener2, SignalsResult callback, RequestBuilder3 requestBuilder, LoadParams loadParams) {
        this.loader = adLoaderImpl;
        this.adEvents = resultListener2;
        this.callback = callback;
        this.result = requestBuilder;
        this.request = loadParams;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // The handler is read before the lock is taken. When it is null, the error comes from
        // LoadErrors.create, it is reported through the loader's own delegate, and a session built
        // from request has its timer started.
        LoadFailureHandler handler = (LoadFailureHandler) this.loader.factoryHolder.get();
        RewardEvent rewardEvent;
        if (handler == null) {
            rewardEvent = LoadErrors.create(throwable, null);
        } else {
            rewardEvent = handler.getErrorHandler().convert(throwable);
        }
        synchronized (this.loader) {
            if (handler != null) {
                handler.getListener().onResult(rewardEvent);
                this.loader.executor.execute(new ErrorTask(2, this, rewardEvent));
            } else {
                this.loader.listenerDelegate.onResult(rewardEvent);
                this.loader.createSession(this.request).getAdManager().getSchedule().timer.start();
            }
            // Logging and adEvents.onError run on both handler branches, before the result is
            // routed.
            ErrorLogger.log(rewardEvent.errorCode, "RewardedAdLoader.onFailure", throwable);
            this.adEvents.onError();
            if ((Boolean) FeatureFlags.enabled.get()) {
                // Returning here skips the EventMonitor report, so each failure reaches exactly
                // one of the two sinks.
                SignalsResult callback = this.callback;
                if (callback != null) {
                    callback.setError(rewardEvent);
                    RequestBuilder3 result = this.result;
                    result.setAllowed(false);
                    callback.deliver(result);
                    callback.finish();
                    return;
                }
            }
            EventMonitor monitor = this.loader.monitor;
            RequestBuilder3 result = this.result;
            result.setError(rewardEvent);
            result.setAllowed(false);
            monitor.reportEvent(result.getTiming());
        }
    }

    @Override
    public final void onSuccess(Object loadedAdImpl) {
        // An argument that is not a LoadedAdImpl throws ClassCastException before the lock is
        // taken.
        LoadedAd loadedAd = (LoadedAdImpl) loadedAdImpl;
        synchronized (this.loader) {
            AdapterHolder holder = loadedAd.syncAdapter.target;
            ((ListenerMux) holder.target).listener = this.loader.listenerDelegate;
            this.adEvents.onSuccess(loadedAd);
            AdLoaderImpl loader = this.loader;
            Executor executor = loader.executor;
            executor.execute(new TaskRunner2(4, loader.listenerDelegate));
            this.loader.listenerDelegate.notifyPaused();
            if ((Boolean) FeatureFlags.enabled.get()) {
                SignalsResult callback = this.callback;
                if (callback != null) {
                    callback.setSignals(loadedAd.response.adType);
                    callback.setAdInfo(loadedAd.adInfo.ad);
                    RequestBuilder3 result = this.result;
                    result.setAllowed(true);
                    callback.deliver(result);
                    callback.finish();
                    return;
                }
            }
            EventMonitor monitor = this.loader.monitor;
            RequestBuilder3 result = this.result;
            result.setRenderer(loadedAd.response.adType);
            result.setCustomGesture(loadedAd.adInfo.ad);
            result.setAllowed(true);
            monitor.reportEvent(result.getTiming());
        }
    }
}
