/*
 * Transactional unit of work that stores an event for its transport context, then schedules that
 * context with the result handler, and returns null as its result.
 */
package app.dispatch;

import app.runtime.EventPayload;
import app.runtime.TransportContext;
import app.scheduling.CallSession;
import app.sync.TransactionRunner;

import transport.sqlite.EventStore;

public final class DispatchCallback implements TransactionRunner.Work {
  public final TaskDispatcher dispatcher;
  public final TransportContext request;
  public final EventPayload response;

  public DispatchCallback(TaskDispatcher dispatcher, TransportContext request, EventPayload response) {
    this.dispatcher = dispatcher;
    this.request = request;
    this.response = response;
  }

  @Override
  public final Object execute() {
    TaskDispatcher dispatcher = this.dispatcher;
    TransportContext request = this.request;
    EventPayload response = this.response;
    EventStore sessionStore = dispatcher.sessionStore;
    // Persisting comes first, so the event is already stored when the context is scheduled.
    sessionStore.persistEvent(request, response);
    CallSession taskResultHandler = dispatcher.taskResultHandler;
    taskResultHandler.schedule(request, 1);
    return null;
  }
}
