/*
 * kind picks what get() builds, and each call builds a new object. 0 gives a SessionManager over
 * the source's set. 1 gives an EventBridgeHolder that wraps a holder's value. Any other kind gives
 * a scheduled executor with a thread factory from source.
 */
package app.ads3;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class ExecutorProvider3 implements ProviderContract {
	public final	int kind;
	public final      Provider3          source;

	@Override
	public final Object get() {
		switch (kind) {
			case 0: {
				return new SessionManager(
						((UnionSetSupplier) source).get());
			}
			case 1: {
				return new EventBridgeHolder(new EventBridgeWrapper(
						((HolderSupplier) ((HolderProvider) source).holder).getValue()));
			}
			default: {
				// The core pool size is 1. The wrapper blocks callers from casting it back to
				// reconfigure the pool.
				ScheduledExecutorService service = Executors
						.unconfigurableScheduledExecutorService(
								Executors
										.newScheduledThreadPool(
												1,
												(ThreadFactory)source
														.get()));
				Preconditions.checkProvidesNotNull(service);
				return service;
			}
		}
	}

	public ExecutorProvider3(Provider3	source, int kind) {
		this.kind = kind;
		this.source = source;
	}
}
