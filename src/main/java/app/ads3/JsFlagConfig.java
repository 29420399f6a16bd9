/*
 * Two flags: mf, off by default, and an update interval defaulting to 43,200,000 ms (12 hours).
 */
package app.ads3;

public final class JsFlagConfig {
  public static final Flag mfEnabledFlag =
      Flag.booleanFlag("gads:js_flags:mf", false);
  public static final Flag updateIntervalFlag =
      Flag.longFlag("gads:js_flags:update_interval", 12 * 3600 * 1000L);
}
