/*
 * On each get, builds an event Set from the provider's EventSource and the default executor,
 * checking that both the executor and the resulting Set are non-null.
 */
package app.ads3;

import java.util.Set;

import app.measurement2.MpegFrameHelper;

public final class SetProvider implements ProviderContract {
	public final Provider3 provider;

	@Override
	public final Object get() {
		EventSource eventSource = (EventSource) this.provider.get();
		ExecutorKey executorKey = ThreadPools.defaultExecutor;
		Preconditions.checkProvidesNotNull(executorKey);
		Set set = MpegFrameHelper.createEventSet(eventSource, executorKey);
		Preconditions.checkProvidesNotNull(set);
		return set;
	}

	public SetProvider(Provider3 provider) {
		this.provider = provider;
	}
}
