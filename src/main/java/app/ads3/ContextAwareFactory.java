/*
 * Builds a new ConsentSignalProvider on each get() call from a context, a ServiceState and a
 * scheduled executor taken from three providers, plus the shared default executor key.
 */
package app.ads3;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class ContextAwareFactory implements ProviderContract {
  public final Provider3 contextProvider;
  public final Provider3 optionsProvider;
  public final Provider3 artifactProvider;

  /**
   * The constructor takes a ContextProvider2 for the first provider, which is why get() can cast
   * it back to read the context.
   */
  public ContextAwareFactory(ContextProvider2 contextProvider2, Provider3 provider3, Provider3 provider32) {
    this.contextProvider = contextProvider2;
    this.optionsProvider = provider3;
    this.artifactProvider = provider32;
  }

  @Override
  public final Object get() {
    Context context = ((ContextProvider2) this.contextProvider).getContext2();
    ServiceState t = (ServiceState) this.optionsProvider.get();
    ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.artifactProvider.get();

    // The executor key comes from a static field rather than a provider, so every built instance
    // shares it.
    ExecutorKey executorKey1 = ThreadPools.defaultExecutor;

    // Fails here if the static executor key has not been set, before any provider object is built.
    Preconditions.checkProvidesNotNull(executorKey1);
    return new ConsentSignalProvider(context, t, scheduledExecutorService, executorKey1);
  }
}
