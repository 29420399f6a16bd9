package app.ads3;

import android.content.ComponentName;
import android.content.Context;

import app.dynamic.ObjectWrapper;
import app.dynamic.ObjectWrapper2;
import app.measurement2.EventBatch;
import app.measurement2.ServiceConnectionTask;
import app.core.ServiceLocator;
import ads.client.AdsServices;

/**
 * Runs one deferred action chosen by taskType. target is cast per case and must match the type.
 */
public final class ServiceTask implements Runnable {
    public final int taskType;
    public final Object target;

    public ServiceTask(int i, Object obj) {
        this.taskType = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {

        switch (this.taskType) {
            case 0: {
                AdsContext adsContext = (AdsContext) this.target;

                // Once the context is stopped, an already-queued task does nothing.
                if (!adsContext.stopped) {
                    adsContext.executor.ppService(adsContext);
                }
                return;
            }

            case 1:
                ((LogEventWriter) this.target).writeLog();
                return;

            case 2:
                ((VideoPlayerView) this.target).sendEvent("firstFrameRendered");
                return;

            case 3: {
                ObjectWrapper objectWrapper = (ObjectWrapper) this.target;

                IdentityProvider identity = ServiceLocator.instance.identity;
                ConfigKey configKey = Flags.NATIVE_LOADED_CALLBACK;
                // Both flags must be on, and the unwrapped object must be a NativeAdCallback,
                // otherwise nothing is called.
                if ((Boolean) AdsServices.instance.rpService.opService(configKey) && FeatureFlags.flags.enabled) {
                    Object l = ObjectWrapper2.unwrap(objectWrapper);
                    if (l instanceof NativeAdCallback) {
                        ((NativeAdCallback) l).onLoaded();
                    }
                }
                return;
            }

            case 4: {
                PendingFetch pendingFetch = (PendingFetch) this.target;
                // A cancelled fetch reports no error.
                if (!pendingFetch.cancelled) {
                    Handler handler = pendingFetch.handler;
                    handler.onError(pendingFetch);
                }
                return;
            }
            // Any taskType not matched above binds the measurement service for the batch.
            default: {
                EventBatch batch = ((ServiceConnectionTask) this.target).batch;
                Context context = batch.service.context;
                EventBatch.bindService(batch, new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
                return;
            }
        }
    }
}
