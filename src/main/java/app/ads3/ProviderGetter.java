/*
 * Wraps another Provider3 and returns its get() result, cast to ProviderResult and checked by
 * Preconditions.checkProvidesNotNull.
 */
package app.ads3;

public final class ProviderGetter implements Provider3 {
    public final Provider3 provider;

    public ProviderGetter(Provider3 provider3) {
        this.provider = provider3;
    }

    @Override
    public final Object get() {
        ProviderResult providerResult = (ProviderResult) this.provider.get();
        Preconditions.checkProvidesNotNull(providerResult);
        return providerResult;
    }
}
