/*
 * Runnable that carries up to two untyped arguments and chooses its action from an integer type.
 * Each case casts first and second to the types it needs, so callers must pair them correctly.
 * Cases 0 to 4 forward a video command, an active-view JSON update, a view-tracking setting, a
 * track list or an ad response. Case 5 copies an InputStream into a ParcelFileDescriptor. Any
 * other type, including the 6 set by the two-argument constructor, queues a runnable on an
 * EventProcessor and starts its upload.
 */
package app.ads3;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

import app.measurement2.EventProcessor;
import q4.Time;
import ads.client.AdResponseParcel;

public final class TaskRunner implements Runnable {
    public final int taskType;
    public final Object first;
    public final Object second;

    public TaskRunner(int i, Object o, Object o2) {
        this.taskType = i;
        this.first = o;
        this.second = o2;
    }

    /**
     * Fixes the type at 6, which is handled by the default branch of run().
     */
    public TaskRunner(EventProcessor eventProcessor, Runnable runnable) {
        this.taskType = 6;
        this.first = eventProcessor;
        this.second = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 0:
                ((VideoController) this.first).view.sendEvent("pubVideoCmd", (Map) this.second);
                return;
            case 1:
                ((AdWebView) this.first).dispatchJsonEvent("AFMA_updateActiveView", (JSONObject) this.second);
                return;
            case 2: {
                ViewTracker3 viewTracker = (ViewTracker3) this.first;
                // Only whether a ViewGroup was supplied is recorded. The ViewGroup itself is not
                // used further.
                boolean val = (ViewGroup) this.second != null;

                EventBridge eventBridge = viewTracker.eventBridge;
                View view;
                // Only the read of the bridge's view is guarded by the bridge's lock. The
                // trackType() calls below run outside it.
                synchronized (eventBridge) {
                    view = eventBridge.view;
                }
                // Nothing is recorded when the bridge has no view or its type is not 1, 2 or 6.
                if (view != null) {
                    if (eventBridge.trackType() != 2 && eventBridge.trackType() != 1) {
                        if (eventBridge.trackType() != 6) {
                            return;
                        }
                        // type 6 is reported as "2" followed by "1"
                        viewTracker.settings.recordNativeAdvancedSetting(viewTracker.holder.identifier, "2", val);
                        viewTracker.settings.recordNativeAdvancedSetting(viewTracker.holder.identifier, "1", val);
                    } else {
                        // Types 1 and 2 are recorded under their own number as the key. For
                        // example, type 2 is recorded as "2".
                        viewTracker.settings.recordNativeAdvancedSetting(viewTracker.holder.identifier, String.valueOf(eventBridge.trackType()), val);
                    }
                }
                return;
            }
            case 3: {
                TrackProvider trackProvider = (TrackProvider) this.first;
                ResultCallback3 resultCallback = (ResultCallback3) this.second;
                try {
                    // A RemoteException from getTracks or from onResults is logged with an empty
                    // message and swallowed. In that case the callback may never receive results.
                    resultCallback.onResults(trackProvider.getTracks());
                } catch (RemoteException e) {
                    AdLog.errorWithThrowable("", e);
                }
                return;
            }
            case 4:
                ((ResponseHolder) this.first).binder.service.repository.onResponse((AdResponseParcel) this.second);
                return;
            case 5: {
                InputStream inputStream = (InputStream) this.first;
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) this.second;
                // copies the input into the descriptor, closing both streams afterwards
                try {
                    // AutoCloseOutputStream closes the descriptor when the stream is closed, so
                    // closing this stream also releases the descriptor.
                    OutputStream autoCloseOutputStream = new ParcelFileDescriptor.AutoCloseOutputStream(parcelFileDescriptor);
                    try {
                        Time.copy(inputStream, autoCloseOutputStream, false);
                    } catch (Throwable error) {
                        // If copying fails, the output is closed anyway. Any failure to close is
                        // attached to the copy error as suppressed through reflection, and then
                        // the copy error is rethrown to the outer handler.
                        try {
                            autoCloseOutputStream.close();
                        } catch (Throwable closeError) {
                            try {
                                // If the reflective call itself fails, that failure is ignored and
                                // the close error is dropped.
                                Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(error, closeError);
                            } catch (Exception ignored) {
                            }
                        }
                        throw error;
                    }
                    autoCloseOutputStream.close();
                } catch (Throwable error) {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (Throwable closeError) {
                            try {
                                Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(error, closeError);
                            } catch (Exception ignored) {
                            }
                        }
                    }
                    // Rethrowing inside this try ends the task quietly for an IOException. Any
                    // other Throwable propagates out of run().
                    try {
                        throw error;
                    } catch (IOException ignored) {
                        return;
                    }
                }
                try {
                    // On the success path only the input is still open here. A failure to close it
                    // is ignored.
                    inputStream.close();
                } catch (IOException ignored) {
                }
                return;
            }
            default: {
                ((EventProcessor) this.first).initialize();
                EventProcessor eventProcessor = (EventProcessor) this.first;
                Runnable runnable = (Runnable) this.second;
                eventProcessor.runDeferredInit();
                if (eventProcessor.pending == null) {
                    eventProcessor.pending = new ArrayList();
                }
                eventProcessor.pending.add(runnable);
                ((EventProcessor) this.first).startUpload();
                return;
            }
        }
    }

}
