/*
 * Provider that builds a fresh PackPromoter on every get() call from five injected providers.
 * Store, registry and index are fetched at once, while sink and executor are wrapped with
 * DoubleCheckProvider.lazy, so they are not fetched while the promoter is built.
 */
package oblanex;

import play.core.protocol.DelegatingProvider;
import play.core.protocol.DoubleCheckProvider;
import play.core.protocol.Provider2;

public final class PromoterFactory implements Provider2 {
  public final Provider2 storeProvider;
  public final Provider2 sinkProvider;
  public final Provider2 registryProvider;
  public final Provider2 executorProvider;
  public final Provider2 indexProvider;

  /**
   * The sink provider must be a DelegatingProvider, yet it is stored under the general Provider2
   * type.
   */
  public PromoterFactory(Provider2 storeProvider,
      DelegatingProvider sinkProvider,
      Provider2 registryProvider,
      Provider2 executorProvider,
      Provider2 indexProvider) {
    this.storeProvider = storeProvider;
    this.sinkProvider = sinkProvider;
    this.registryProvider = registryProvider;
    this.executorProvider = executorProvider;
    this.indexProvider = indexProvider;
  }

  @Override
  public final Object get() {
    return new PackPromoter((PackStorage) storeProvider.get(),
        DoubleCheckProvider.lazy(sinkProvider),
        (PackRegistry) registryProvider.get(),
        DoubleCheckProvider.lazy(executorProvider),
        (PendingPackMap) indexProvider.get());
  }
}
