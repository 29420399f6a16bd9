package app.dispatch;

import app.api.DispatchRequest;
import app.runtime.ScheduleCallback;
import app.runtime.StoredEvent;

/**
 * Contract for sending one request with its stored event and a schedule callback.
 */
public interface Dispatcher {
  void dispatch(DispatchRequest request, StoredEvent event, ScheduleCallback callback);
}
