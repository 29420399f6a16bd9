package app.ads3;

/**
 * A request's state, kept by the RequestThrottler while the request runs.
 */
public interface ThrottleListener {
}
