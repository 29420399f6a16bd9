/*
 * Flag constant that is nonzero only on API level 31 or newer.
 */
package app.proto;

import android.os.Build;

public final class PendingIntentFlags {
  /**
   * Zero on older releases means OR-ing this into other flags changes nothing there.
   */
  public static final int MUTABLE_FLAG = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
}
