package app.ads3;

/**
 * The shared default factory that Preconditions holds.
 */
public final class DefaultFactory {
}
