/*
 * Builds a new ExecutorHolder on each get from the default executor key and the asset loader that
 * the services provider returns.
 */
package app.ads3;

public final class SchedulerBoundProvider implements Provider3 {
  public final Provider3 provider;

  public final Provider3 scheduler;

  /**
   * The provider field must hold a ServicesProvider, because get casts it back to that type.
   */
  public SchedulerBoundProvider(ServicesProvider servicesProvider) {
    Logger4 clock = Constants2.SCHEDULER;
    this.scheduler = clock;
    this.provider = servicesProvider;
  }

  @Override
  public final Object get() {
    ExecutorKey executorKey = ThreadPools.defaultExecutor;
    Preconditions.checkProvidesNotNull(executorKey);
    AdAssetsLoader clockProxy = ((ServicesProvider) provider).get();
    return new ExecutorHolder(executorKey, clockProxy);
  }
}
