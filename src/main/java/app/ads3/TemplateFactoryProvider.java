/*
 * Builds a new TemplateFactory on each get, using the key provider's template and a pair of values
 * taken from the params provider.
 */
package app.ads3;

import app.ads2.AdPrefsManager;

public final class TemplateFactoryProvider implements ProviderContract {

    public final Provider3 paramsProvider;
    public final Provider3 keyProvider;

    public TemplateFactoryProvider(Provider3 keyProvider, PairedProvider paramsProvider) {
        this.keyProvider = keyProvider;
        this.paramsProvider = paramsProvider;
    }

    @Override
    public final Object get() {
        KeyTemplate template = (KeyTemplate) this.keyProvider.get();
        // These casts require the pair's first member to be a DataProvider and its second a
        // ResultProvider.
        PairedProvider pair = (PairedProvider) this.paramsProvider;
        DataItem params = ((DataProvider) pair.first).get();
        AdPrefsManager prefs = ((ResultProvider) pair.second).get();
        PairedValue providerPair = new PairedValue(params, prefs);
        return new TemplateFactory(template, providerPair);
    }
}
