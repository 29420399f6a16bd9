/*
 * Turns a failure into a completed result: the Throwable goes to the stored callback, then an
 * immediate null future is returned.
 */
package app.ads3;

import app.util.FutureUtils;

public final class ErrorHandler implements ResponseConverter {
  public final Callback3 handler;

  public ErrorHandler(Callback3 handler) {
    this.handler = handler;
  }

  @Override
  public final ExecutionResult convert(Object o) {
    this.handler.onFailure((Throwable) o);
    return FutureUtils.immediateFuture(null);
  }
}
