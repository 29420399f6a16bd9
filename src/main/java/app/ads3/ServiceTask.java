/*
 * Runnable that picks its action from an integer type fixed at construction. The target is cast to
 * whatever type that case expects, so a mismatched pair fails with ClassCastException only when
 * run() executes. Types 0 and 4 check a released or cancelled flag first, so work that is already
 * queued does nothing once the target is shut down. Type 3 calls a native-loaded callback only
 * when two flags allow it. Every type other than 0 to 4 binds a measurement service through a
 * LoaderConnection's ConfigLoader.
 */
package app.ads3;

import android.content.ComponentName;
import android.content.Context;

import app.dynamic.ObjectWrapper;
import app.dynamic.ObjectWrapper2;
import app.measurement2.ConfigLoader;
import app.measurement2.LoaderConnection;
import app.core.ServiceLocator;
import ads.client.AdsServices;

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
                ProgressiveMediaPeriod adsContext = (ProgressiveMediaPeriod) this.target;

                // Once the period is released, an already-queued task does nothing.
                if (!adsContext.released) {
                    adsContext.callback.onSignal(adsContext);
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
                // Both the remote config value for NATIVE_LOADED_CALLBACK and the local feature
                // flag must be true. The config result is unboxed as a Boolean.
                if ((Boolean) AdsServices.instance.rpService.opService(configKey) && FeatureFlags.flags.enabled) {
                    Object l = ObjectWrapper2.unwrap(objectWrapper);
                    // The unwrapped object is only called back if it is a NativeAdCallback. Any
                    // other object is ignored without notice.
                    if (l instanceof NativeAdCallback) {
                        ((NativeAdCallback) l).onLoaded();
                    }
                }
                return;
            }

            case 4: {
                PendingFetch pendingFetch = (PendingFetch) this.target;
                // A fetch cancelled before this task runs gets no error callback.
                if (!pendingFetch.cancelled) {
                    Handler handler = pendingFetch.handler;
                    handler.onError(pendingFetch);
                }
                return;
            }
            default: {
                ConfigLoader batch = ((LoaderConnection) this.target).loader;
                Context context = batch.manager.context;
                // The service is bound by an explicit ComponentName built from the manager's
                // context and the fixed service class name.
                ConfigLoader.bindService(batch, new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
                return;
            }
        }
    }
}
