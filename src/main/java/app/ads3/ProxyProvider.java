/*
 * Provider that returns a new ProxyValue wrapping the holder's current value on each get call.
 */
package app.ads3;

public final class ProxyProvider
implements ProviderContract {
    public final NullableHolder holder;

    @Override
    public final Object get() {
        return new ProxyValue(this.holder.value);
    }

    public ProxyProvider(NullableHolder providerHolder) {
        this.holder = providerHolder;
    }
}
