/*
 * Each get wraps the union supplier's current set in a new SetWrapper; only a UnionSetSupplier can
 * be passed in.
 */
package app.ads3;

import java.util.Set;

public final class SetFactory
        implements Provider3 {
    public final Provider3 setProvider;

    public SetFactory(UnionSetSupplier unionSetSupplier) {
        this.setProvider = unionSetSupplier;
    }

    @Override
    public final Object get() {
        Set set = ((UnionSetSupplier) this.setProvider).get();
        return new SetWrapper(set);
    }
}
