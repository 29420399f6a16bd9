/*
 * Reads holder.resultSupplier on every get call, so later changes to it are seen, and checks that
 * it is non-null before returning it.
 */
package app.ads3;

public final class DataSupplier implements ProviderContract {

    @Override
    public final Object get() {
        ResultSupplier3 supplier = holder.resultSupplier;
        Preconditions.checkProvidesNotNull(supplier);
        return supplier;
    }

    public DataSupplier(BaseAdRequest holder) {
        this.holder = holder;
    }

    public final BaseAdRequest holder;

}
