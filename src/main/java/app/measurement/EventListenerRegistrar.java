/*
 * Registers an OnEventListener with an AnalyticsContext. The listener is wrapped in an
 * EventServiceStub and recorded as a (listener, stub) pair in the context's shared listeners list.
 * The stub is then registered directly through the context's action when one is set. If there is
 * no action, or the direct call fails, a ListenerRegistrationTask is submitted to the context
 * instead.
 */
package app.measurement;

import android.os.BadParcelableException;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import app.proto.AnalyticsContext;
import app.proto.EventServiceStub;
import app.measurement2.EventListener;
import app.proto.ListenerRegistrationTask;

public final class EventListenerRegistrar {
    public final AnalyticsContext measurementProxy;

    public EventListenerRegistrar(AnalyticsContext analyticsContext) {
        this.measurementProxy = analyticsContext;
    }

    public final void registerEventListener(OnEventListener onEventListener) {
        AnalyticsContext analyticsContext = this.measurementProxy;
        EventServiceStub eventServiceStub;
        // Holding the list's lock makes the duplicate check and the add one step, so two
        // concurrent calls with the same listener add only one pair.
        synchronized (analyticsContext.listeners) {
            for (int i = 0; i < analyticsContext.listeners.size(); i++) {
                // Duplicates are found by equals against each pair's first element; a repeat only
                // logs a warning and creates no second stub.
                if (onEventListener.equals(((Pair) analyticsContext.listeners.get(i)).first)) {
                    Log.w("FA", "OnEventListener already registered.");
                    return;
                }
            }
            eventServiceStub = new EventServiceStub(onEventListener);
            analyticsContext.listeners.add(new Pair(onEventListener, eventServiceStub));
        }
        // The action call runs outside the lock, so a slow remote call does not block other
        // registrations.
        if (analyticsContext.action != null) {
            try {
                analyticsContext.action.registerOnMeasurementEventListener(eventServiceStub);
                // Returning here skips the queued fallback, so each stub is registered once.
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException unused) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        // Register on the dynamite thread when direct registration is not possible.
        analyticsContext.submit(new ListenerRegistrationTask(analyticsContext, eventServiceStub));
    }

    /**
     * Adds no methods; it only narrows EventListener to the type this registrar accepts.
     */
    public interface OnEventListener extends EventListener {}
}
