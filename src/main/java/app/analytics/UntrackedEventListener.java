/*
 * Forwards events to the owning EventRegistration's EventSender as message type 3, carrying the
 * name, the timestamp and the event's params. An event is dropped when str is null or "crash", or
 * when its name is in TrackedNames.names.
 */
package app.analytics;

import android.os.Bundle;

import app.measurement.EventListenerRegistrar;

import app.ads3.EventSender;

public final class UntrackedEventListener implements EventListenerRegistrar.OnEventListener {
    public final EventRegistration owner;

    public UntrackedEventListener(EventRegistration eventRegistration) {
        this.owner = eventRegistration;
    }

    @Override
    public final void onEvent(long j, Bundle bundle, String str, String str2) {
        EventRegistration eventRegistration = this.owner;
        // The null check comes before equals, so a null str cannot throw here.
        if (str != null) {
            if (!str.equals("crash")) {
                if (!TrackedNames.names.contains(str2)) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("name", str2);
                    bundle2.putLong("timestampInMillis", j);
                    // The incoming params bundle is nested under "params" rather than merged into
                    // the outer bundle.
                    bundle2.putBundle("params", bundle);
                    EventSender eventSender = (EventSender) eventRegistration.callback;
                    eventSender.send(3, bundle2);
                }
            }
        }
    }
}
