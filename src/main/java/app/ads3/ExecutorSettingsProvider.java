/*
 * Provider that builds a new TaskFactory on every get call. It pulls a Context, Executor,
 * ConfigHolder, loader, LoadListener and session from six injected providers and adds a fresh
 * AdRequestBuilder. Each dependency is resolved at call time, so each factory gets whatever those
 * providers return at that moment.
 */
package app.ads3;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ExecutorSettingsProvider implements ProviderContract {
  public final Provider3 contextProvider;
  public final Provider3 executorProvider;
  public final Provider3 fileProvider;
  public final Provider3 loaderProvider;
  public final Provider3 configProvider;
  public final Provider3 settingsProvider;

  /**
   * The narrower parameter types matter: get casts loaderProvider and settingsProvider back to
   * DependencyFactory and SessionProvider2 to call their own accessors.
   */
  public ExecutorSettingsProvider(
      NullableHolder contextProvider,
      Provider3 executorProvider,
      NullableHolder fileProvider,
      DependencyFactory loaderProvider,
      Provider3 configProvider,
      SessionProvider2 settingsProvider) {
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
    this.fileProvider = fileProvider;
    this.loaderProvider = loaderProvider;
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final Object get() {
    return new TaskFactory(
        (Context) contextProvider.get(),
        (Executor) executorProvider.get(),
        (ConfigHolder) fileProvider.get(),
        ((DependencyFactory) loaderProvider).get(),
        (LoadListener) configProvider.get(),
        new AdRequestBuilder(),
        ((SessionProvider2) settingsProvider).getSession());
  }
}
