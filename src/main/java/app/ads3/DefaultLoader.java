package app.ads3;

/** The loader LoaderSupplier kind 0 gives; nothing builds that supplier or reads what it gives. */
public final class DefaultLoader {
}
