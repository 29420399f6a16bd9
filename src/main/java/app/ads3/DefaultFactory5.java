/*
 * Provider whose get returns a new EmptyHolder3 on every call.
 */
package app.ads3;

public final class DefaultFactory5 implements ProviderContract {
    @Override // app.ads3.ProviderContract
    public final Object get() {
        return new EmptyHolder3();
    }
}
