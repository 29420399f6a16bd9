package app.ads3;

public final class ProviderSwitch implements ProviderContract {
	public final Provider3 primary;
	public final Provider3 secondary;
	public final int type;

	@Override
	public final Object get() {
		// Type 0 builds an ExecutorTask from primary. Any other value builds an ExecutorHolder2
		// from secondary, so each instance uses only one of the two providers.
		switch (this.type) {
			case 0: {
				KeyParameters keyParameters = (KeyParameters) this.primary.get();
				ExecutorKey executorKey = ThreadPools.defaultExecutor;
				Preconditions.checkProvidesNotNull(executorKey);
				return new ExecutorTask(keyParameters, executorKey);
			}
			default: {
				ExecutorKey executorKey = ThreadPools.defaultExecutor;
				Preconditions.checkProvidesNotNull(executorKey);
				return new ExecutorHolder2(executorKey, (LogSink) this.secondary.get());
			}
		}
	}

	public ProviderSwitch(Provider3 provider3, Provider3 provider32, int i) {
		this.type = i;
		this.primary = provider3;
		this.secondary = provider32;
	}
}
