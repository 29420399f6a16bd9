package app.device;

/** The store module of an ad component; it holds no state of its own. */
public final class StoreModule {
}
