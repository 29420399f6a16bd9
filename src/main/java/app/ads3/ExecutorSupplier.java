/*
 * Builds a new RefreshScheduler on each get from a scheduled executor service and an AdResult
 * fetched from two suppliers, so separate calls yield separate schedulers.
 */
package app.ads3;

import java.util.concurrent.ScheduledExecutorService;

import q4.AdResult;

public final class ExecutorSupplier implements ProviderContract {
  public final Provider3 serviceSupplier;
  public final Provider3 paramSupplier;

  public ExecutorSupplier(Provider3 serviceSupplier, Provider3 paramSupplier) {
    this.serviceSupplier = serviceSupplier;
    this.paramSupplier = paramSupplier;
  }

  @Override
  public final RefreshScheduler get() {
    ScheduledExecutorService service = (ScheduledExecutorService) serviceSupplier.get();
    AdResult timeSource = (AdResult) paramSupplier.get();
    return new RefreshScheduler(service, timeSource);
  }
}
