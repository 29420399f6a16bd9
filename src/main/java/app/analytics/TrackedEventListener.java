/*
 * Forwards tracked events. When an event's name (str2) is in the owning EventForwarder's
 * trackedNames, it sends a bundle holding that name to the forwarder's EventSender. The name is
 * mapped first through ColorUtils.lookupByKey when a mapping exists. Other events are ignored.
 */
package app.analytics;

import android.os.Bundle;

import app.device.Prefs;

import app.measurement.EventListenerRegistrar;

import app.ads3.EventSender;

import app.util2.ColorUtils;

import java.util.HashSet;

public final class TrackedEventListener implements EventListenerRegistrar.OnEventListener {
    public final EventForwarder tracker;

    public TrackedEventListener(EventForwarder eventForwarder) {
        this.tracker = eventForwarder;
    }

    @Override
    public final void onEvent(long j, Bundle bundle, String str, String str2) {
        EventForwarder eventForwarder = this.tracker;
        // Membership uses the forwarder's own set, not TrackedNames.names, so an untracked name
        // sends nothing.
        if (eventForwarder.trackedNames.contains(str2)) {
            Bundle bundle2 = new Bundle();
            HashSet names = TrackedNames.names;
            // Prefs.ALLOWED_PARAMS and Prefs.ALLOWED_VALUES map the name; a null lookup sends the raw name
            // instead.
            String lookupByKey = ColorUtils.lookupByKey(str2, Prefs.ALLOWED_PARAMS, Prefs.ALLOWED_VALUES);
            if (lookupByKey == null) {
                lookupByKey = str2;
            }
            bundle2.putString("events", lookupByKey);
            EventSender eventSender = (EventSender) eventForwarder.callback;
            // Message type 2 carries only the name under "events", unlike the type 3 bundles from
            // UntrackedEventListener, which also carry the timestamp and params.
            eventSender.send(2, bundle2);
        }
    }
}
