/*
 * Adapts a ThrowingRunnable to Callable: call() runs it once, returns null and lets
 * ParseException2 propagate.
 */
package app.ads3;

import java.util.concurrent.Callable;

public final class LoadTask implements Callable {

  public final ThrowingRunnable loader;

  public LoadTask(ThrowingRunnable loader) {
    this.loader = loader;
  }

  @Override
  public Object call() throws ParseException2 {
    loader.run();
    return null;
  }
}
