package app.ads2;

/**
 * The SDK's shared thread helper, fetched before a view is captured; it keeps no state.
 */
public final class ThreadUtil {
}
