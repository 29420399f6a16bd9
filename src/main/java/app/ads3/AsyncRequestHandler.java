/*
 * Decides whether an ad response can be handled here and, if so, builds its asynchronous handling
 * step. canHandle accepts a response only when it carries a parsed ad that has ad JSON. handle
 * passes a future already completed with null, a RequestTask holding this handler with the request
 * and response, and the executor to FutureUtils.catching, and returns the resulting future.
 */
package app.ads3;

import android.content.Context;

import app.util.FutureUtils;

import java.util.concurrent.Executor;

public final class AsyncRequestHandler implements RequestHandler {
  public final Context context;
  public final AdComponentFactory settings;
  public final Executor executor;
  public final AdLoaderFactory2 store;
  public final AdRequestInfo2 config;
  public final Transformer cache;

  public AsyncRequestHandler(
      AdComponentFactory settings,
      Context context,
      Executor executor,
      AdLoaderFactory2 store,
      AdRequestInfo2 config,
      Transformer cache) {
    this.context = context;
    this.settings = settings;
    this.executor = executor;
    this.store = store;
    this.config = config;
    this.cache = cache;
  }

  @Override
  public ChainedFuture handle(final Logger2 request, AdResponse response) {
    // Already complete with null, so the chained step has an input without waiting on anything.
    ChainedFuture task = FutureUtils.immediateFuture(null);
    return FutureUtils.catching(task, new RequestTask(this, request, response, 0), executor);
  }

  @Override
  public boolean canHandle(Logger2 request, AdResponse response) {
    // A missing ad and an ad without JSON both give false.
    AdResponseParser ad = response.ad;
    return ad != null && ad.adJson != null;
  }
}
