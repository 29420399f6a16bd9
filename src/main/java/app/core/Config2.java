package app.core;

/**
 * One of the helpers ServiceLocator builds once, held as webViewManager. Nothing in these sources
 * reads it yet, so it has no members of its own.
 */
public final class Config2 {
}
