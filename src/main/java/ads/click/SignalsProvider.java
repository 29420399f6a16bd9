/*
 * Declares a synchronous and an asynchronous way to obtain signals.
 */
package ads.click;

import app.ads3.ExecutionResult;
import app.ads3.SignalsResult;

public abstract class SignalsProvider {
  public abstract SignalsResult getSignals();

  public abstract ExecutionResult getAsyncSignals();
}
