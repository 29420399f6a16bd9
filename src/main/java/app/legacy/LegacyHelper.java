package app.legacy;

/** A helper that ServiceLocator builds while it starts and does not keep. */
public final class LegacyHelper {
}
