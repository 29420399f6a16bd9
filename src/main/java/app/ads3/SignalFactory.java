package app.ads3;

public final class SignalFactory implements ProviderContract {

	@Override
	public final Object get() {
		// Each call returns a new VersionTriple built from the same fixed arguments.
		return new VersionTriple(11, 12, 1007);
	}
}
