/*
 * Creates ExtractorErrorHandler instances from nine suppliers, acting as a Provider2 inside a
 * dependency wiring graph. Each call to get pulls the current object from every supplier, casts it
 * to the type the handler's constructor expects, and builds a new handler. The callback supplier
 * is the one exception: it is wrapped in a Lazy through DoubleCheckProvider.lazy, so whatever it
 * provides is only fetched once the handler asks for it. The field names do not match what the
 * suppliers return, and get is the only place that shows which supplier feeds which constructor
 * argument.
 */
package oblanex;


import play.core.protocol.DelegatingProvider;
import play.core.protocol.DoubleCheckProvider;
import play.core.protocol.Lazy;
import play.core.protocol.Provider2;

public final class ExtractorErrorHandlerFactory implements Provider2
{
    /**
     * Supplies the PackRegistry, not an error object.
     */
    public final Provider2 errorSupplier;
    public final Provider2 callbackSupplier;
    public final Provider2 looperSupplier;
    public final Provider2 packStatesSupplier;
    public final Provider2 downloadStateSupplier;
    public final Provider2 extractorStateSupplier;
    public final Provider2 executorSupplier;
    public final Provider2 loggerSupplier;
    public final Provider2 listenerSupplierHolder;
    
    /**
     * callbackSupplier is the only argument typed as DelegatingProvider, and it is stored as a
     * plain Provider2.
     */
    public ExtractorErrorHandlerFactory(final Provider2 errorSupplier, final DelegatingProvider callbackSupplier, final Provider2 looperSupplier, final Provider2 packStatesSupplier, final Provider2 downloadStateSupplier, final Provider2 extractorStateSupplier, final Provider2 executorSupplier, final Provider2 loggerSupplier, final Provider2 listenerSupplierHolder) {
        this.errorSupplier = errorSupplier;
        this.callbackSupplier = callbackSupplier;
        this.looperSupplier = looperSupplier;
        this.packStatesSupplier = packStatesSupplier;
        this.downloadStateSupplier = downloadStateSupplier;
        this.extractorStateSupplier = extractorStateSupplier;
        this.executorSupplier = executorSupplier;
        this.loggerSupplier = loggerSupplier;
        this.listenerSupplierHolder = listenerSupplierHolder;
    }
    
    @Override
    public final Object get() {
        final PackRegistry packRegistry = (PackRegistry) this.errorSupplier.get();
        // Wrapping the supplier here means its value is not fetched during get.
        final Lazy lazy = DoubleCheckProvider.lazy(this.callbackSupplier);
        // looperSupplier supplies the SessionState, and loggerSupplier below supplies the
        // PackPromoter.
        final SessionState sessionState = (SessionState) this.looperSupplier.get();
        final AdapterWrapper adapterWrapper = (AdapterWrapper) this.packStatesSupplier.get();
        final DownloadState downloadState = (DownloadState) this.downloadStateSupplier.get();
        final ExtractorState extractorState = (ExtractorState) this.extractorStateSupplier.get();
        final AdapterProvider executorWrapper = (AdapterProvider) this.executorSupplier.get();
        final PackPromoter packPromoter = (PackPromoter) this.loggerSupplier.get();
        final ZipEntryRecord zipEntryRecord = (ZipEntryRecord) this.listenerSupplierHolder.get();
        // Every call creates a separate handler. A supplier returning the wrong type makes the
        // cast above throw ClassCastException before construction.
        return new ExtractorErrorHandler(packRegistry, lazy, sessionState, adapterWrapper, downloadState, extractorState, executorWrapper, packPromoter, zipEntryRecord);
    }
}
