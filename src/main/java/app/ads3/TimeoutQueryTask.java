/*
 * Builds signal queries as futures. A QueryCallable is run on the executor, an optional
 * flag-driven timeout wraps it, and a per-format handler takes any failure. The selected track
 * count is a fixed 32.
 */
package app.ads3;

import android.content.Context;
import android.os.Bundle;

import ads.client.AdsServices;
import app.util.FutureUtils;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimeoutQueryTask implements TrackGroupSource {
  public final Clock2 listenableExecutor;
  public final ScheduledExecutorService scheduler;
  public final String appId;

  public final AdapterSignalsConfig config;
  public final Context appContext;

  public final AdRequestInfo2 signalLogger;

  public final SessionStoreProvider sessionStore;

  public final FlagSource flagProvider;

  /**
   * The query runs on listenableExecutor. Unless timeoutDisabled is on, it is bounded by the
   * signal timeout flag (ClickKeys.signalTimeoutMs), read on every call and scheduled on scheduler. Any Throwable failure goes
   * to AdapterErrorHandler for adFormat.
   */
  public final ChainedFuture queryWithTimeout(
      String adFormat,
      List<String> packagesStr,
      Bundle bundle,
      boolean sessionStateOn,
      boolean isPreloadRequest) {
    Clock2 executor = listenableExecutor;
    QueryCallable runQuery =
        new QueryCallable(
                this, adFormat, packagesStr, bundle, sessionStateOn, isPreloadRequest);
    ChainedFuture runQueryFuture =
        ChainedFuture.from(FutureUtils.executeOn(runQuery, executor));
    BooleanFlag disabled = Flags.timeoutDisabled;
    AdsServices adsServices = AdsServices.INSTANCE;
    // The timeout applies only when timeoutDisabled reads false; both flags are read from
    // AdsServices.INSTANCE, not from flagProvider.
    if (!((Boolean) adsServices.flags.get(disabled))) {
      LongFlag timeoutClickKey = ClickKeys.signalTimeoutMs;
      Long rpcTimeoutMillis = (Long) adsServices.flags.get(timeoutClickKey);
      // The cast requires withTimeout to return a ChainedFuture.
      runQueryFuture =
          (ChainedFuture)
              FutureUtils.withTimeout(
                  runQueryFuture,
                  rpcTimeoutMillis,
                  TimeUnit.MILLISECONDS,
                  scheduler);
    }

    // The error handler is run through listenableExecutor, the same executor that ran the query.
    return FutureUtils.transformAsync(
        runQueryFuture, Throwable.class, new AdapterErrorHandler(adFormat), listenableExecutor);
  }

  public TimeoutQueryTask(
      ExecutorKey listenableExecutor,
      ScheduledExecutorService scheduler,
      String appId,
      AdapterSignalsConfig config,
      Context appContext,
      AdRequestInfo2 signalLogger,
      SessionStoreProvider sessionStore,
      FlagSource flagProvider) {
    // The ExecutorKey argument is stored as a Clock2, and both queries and track groups go through
    // it.
    this.listenableExecutor = listenableExecutor;
    this.scheduler = scheduler;
    this.appId = appId;
    this.config = config;
    this.appContext = appContext;
    this.signalLogger = signalLogger;
    this.sessionStore = sessionStore;
    this.flagProvider = flagProvider;
  }

  @Override
  public final int getSelectedTrackCount() {
    return 32;
  }

  @Override
  public final ExecutionResult getTrackGroups() {
    // This path attaches no timeout and no error handler, unlike queryWithTimeout.
    return FutureUtils.executeOn(new RewardedAdWrapper(this), listenableExecutor);
  }
}
