/*
 * Provider that wraps the union supplier's set in a new SetWrapper on each get.
 */
package app.ads3;

public final class SetSupplier3 implements ProviderContract {

    public final Provider3 provider;

    public SetSupplier3(UnionSetSupplier unionSetSupplier) {
        this.provider = unionSetSupplier;
    }

    @Override // app.ads3.ProviderContract
    public final Object get() {
        // The cast holds because the only constructor stores a UnionSetSupplier.
        UnionSetSupplier unionSetSupplier = (UnionSetSupplier) this.provider;
        return new SetWrapper(unionSetSupplier.get());
    }
}
