/*
 * Holds the boolean flag for verbose logging, which defaults to false.
 */
package app.ads3;

public final class LogFlags {
    public static final Flag VERBOSE_LOGGING = Flag.forBoolean("gads:log:verbose_enabled", false);
}
