/*
 * Runs one of several deferred callbacks chosen by an integer task type, casting the untyped
 * target and argument to whatever that branch expects. Type 0 registers a debug gesture session or
 * dispatches it, 2 evaluates a JavaScript string, 3 delivers an ad response, 4 sends an app-launch
 * config to a measurement service, and every other value, including 1, notifies a failure
 * listener. A mismatched type and object pair fails with ClassCastException only when run() is
 * called.
 */
package app.ads2;

import android.os.RemoteException;

import app.ads3.Preconditions;
import app.measurement2.ConfigLoader;
import app.measurement2.MeasurementServiceInterface;
import app.measurement2.ParcelableConfig;

import java.util.concurrent.Executor;

import app.tasks.OnCanceledNotifier;
import app.tasks.OnFailureListener;
import app.tasks.Task2;

import app.core.ServiceLocator;

import ads.client.AdResponseParcel;

import app.ads3.AdResponseHandler;
import app.ads3.Clock2;
import app.ads3.WebViewBridge;

public final class CallbackTask implements Runnable {
    public final int taskType;
    public final Object target;
    public final Object argument;

    public CallbackTask(Object argument, Object target, int taskType) {
        this.taskType = taskType;
        this.argument = argument;
        this.target = target;
    }

    /**
     * Makes the same assignments as the constructor above, but takes the type first instead of
     * last.
     */
    public CallbackTask(int taskType, Object target, Object argument) {
        this.taskType = taskType;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 0:
                DebugGestureController debugGestureController = (DebugGestureController)this.target;
                Executor executor = ((Clock2)this.argument);
                // Calling getClass() makes a null target throw NullPointerException here.
                debugGestureController.getClass();
                ServiceLocator locator = ServiceLocator.instance;
                // The first run for a given context, ad unit and version only records that entry
                // in the session store. A DispatchRunnable is handed to the argument executor only
                // when the entry is already present.
                if(!locator.sessionStore.contains(debugGestureController.context, debugGestureController.adUnitId,
                        debugGestureController.afmaVersion)) {
                    locator.sessionStore.add(debugGestureController.context, debugGestureController.adUnitId,
                            debugGestureController.afmaVersion);
                    return;
                } else {
                    executor.execute(new DispatchRunnable(0, debugGestureController));
                    return;
                }
            case 2:
                WebViewBridge webViewBridge = (WebViewBridge)this.target;
                webViewBridge.evaluateJs((String)this.argument);
                return;
            case 3:
                AdResponseHandler adResponseHandler = (AdResponseHandler)this.target;
                AdResponseParcel adResponseParcel = (AdResponseParcel)this.argument;
                adResponseHandler.holder.store.deliver(adResponseParcel);
                return;
            case 4:
                ConfigLoader eventBatch = ((ConfigLoader)this.argument);
                MeasurementServiceInterface measurementServiceInterface = eventBatch.service;
                // With no bound service, the launch data is logged as discarded and is not
                // retried.
                if(measurementServiceInterface == null) {
                    eventBatch.manager.getAnalyticsHelperOwner().verboseLogger.logMessage("Discarding data. Failed to send app launch");
                    return;
                }

                // A RemoteException from any step below is logged and ends the run, so the later
                // steps are skipped.
                try {
                    // Order matters: reset the app data, start a session stamped with the current
                    // time, dispatch the config with a null second argument, then flush.
                    Preconditions.checkNotNull((ParcelableConfig)this.target);
                    measurementServiceInterface.resetAppData((ParcelableConfig)this.target);
                    ((ConfigLoader)this.argument).manager.getScheduler().sessionTracker.startSession(System.currentTimeMillis(), true);
                    eventBatch = ((ConfigLoader)this.argument);
                    eventBatch.dispatch(measurementServiceInterface, null, (ParcelableConfig)this.target);
                    ((ConfigLoader)this.argument).flush();
                    return;
                } catch(RemoteException e) {
                    ((ConfigLoader)this.argument).manager.getAnalyticsHelperOwner().verboseLogger.logWithArg("Failed to send app launch to the service", e);
                    return;
                }
            default:
                OnCanceledNotifier onCanceledNotifier = (OnCanceledNotifier)this.argument;
                // The listener is read and invoked while holding the notifier's lock, so any other
                // code that synchronizes on that lock waits until onFailure returns. A null
                // listener means nothing is notified.
                synchronized(onCanceledNotifier.lock) {
                    OnFailureListener onFailureListener = ((OnCanceledNotifier)this.argument).listener;
                    if(onFailureListener != null) {
                        Exception exception = ((Task2)this.target).getException();
                        Preconditions.checkNotNull(exception);
                        onFailureListener.onFailure(exception);
                    }

                    break;
                }
        }
    }
}
