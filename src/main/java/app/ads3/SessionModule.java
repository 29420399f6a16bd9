package app.ads3;

/**
 * The session-scoped module a session component is made with.
 */
public final class SessionModule {
}
