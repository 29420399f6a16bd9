/*
 * Utility whose isNullOrEmpty treats null and zero-length strings alike; whitespace-only strings
 * count as non-empty.
 */
package app.ads3;

import java.util.logging.Logger;

import javax.annotation.CheckForNull;

public final class StringChecks {

  public static final int DEFAULT_FLAGS = 0;

  static {
    Logger.getLogger(StringChecks.class.getName());
  }

  public static boolean isNullOrEmpty(@CheckForNull String input) {
    return input == null || input.isEmpty();
  }
}
