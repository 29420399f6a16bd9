package api.signin.internal;

/**
 * A task that waits on a client's connection; a connection manager keeps the running ones.
 */
public final class ActiveTask {
}
