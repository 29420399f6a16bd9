package app.ads3;

/** Whether ads may turn debug logging on when the device's developer settings are enabled. */
public final class DebugFlags {
    public static final BooleanFlag debugEnabled = Flag.create("gads:debug_logging_feature:enable", false);

    private DebugFlags() {
    }
}
