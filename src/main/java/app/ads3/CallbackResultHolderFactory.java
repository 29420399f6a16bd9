/*
 * Provider whose get builds a new CallbackResultHolder on every call.
 */
package app.ads3;

public final class CallbackResultHolderFactory implements ProviderContract {
	@Override
	public final Object get() {
		return new CallbackResultHolder();
	}
}
