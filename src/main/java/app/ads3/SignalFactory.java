package app.ads3;

public final class SignalFactory implements ProviderContract {

	@Override
	public final Object get() {
		// Each call returns a new SignalSpec built from the same fixed arguments.
		return new SignalSpec(11, 12, 1007);
	}
}
