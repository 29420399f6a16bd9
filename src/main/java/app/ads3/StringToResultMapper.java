/*
 * Turns a string response into an already completed future holding a ParamsApplier.
 */
package app.ads3;

import app.util.FutureUtils;

public final class StringToResultMapper implements ResponseConverter {
  public static final StringToResultMapper INSTANCE = new StringToResultMapper();

  @Override
  public final ExecutionResult convert(Object obj) {
    // The input must be a String; anything else fails the cast.
    return FutureUtils.immediateFuture(new ParamsApplier(0, (String) obj));
  }

}
