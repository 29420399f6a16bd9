/*
 * Provides a SchedulerImpl built around the ScheduledExecutorService taken from serviceProvider.
 * Each get() calls getContext2 on the first provider and reads configProvider before building, and
 * creates a new SchedulerImpl every time.
 */
package app.ads3;

import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerProvider2 implements ProviderContract {
  public final Provider3 executorProvider;
  public final Provider3 serviceProvider;
  public final ClockSource clockProvider;
  public final Provider3 configProvider;

  public SchedulerProvider2(
    final ContextProvider2 c,
    final Provider3 serviceProvider,
    final ClockSource clockProvider,
    final Provider3 configProvider) {
    // The constructor's ContextProvider2 is stored as a Provider3, and get casts it back.
    this.executorProvider = c;
    this.serviceProvider = serviceProvider;
    this.clockProvider = clockProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Object get() {
    ((ContextProvider2) executorProvider).getContext2();
    final ScheduledExecutorService s =
        (ScheduledExecutorService) serviceProvider.get();
    final SignalsResult config =
        (SignalsResult) configProvider.get();
    return new SchedulerImpl(s);
  }
}
