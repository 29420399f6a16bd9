package app.ads3;

/**
 * The user agent a render component's web views and signals report: the platform's default.
 */
public final class UserAgentDefaults {
    public static final Provider3 userAgent = () -> System.getProperty("http.agent", "");

    private UserAgentDefaults() {}
}
