package app.ads3;

import java.util.concurrent.Executor;

// Provider that builds an ExecutorTask from a TaskConfig and an Executor.
public final class ExecutorProvider4 implements Provider3 {

  public final Provider3 cacheConfig;
  public final Provider3 executor;

  public ExecutorProvider4(Provider3 cacheConfig, Provider3 executor) {
    this.cacheConfig = cacheConfig;
    this.executor = executor;
  }

  @Override
  public Object get() {
    TaskConfig config = (TaskConfig) cacheConfig.get();
    Executor executor2 = (Executor) executor.get();
    return new ExecutorTask(config, executor2);
  }
}
