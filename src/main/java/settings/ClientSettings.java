package settings;

/**
 * Options of the sign-in a client makes for its account; every client here signs in with the
 * defaults.
 */
public final class ClientSettings {
    public static final ClientSettings DEFAULT = new ClientSettings();
}
