package app.ads3;

/**
 * The request-scoped module a request or session component is made with.
 */
public final class RequestModule {
}
