/*
 * Provider that returns a new BundleImpl on every get() call.
 */
package app.ads3;

public final class NewBundleFactory implements ProviderContract {
    @Override
    public final Object get() {
        return new BundleImpl();
    }
}
