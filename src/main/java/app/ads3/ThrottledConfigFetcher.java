/*
 * Handles ad responses whose ad has a renderer. The constructor reads the throttle flag once
 * through the AdsServices flag service and keeps it in enabled for the object's lifetime. handle
 * creates a Ticket and starts from a completed null future. It then passes an AsyncChain, built
 * from this handler, the response, the logger and that ticket, to FutureUtils.catching on the
 * stored executor. Before returning the result, it adds a listener holding the same ticket, run on
 * that executor.
 */
package app.ads3;

import android.content.Context;

import app.util.FutureUtils;
import ads.client.AdsServices;

import java.util.concurrent.Executor;

public final class ThrottledConfigFetcher implements RequestHandler {
   public final Context context;
   public final AdRequestInfo2 store;
   public final AdFactory repository;
   public final Executor executor;
   public final VersionInfo settings;
   public final AdLoaderFactory2 logger;
   public final Clock clock;
   public final boolean enabled;

   public ThrottledConfigFetcher(Context context, VersionInfo settings, AdRequestInfo2 store, Executor executor, AdFactory repository, AdLoaderFactory2 logger, Clock clock) {
      this.context = context;
      this.store = store;
      this.repository = repository;
      this.executor = executor;
      this.settings = settings;
      this.logger = logger;
      this.clock = clock;
      BooleanFlag flag = ClickKeys.throttleEnabled;
      // Unboxing throws NullPointerException if the flag service returns null, and later changes
      // to the flag are not seen by this instance.
      this.enabled = (Boolean)AdsServices.INSTANCE.rpService.getFlag(flag);
   }

   @Override
   public final boolean canHandle(Logger2 logger, AdResponse response) {
      AdResponseParser ad = response.ad;
      return ad != null && ad.renderer != null;
   }

   @Override
   public final ExecutionResult handle(Logger2 logger, AdResponse response) {
      // The chain and the completion listener share this ticket, which links the work to the step
      // that runs when it finishes.
      Ticket ticket = new Ticket();
      Object value = null;
      ExecutionResult future = FutureUtils.immediateFuture(value);
      AsyncChain chain = new AsyncChain(this, response, logger, ticket, 0);
      ChainedResult result = FutureUtils.catching(future, chain, this.executor);
      result.addListener(new ListenerAdapter(2, ticket), this.executor);
      return result;
   }
}
