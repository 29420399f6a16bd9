package app.ads3;

/** Provides the viewability options held by its module, read on every get call. */
public final class OptionsSupplier implements ProviderContract {
    public final Holder holder;

    public OptionsSupplier(Holder holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        ViewabilityTracker options = holder.options;
        Preconditions.checkProvidesNotNull(options);
        return options;
    }

    /** The module that holds the options. */
    public static final class Holder {
        public final ViewabilityTracker options;

        public Holder(ViewabilityTracker options) {
            this.options = options;
        }
    }
}
