/*
 * Returns the debugMode of the owner's input, which must be an AdRequestParcel; it is read on each
 * get call, not cached.
 */
package app.ads3;

public final class ValueSupplier3 implements ProviderContract {
    public final VarIntReader owner;

    public ValueSupplier3(VarIntReader owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        return ((AdRequestParcel) this.owner.input).debugMode;
    }
}
