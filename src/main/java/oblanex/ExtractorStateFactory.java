/*
 * Creates ExtractorState instances as a Provider2 in the same wiring graph. Each call to get
 * fetches five objects right away and wraps two suppliers in Lazy through
 * DoubleCheckProvider.lazy, so their values are only fetched when the state first asks for them.
 * It then passes all seven to the ExtractorState constructor in a fixed order.
 */
package oblanex;

import appupdate.SettingsStore;
import play.core.protocol.DelegatingProvider;
import play.core.protocol.DoubleCheckProvider;
import play.core.protocol.Lazy;
import play.core.protocol.Provider2;

public final class ExtractorStateFactory implements Provider2
{
    /**
     * Supplies the Adapter that becomes the first constructor argument.
     */
    public final Provider2 errorSupplier;
    public final Provider2 callbackSupplier;
    /**
     * looperSupplier supplies the PackRegistry.
     */
    public final Provider2 looperSupplier;
    public final Provider2 listenerSupplier;
    /**
     * stateSupplier supplies the PendingPackMap, and packSupplier supplies the SettingsStore.
     */
    public final Provider2 stateSupplier;
    public final Provider2 packSupplier;
    public final Provider2 stateHolderSupplier;
    
    public ExtractorStateFactory(final Provider2 errorSupplier, final DelegatingProvider callbackSupplier, final Provider2 looperSupplier, final Provider2 listenerSupplier, final Provider2 stateSupplier, final Provider2 packSupplier, final Provider2 stateHolderSupplier) {
        this.errorSupplier = errorSupplier;
        this.callbackSupplier = callbackSupplier;
        this.looperSupplier = looperSupplier;
        this.listenerSupplier = listenerSupplier;
        this.stateSupplier = stateSupplier;
        this.packSupplier = packSupplier;
        this.stateHolderSupplier = stateHolderSupplier;
    }
    
    @Override
    public final Object get() {
        final Adapter adapter = (Adapter) this.errorSupplier.get();
        final Lazy lazy = DoubleCheckProvider.lazy(this.callbackSupplier);
        final PackRegistry packRegistry = (PackRegistry) this.looperSupplier.get();
        // This is the second lazy argument, and neither lazy is resolved inside get.
        final Lazy lazy2 = DoubleCheckProvider.lazy(this.listenerSupplier);
        final PendingPackMap pendingPackMap = (PendingPackMap) this.stateSupplier.get();
        final SettingsStore settingsStore = (SettingsStore) this.packSupplier.get();
        final StateHolder stateHolder = (StateHolder) this.stateHolderSupplier.get();
        // Every call returns a new ExtractorState.
        return new ExtractorState(adapter, lazy, packRegistry, lazy2, pendingPackMap, settingsStore, stateHolder);
    }
}
