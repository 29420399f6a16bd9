/*
 * Each get fetches the ServiceState from the wrapped provider and returns its getCsiInfo result;
 * the provider's value must be a ServiceState.
 */
package app.ads3;

import app.ads2.AdPrefsManager;

public final class ResultProvider implements ProviderContract {
    public final Provider3 provider;

    @Override
    public final AdPrefsManager get() {
        return ((ServiceState) this.provider.get()).getCsiInfo();
    }

    public ResultProvider(Provider3 provider2) {
        this.provider = provider2;
    }
}
