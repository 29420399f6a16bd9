/*
 * Provider3 that delegates to another provider, casts the result to ConfigHolder and requires it
 * to be non-null before returning it.
 */
package app.ads3;

public final class ProviderAdapter implements Provider3
{
    public final Provider3 provider;
    
    public ProviderAdapter(final Provider3 provider) {
        this.provider = provider;
    }
    
    @Override
    public final Object get() {
        final ConfigHolder configHolder = (ConfigHolder)this.provider.get();
        Preconditions.checkProvidesNotNull(configHolder);
        return configHolder;
    }
}
