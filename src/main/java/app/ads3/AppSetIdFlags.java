package app.ads3;

public final class AppSetIdFlags {

    public static final AdFlag TIMEOUT_ENABLED;

    public static final AdFlag TIMEOUT_MILLIS;

    static {
        // When the flags are unset, the timeout is disabled and set to 2000 milliseconds.
        AdFlag timeoutEnabled = AdFlag.ofBoolean("gads:timeout_for_app_set_id_info_gmscore:enabled", false);
        TIMEOUT_ENABLED = timeoutEnabled;
        TIMEOUT_MILLIS = AdFlag.ofLong("gads:timeout_for_app_set_id_info_gmscore:millis", 2000L);
    }
}
