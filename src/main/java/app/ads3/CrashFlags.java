package app.ads3;

public final class CrashFlags {
    /**
     * Whether an error thrown on the ad SDK's main thread (a handler dispatch or a runnable run
     * inline) is reported before it is rethrown; default false.
     */
    public static final Flag REPORT_ENABLED = Flag.forBoolean("gads:handler_crash_reporting:enabled", false);
}
