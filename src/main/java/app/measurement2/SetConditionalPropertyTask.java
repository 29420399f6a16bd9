package app.measurement2;

import android.os.Bundle;

/**
 * Sets a conditional user property on the worker: the property, the events for its trigger,
 * timeout and expiry, as the bundle of setConditionalUserProperty gives them, go to the service.
 * Nothing is stored while collection is off or when an event can't be made.
 */
public final class SetConditionalPropertyTask implements Runnable {
    public final MeasurementEventController controller;
    public final Bundle bundle;

    public SetConditionalPropertyTask(MeasurementEventController controller, Bundle bundle) {
        this.controller = controller;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        MeasurementEventController controller = this.controller;
        Bundle bundle = this.bundle;
        controller.runDeferredInit();
        controller.checkInitialized();
        String name = bundle.getString("name");
        String origin = bundle.getString("origin");
        long creationTimestamp = bundle.getLong("creation_timestamp");
        if (!controller.manager.isDataCollectionEnabled()) {
            controller.manager.getAnalyticsHelperOwner().verboseLogger.logMessage("Conditional property not set since app measurement is disabled");
            return;
        }
        UserAttributeParcel property = new UserAttributeParcel(creationTimestamp, bundle.get("value"), name, origin);
        EventInfo triggeredEvent;
        EventInfo timedOutEvent;
        EventInfo expiredEvent;
        try {
            AnalyticsUtils utils = controller.manager.getAnalyticsHelper();
            triggeredEvent = utils.buildConditionalEvent(bundle.getString("triggered_event_name"), bundle.getBundle("triggered_event_params"), origin, creationTimestamp, true);
            timedOutEvent = utils.buildConditionalEvent(bundle.getString("timed_out_event_name"), bundle.getBundle("timed_out_event_params"), origin, creationTimestamp, true);
            expiredEvent = utils.buildConditionalEvent(bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), origin, creationTimestamp, true);
        } catch (IllegalArgumentException e) {
            return;
        }
        controller.manager.getSettings().addConditionalEvent(new EventParcel(bundle.getString("app_id"), origin, property, creationTimestamp, false,
                bundle.getString("trigger_event_name"), timedOutEvent, bundle.getLong("trigger_timeout"), triggeredEvent,
                bundle.getLong("time_to_live"), expiredEvent));
    }
}
