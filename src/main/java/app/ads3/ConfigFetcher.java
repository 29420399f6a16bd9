/*
 * Request handler for ad responses that carry a renderer. canHandle accepts a response only when
 * both its ad and that ad's renderer are non-null. handle starts from a completed null future,
 * then passes a FetchCallable built from this fetcher, the logger and the response to
 * FutureUtils.catching on the stored executor, and returns that result.
 */
package app.ads3;

import android.content.Context;

import app.util.FutureUtils;

import java.util.concurrent.Executor;

public final class ConfigFetcher implements RequestHandler {
   public final Context context;
   public final AbstractRequestHandler config;
   public final Executor executor;
   public final AdLoaderFactory2 logger;

   public ConfigFetcher(AbstractRequestHandler config, Context context, Executor executor, AdLoaderFactory2 logger) {
      this.context = context;
      this.config = config;
      this.executor = executor;
      this.logger = logger;
   }

   @Override
   public final boolean canHandle(Logger2 logger, AdResponse response) {
      AdResponseParser ad = response.ad;
      // The ad is checked first because reading renderer from a null ad would throw.
      return ad != null && ad.renderer != null;
   }

   @Override
   public final ExecutionResult handle(Logger2 logger, AdResponse adResponse) {
      Object value = null;
      ExecutionResult future = FutureUtils.immediateFuture(value);
      FetchCallable callable = new FetchCallable(this, logger, adResponse);
      ExecutionResult result = FutureUtils.catching(future, callable, this.executor);
      return result;
   }
}
