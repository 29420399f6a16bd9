package app.ads3;

public final class JsFlagConfig {
  public static final FlagDefinition mfEnabledFlag =
      FlagDefinition.booleanFlag("gads:js_flags:mf", false);
  public static final FlagDefinition updateIntervalFlag =
      FlagDefinition.longFlag("gads:js_flags:update_interval", 12 * 3600 * 1000L);
}
