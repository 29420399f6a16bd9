/*
 * Provider that builds a new ServiceScheduler on each get() call from the context, event store and
 * task queue taken from their providers.
 */
package app.dispatch;

import android.content.Context;

import app.ads3.Clock;
import app.clock.ClockFactory;
import app.ads3.ProviderContract;
import app.ads3.Provider;
import app.scheduling.ServiceScheduler;
import app.scheduling.TaskQueue;

import transport.sqlite.EventStore;

public final class ServiceFactory implements ProviderContract {
  public final Provider<Context> contextProvider;
  public final Provider<EventStore> dispatcherProvider;
  public final Provider<TaskQueue> taskQueueProvider;
  public final Provider<Clock> sessionProvider;

  public ServiceFactory(
      Provider<Context> context,
      Provider<EventStore> dispatcher,
      TaskQueueProvider taskQueue) {
    // The clock provider is not injected: it is always the shared ClockFactory instance.
    ClockFactory clockFactory = ClockFactory.Holder.INSTANCE;
    this.contextProvider = context;
    this.dispatcherProvider = dispatcher;
    this.taskQueueProvider = taskQueue;
    this.sessionProvider = clockFactory;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    EventStore dispatcher = dispatcherProvider.get();
    TaskQueue taskQueue = taskQueueProvider.get();
    // The clock is resolved but not passed on.
    Clock session = sessionProvider.get();
    // Nothing is cached, so repeated calls return distinct schedulers built from whatever the
    // providers return at that moment.
    return new ServiceScheduler(
        context,
        dispatcher,
        taskQueue);
  }
}
