package app.ads3;

import java.util.concurrent.ScheduledExecutorService;

import q4.TimeSource;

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
    TimeSource timeSource = (TimeSource) paramSupplier.get();
    return new RefreshScheduler(service, timeSource);
  }
}
