package app.ads3;

/**
 * Each get() wraps a fresh set from the factory in a new ActionDispatcher; nothing is cached.
 */
public final class SetSupplier implements ProviderContract {
	public final Provider3 supplier;

	public SetSupplier(UnionSetSupplier supplier) {
		this.supplier = supplier;
	}

	@Override
	public final Object get() {
		// The cast always holds: the only constructor takes a UnionSetSupplier and the field is final.
		return new ActionDispatcher(((UnionSetSupplier) this.supplier).get());
	}
}
