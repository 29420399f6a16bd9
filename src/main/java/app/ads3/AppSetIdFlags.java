/*
 * Holds two flags for the app set ID info timeout: whether it applies, and its length in
 * milliseconds.
 */
package app.ads3;

public final class AppSetIdFlags {

    public static final Flag TIMEOUT_ENABLED;

    public static final Flag TIMEOUT_MILLIS;

    static {
        // The timeout stays off unless this flag reads true.
        Flag timeoutEnabled = Flag.ofBoolean("gads:timeout_for_app_set_id_info_gmscore:enabled", false);
        TIMEOUT_ENABLED = timeoutEnabled;
        TIMEOUT_MILLIS = Flag.ofLong("gads:timeout_for_app_set_id_info_gmscore:millis", 2000L);
    }
}
