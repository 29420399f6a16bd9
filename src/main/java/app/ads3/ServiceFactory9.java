/*
 * Builds an InterstitialAdLoader from five injected providers each time get is called.
 */
package app.ads3;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory9 implements ProviderContract {
  public final Provider3 contextProvider;
  public final Provider3 executorProvider;
  public final Provider3 fileEngineProvider;
  public final Provider3 dataProvider;
  public final Provider3 loaderProvider;

  public ServiceFactory9(NullableHolder nullableHolder, Provider3 provider3, NullableHolder nullableHolder2, Provider3 provider32, Provider3 provider33) {
    this.contextProvider = nullableHolder;
    this.executorProvider = provider3;
    this.fileEngineProvider = nullableHolder2;
    this.dataProvider = provider32;
    this.loaderProvider = provider33;
  }

  /**
   * Queries the providers in a fixed order: context, executor, config holder, ad listener, loader.
   * Each result is cast to the type the loader constructor takes, and a new AdRequestBuilder is
   * created on every call.
   */
  public final Object get() {
    Context context = (Context)this.contextProvider.get();
    Executor executor = (Executor)this.executorProvider.get();
    ConfigHolder fileEngine = (ConfigHolder)this.fileEngineProvider.get();
    ads.client.AdListener dataSource = (ads.client.AdListener)this.dataProvider.get();
    ListenerDelegate loader = (ListenerDelegate)this.loaderProvider.get();
    return new InterstitialAdLoader(
            context,
            executor,
            fileEngine,
            dataSource,
            loader,
            new AdRequestBuilder()
    );
  }
}
