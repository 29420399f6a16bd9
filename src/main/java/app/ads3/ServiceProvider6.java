/*
 * Provider with one active kind. Kind 0 wraps the ServiceBundle from its source provider in a new
 * TestModeHandler; every other kind returns null.
 */
package app.ads3;

public final class ServiceProvider6 implements ProviderContract {
    public final int kind;
    public final Object source;

    public ServiceProvider6(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                // The source must be a Provider3 for kind 0, or the cast fails.
                ServiceBundle bundle = (ServiceBundle) ((Provider3) obj).get();
                return new TestModeHandler(bundle);
            default:
                return null;
        }
    }
}
