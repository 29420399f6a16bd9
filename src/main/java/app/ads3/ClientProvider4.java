/*
 * Each get returns a new ExecutorTask that pairs the ViewabilityTracker from the wrapped provider
 * with the default executor, which is checked to be non-null first.
 */
package app.ads3;

public final class ClientProvider4 implements ProviderContract {
   public final Provider3 provider;

   public ClientProvider4(Provider3 provider) {
      this.provider = provider;
   }

   @Override
   public final Object get() {
      ViewabilityTracker tracker = (ViewabilityTracker) this.provider.get();
      ExecutorKey executor = ThreadPools.defaultExecutor;
      Preconditions.checkProvidesNotNull(executor);
      return new ExecutorTask(tracker, executor);
   }
}
