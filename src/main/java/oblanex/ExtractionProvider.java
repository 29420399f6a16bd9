/*
 * Creates an ExtractionComponent on each call. get() resolves the adapter, pending-pack map and
 * settings, and hands both delegating providers over as lazy handles.
 */
package oblanex;

import play.core.protocol.DelegatingProvider;
import play.core.protocol.DoubleCheckProvider;
import play.core.protocol.Lazy;
import play.core.protocol.Provider2;

public final class ExtractionProvider implements Provider2 {
    public final Provider2 sessionsProvider;
    public final Provider2 folderProvider;
    public final Provider2 interceptorProvider;
    public final Provider2 settingsProvider;
    public final Provider2 appDetailsProvider;

    /**
     * Parameter order differs from field order. The first parameter becomes appDetailsProvider,
     * and the two DelegatingProviders become folderProvider and sessionsProvider.
     */
    public ExtractionProvider(Provider2 provider, DelegatingProvider lazy, DelegatingProvider lazy2, Provider2 provider2, Provider2 provider3) {
        this.appDetailsProvider = provider;
        this.folderProvider = lazy;
        this.sessionsProvider = lazy2;
        this.interceptorProvider = provider2;
        this.settingsProvider = provider3;
    }

    @Override
    public final Object get() {
        Object objGet = this.appDetailsProvider.get();
        // Lazy handles suit these delegating providers, which the module binds only after this
        // factory exists.
        Object objLazy = DoubleCheckProvider.lazy(this.folderProvider);
        Object objLazy2 = DoubleCheckProvider.lazy(this.sessionsProvider);
        Object objGet2 = this.interceptorProvider.get();
        Object objGet3 = this.settingsProvider.get();
        return new ExtractionComponent((Adapter) objGet, (Lazy) objLazy, (Lazy) objLazy2, (PendingPackMap) objGet2, (SettingsHolder) objGet3);
    }
}
