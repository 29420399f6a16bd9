package app.ads3;

/**
 * The binder base of the callback MediationAdHolder hands to the overlay service (LmdOverlayProxy
 * writes it into each call); like AbstractFlagStub it attaches no descriptor.
 */
public abstract class AdHolderBase extends BinderStub {
    protected AdHolderBase() {
        super(null);
    }
}
