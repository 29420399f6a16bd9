package app.ads3;

import app.util.FutureUtils;
import app.ads2.GenericWorker;

import javax.annotation.concurrent.GuardedBy;

public final class ResponseGate {
  /** The request this gate belongs to. */
  public final ExecutorProvider request;

  /** The future result. */
  public final FutureTransformFunction result;

  /** Whether this gate was cancelled. */
  @GuardedBy("this") public boolean cancelled = false;

  /** Whether the result has been claimed. */
  @GuardedBy("this") public boolean handled = false;

  public ResponseGate(
      final AdConfigHolder session,
      final GenericWorker owner,
      final ExecutorProvider request) {
    this.request = request;
    final DispatcherHolder config = (DispatcherHolder) request;
    // The fetch starts in the constructor. Its result goes through GateResponseCallback, and an
    // Exception from the fetch or the callback goes to FailureHandler. Both steps run on the
    // request's executor.
    this.result =
        FutureUtils.catchingAsync(
            FutureUtils.transform(
                ((NetworkFetcher) owner.state).fetch(
                    config.tracker,
                    config.source,
                    null),
                new GateResponseCallback(
                    this, owner, session, request),
                request.getExecutor()),
            Exception.class,
            new FailureHandler(
                this,
                owner),
            request.getExecutor());
  }

  /**
   * Returns the result once, if nothing was cancelled or claimed yet and the given config has the
   * same scheduler as the request. Marks the result as claimed.
   */
  public synchronized FutureTransformFunction claim(DispatcherHolder config) {
    // After a cancel or one successful claim, every call returns null.
    if (!cancelled && !handled) {
      // A null scheduler on either side never matches. A mismatch leaves the result unclaimed for
      // a later caller.
      if ((request.getScheduler() != null)
          && (config.scheduler != null)
          && request.getScheduler().equals(config.scheduler)) {
        /* Claim this request. */
        handled = true;
        return result;
      }
      return null;
    }
    return null;
  }
}
