/*
 * Supplies the wrapped request's size on every get call, passing it through
 * Preconditions.checkProvidesNotNull before returning it.
 */
package app.ads3;

public final class StateSupplierAdapter implements ProviderContract {

    public final BaseAdRequest source;

    public StateSupplierAdapter(BaseAdRequest source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        SizeSpec size = this.source.size;
        Preconditions.checkProvidesNotNull(size);
        return size;
    }
}
