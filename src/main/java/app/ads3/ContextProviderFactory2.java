/*
 * Provider that builds a new ContextBinding on each get call. It pairs the context from the
 * wrapped ContextProvider2 with the shared default executor from ThreadPools.
 */
package app.ads3;

import android.content.Context;

public final class ContextProviderFactory2 implements ProviderContract {
  public final Provider3 scheduler;
  public final Provider3 contextProvider;

  public ContextProviderFactory2(ContextProvider2 contextProvider) {
    this.scheduler = Constants2.DEFAULT_LOGGER;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    ExecutorKey executor = ThreadPools.defaultExecutor;
    // The shared executor is checked before the context is fetched and the binding is built.
    Preconditions.checkProvidesNotNull(executor);
    // The cast holds because the final field is only ever set to the ContextProvider2 passed to
    // the constructor.
    Context context = ((ContextProvider2) contextProvider).getContext2();
    return new ContextBinding(context, executor);
  }
}
