/*
 * Each get wraps the UnionSetSupplier's set in a new ListenerDispatcher.
 */
package app.ads3;

public final class SetSupplier2 implements ProviderContract{
    public final Provider3 supplier;

    public SetSupplier2(UnionSetSupplier unionSetSupplier){
        this.supplier = unionSetSupplier;
    }

    @Override
    public final Object get(){
        // The cast holds since the constructor only stores a UnionSetSupplier.
        return new ListenerDispatcher(((UnionSetSupplier) this.supplier).get());
    }
}
