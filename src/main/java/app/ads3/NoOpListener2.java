package app.ads3;

/** The settings listener MultiSourceSupplier binds when the holder has none: it does nothing. */
public final class NoOpListener2 implements APIManager {
}
