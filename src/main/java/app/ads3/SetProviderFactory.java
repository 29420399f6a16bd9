/*
 * kind 0 wraps the source's set in a RoType, and kind 1 wraps it in an ImmutableSetHolder. Any
 * other kind gives null.
 */
package app.ads3;

public final class SetProviderFactory implements ProviderContract {
	public final        int  kind;
	public final        Object     source;

	@Override
	public final Object get() {
		switch (kind) {
			case 0:
				return new RoType(((UnionSetSupplier) source).get());
			case 1:
				return new ImmutableSetHolder(((UnionSetSupplier) source).get());
			default:
				return null;
		}
	}

	public SetProviderFactory(int kind, Object source) {
		this.kind = kind;
		this.source = source;
	}
}
