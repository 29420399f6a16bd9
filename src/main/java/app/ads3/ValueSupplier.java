/*
 * Provider returning the factory's timer field, read at each get call rather than captured at
 * construction.
 */
package app.ads3;

public final class ValueSupplier implements ProviderContract {
	public final SubscriptionFactory source;

	public ValueSupplier(SubscriptionFactory source) {
		this.source = source;
	}

	@Override
	public final Object get() {
		SubscriptionFactory factory = this.source;
		return factory.timer;
	}
}
