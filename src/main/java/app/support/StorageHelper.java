package app.support;

/** The ad SDK's storage helper, one per ServiceLocator. */
public final class StorageHelper {
}
