package app.dispatch;

import app.runtime.TransportContext;
import app.backend.TaskFactory;
import app.runtime.PreviewState;
import app.runtime.ScheduleCallback;
import app.runtime.EventPayload;
import app.scheduling.CallSession;
import app.sync.TransactionRunner;

import transport.sqlite.EventStore;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class TaskDispatcher implements Dispatcher {
  /**
   * Log records go under the PreviewState class name, not this class.
   */
  public static final Logger LOGGER = Logger.getLogger(
      PreviewState.class.getName());
  public final Executor executor;
  public final TaskFactory taskFactory;
  public final CallSession taskResultHandler;
  public final EventStore sessionStore;
  public final TransactionRunner callbackFactory;

  public TaskDispatcher(
      Executor executor,
      TaskFactory taskFactory,
      CallSession taskResultHandler,
      EventStore sessionStore,
      TransactionRunner callbackFactory) {
    this.executor = executor;
    this.taskFactory = taskFactory;
    this.taskResultHandler = taskResultHandler;
    this.sessionStore = sessionStore;
    this.callbackFactory = callbackFactory;
  }

  @Override
  public final void dispatch(
      final TransportContext request,
      final EventPayload events,
      final ScheduleCallback callback) {
    // The work runs on the executor, and dispatch returns without waiting for it, so nothing here
    // reports the outcome: the task tells the callback once the work has ended.
    executor.execute(new DispatchTask(this, callback, request, events));
  }
}
