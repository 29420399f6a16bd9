/*
 * Callable that blocks on two futures and combines their String results into a StringPair, first
 * result then second.
 */
package app.ads3;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class PairCallable implements Callable {
  public final ExecutionResult firstFuture;
  public final ExecutionResult secondFuture;

  public PairCallable(BundleFuture firstFuture, BundleFuture secondFuture) {
    this.firstFuture = firstFuture;
    this.secondFuture = secondFuture;
  }

  @Override
  public final Object call() throws InterruptedException, ExecutionException {
    ExecutionResult firstFuture = this.firstFuture;
    // The first future is awaited before the second, and an interruption or failure from either
    // one propagates out of call.
    return new StringPair((String) firstFuture.get(), (String) secondFuture.get());
  }
}
