package app.proto;

import app.base.KeyResolver;

/**
 * Supplies the shared {@link FlagToggle}.
 */
public final class SharedClearer implements ValueSupplier {
    public final ValueSupplier delegate;
    /**
     * Built once when the class loads; clear and get both go through this instance.
     */
    public static final SharedClearer INSTANCE = new SharedClearer();

    public SharedClearer() {
        final OobFixFlagHolder newResult =
                new OobFixFlagHolder();
        final ConstantSupplier temp =
                new ConstantSupplier(newResult);
        this.delegate = KeyResolver.memoize(temp);
    }

    public static void clear() {
        ((FlagToggle) INSTANCE.delegate.get()).reset();
    }

    @Override
    public final Object get() {
        // The cast throws ClassCastException if the delegate yields anything but a FlagToggle.
        return (FlagToggle) delegate.get();
    }

}
