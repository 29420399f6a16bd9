/*
 * Computes a flag value once, at class load: the fixed nonzero constant on SDK 31 or later, or on
 * SDK 30 when the codename is a single letter from S to Z, and 0 otherwise.
 */
package app.compat;

import android.os.Build;

public final class PendingIntentFlags {

  public static final int FLAG_IMMUTABLE;

  static {
    int sdkInt = Build.VERSION.SDK_INT;
    int flags = 67108864;
    if (sdkInt < 31) {
      if (sdkInt >= 30) {
        String codename = Build.VERSION.CODENAME;
        // Any other SDK 30 codename clears the flag; for example, "REL" has length 3, so flags
        // becomes 0.
        if (codename.length() != 1
            || codename.charAt(0) < 'S'
            || codename.charAt(0) > 'Z') {
          flags = 0;
        }
      } else {
        flags = 0;
      }
    }
    FLAG_IMMUTABLE = flags;
  }
}
