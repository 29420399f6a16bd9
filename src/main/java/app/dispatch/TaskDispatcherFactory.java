/*
 * Provider that assembles a new TaskDispatcher on each get() call, pulling one value from each of
 * its five providers in the order the TaskDispatcher constructor expects.
 */
package app.dispatch;

import app.backend.TaskFactory;
import app.ads3.ProviderContract;
import app.ads3.Provider;
import app.scheduling.CallSession;
import app.sync.TransactionRunner;

import transport.sqlite.EventStore;

import java.util.concurrent.Executor;

public final class TaskDispatcherFactory implements ProviderContract {
  public final Provider<Executor> executorProvider;
  public final Provider<TaskFactory> taskFactoryProvider;
  public final Provider<CallSession> taskResultHandlerProvider;
  public final Provider<EventStore> sessionStoreProvider;
  public final Provider<TransactionRunner> callbackFactoryProvider;

  public TaskDispatcherFactory(
      Provider<Executor> executor,
      Provider<TaskFactory> factory,
      ServiceFactory resultHandler,
      Provider<EventStore> sessionStore,
      Provider<TransactionRunner> callbackFactory) {
    executorProvider = executor;
    taskFactoryProvider = factory;
    // The result handler comes from a ServiceFactory, so each dispatcher built here asks it for a
    // fresh ServiceScheduler.
    taskResultHandlerProvider = resultHandler;
    sessionStoreProvider = sessionStore;
    callbackFactoryProvider = callbackFactory;
  }

  @Override
  public Object get() {
    // Every provider is queried again on each call, so dispatchers share nothing unless a provider
    // itself returns a shared instance.
    return new TaskDispatcher(
        executorProvider.get(),
        taskFactoryProvider.get(),
        taskResultHandlerProvider.get(),
        sessionStoreProvider.get(),
        callbackFactoryProvider.get());
  }
}
