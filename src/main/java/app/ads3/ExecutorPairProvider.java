/*
 * Each get returns a new ExecutorTask built from a Task and an Executor pulled fresh from the two
 * providers at call time. Each provider's output must be the cast type, or get throws
 * ClassCastException.
 */
package app.ads3;

import java.util.concurrent.Executor;

public final class ExecutorPairProvider implements ProviderContract {
   public final Provider3 taskProvider;
   public final Provider3 executorProvider;

   public ExecutorPairProvider(Provider3 taskProvider, Provider3 executorProvider) {
      this.taskProvider = taskProvider;
      this.executorProvider = executorProvider;
   }

   @Override
   public final Object get() {
      Task task = (Task) this.taskProvider.get();
      Executor executor = (Executor) this.executorProvider.get();
      return new ExecutorTask(task, executor);
   }
}
