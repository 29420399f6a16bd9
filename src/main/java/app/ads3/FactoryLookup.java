package app.ads3;

/** Turns a provider into a Factory that makes its value on the first create() and keeps it. */
public final class FactoryLookup {
    private FactoryLookup() {}

    public static Factory create(Provider3 provider) {
        Provider memoized = Providers.memoize(provider);
        return memoized::get;
    }
}
