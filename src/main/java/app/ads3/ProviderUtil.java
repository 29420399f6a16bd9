package app.ads3;

/** Wraps a factory of the service graph, so that it makes its value once and keeps it. */
public final class ProviderUtil {
    private ProviderUtil() {}

    public static Provider of(Provider3 source) {
        return Providers.memoize(source);
    }
}
