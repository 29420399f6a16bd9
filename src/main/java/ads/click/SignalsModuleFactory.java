/*
 * Builds a SignalsUrlBuilder from injected providers. Each get() call asks every provider for a
 * value again and constructs a new builder, so nothing is cached between calls. The context and
 * session come from the providers typed as ContextProvider2 and SessionProvider2 through their own
 * getters rather than get(), which is why the constructor takes those types and get() casts back
 * to them.
 */
package ads.click;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

import app.ads3.ConfigHolder;
import app.ads3.ContextProvider2;
import app.ads3.ExecutorKey;
import app.ads3.NullableHolder;
import app.ads3.Preconditions;
import app.ads3.Provider3;
import app.ads3.ProviderContract;
import app.ads3.RequestPool;
import app.ads3.Serializer;
import app.ads3.SessionProvider2;
import app.ads3.ThreadPools;
import app.ads3.TokenHolder;
import app.ads3.UrlSink;
import app.ads3.VersionInfo;

public final class SignalsModuleFactory implements ProviderContract<SignalsUrlBuilder> {
  public final Provider3<ConfigHolder> configProvider;
  public final Provider3<Context> contextProvider;
  public final Provider3<TokenHolder> tokenProvider;
  public final Provider3<RequestPool> clockProvider;
  public final Provider3<ScheduledExecutorService> executorProvider;
  public final Provider3<Serializer> settingsProvider;
  public final Provider3<UrlSink> sinkProvider;
  public final Provider3<VersionInfo> lazyProvider;

  @Override
  public final SignalsUrlBuilder get() {
    ConfigHolder config = configProvider.get();
    Context context = ((ContextProvider2) contextProvider).getContext2();
    TokenHolder token = tokenProvider.get();
    RequestPool pool = clockProvider.get();
    ExecutorKey defaultExecutor = ThreadPools.defaultExecutor;
    // The static default executor is checked by Preconditions before use, and is passed alongside,
    // not instead of, the scheduled executor from executorProvider.
    Preconditions.preconditionProvidesNotNull(defaultExecutor);
    ScheduledExecutorService executor = executorProvider.get();
    Serializer settings = settingsProvider.get();
    UrlSink sink = sinkProvider.get();
    VersionInfo session = ((SessionProvider2) lazyProvider).getSession();
    return new SignalsUrlBuilder(
        config,
        context,
        token,
        pool,
        defaultExecutor,
        executor,
        settings,
        sink,
        session);
  }

  /**
   * Each argument is stored as given; no provider is called until get().
   */
  public SignalsModuleFactory(
      NullableHolder c,
      ContextProvider2 d,
      Provider3 t,
      Provider3 cl,
      Provider3 e,
      Provider3 s,
      Provider3 u,
      SessionProvider2 l) {
    this.configProvider = c;
    this.contextProvider = d;
    this.tokenProvider = t;
    this.clockProvider = cl;
    this.executorProvider = e;
    this.settingsProvider = s;
    this.sinkProvider = u;
    this.lazyProvider = l;
  }
}
