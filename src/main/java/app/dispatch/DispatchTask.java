package app.dispatch;

import app.runtime.EventPayload;
import app.runtime.ScheduleCallback;
import app.runtime.TransportContext;

/**
 * TaskDispatcher's work: stores the event and schedules its context in one transaction
 * (DispatchCallback), then tells the callback how that ended.
 */
public final class DispatchTask implements Runnable {
  public final TaskDispatcher dispatcher;
  public final ScheduleCallback callback;
  public final TransportContext request;
  public final EventPayload events;

  public DispatchTask(TaskDispatcher dispatcher, ScheduleCallback callback, TransportContext request, EventPayload events) {
    this.dispatcher = dispatcher;
    this.callback = callback;
    this.request = request;
    this.events = events;
  }

  @Override
  public final void run() {
    Exception error = null;
    try {
      dispatcher.callbackFactory.runInTransaction(new DispatchCallback(dispatcher, request, events));
    } catch (RuntimeException e) {
      error = e;
    }
    callback.onSchedule(error);
  }
}
