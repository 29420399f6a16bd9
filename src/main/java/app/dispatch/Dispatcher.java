/*
 * Contract for handing an event for a transport context to a dispatcher, together with a callback.
 */
package app.dispatch;

import app.runtime.TransportContext;
import app.runtime.ScheduleCallback;
import app.runtime.EventPayload;

public interface Dispatcher {
  void dispatch(TransportContext request, EventPayload event, ScheduleCallback callback);
}
