/*
 * Adapts the EventListener interface to a remote IEventSink. Each onEvent passes its four
 * arguments unchanged to the sink, and a RemoteException from that call is logged on the service's
 * measurement manager rather than thrown to the caller.
 */
package app.measurement2;

import android.os.Bundle;
import android.os.RemoteException;

import app.proto.IEventSink;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventForwarder implements EventListener {
    public final AppMeasurementDynamiteService service;
    public final IEventSink sink;

    public EventForwarder(
            AppMeasurementDynamiteService svc, IEventSink sink) {
        this.service = svc;
        this.sink = sink;
    }

    @Override public final void onEvent(
            long trackingId, Bundle params, String eventName, String userId) {
        try {
            // Only RemoteException is caught; any other exception from the sink reaches the
            // caller.
            sink.onEvent(trackingId, params, eventName, userId);
        } catch (RemoteException e) {
            MeasurementManager m = service.measurementManager;
            // When measurementManager is null, the exception is dropped without logging.
            if (m != null) {
                m.getAnalyticsHelperOwner().verboseLogger
                        .logWithArg("Event listener threw exception", e);
            }
        }
    }
}
