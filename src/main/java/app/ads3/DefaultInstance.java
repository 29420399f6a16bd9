package app.ads3;

/**
 * The one instance that Defaults shares with every implementer.
 */
public final class DefaultInstance {
}
