/*
 * Provider that returns a new VersionTriple built from fixed numbers on each call.
 */
package app.ads3;

public final class ValueSupplier2 implements ProviderContract {
    @Override
    public final Object get() {
        return new VersionTriple(19, 20, 1008);
    }
}
