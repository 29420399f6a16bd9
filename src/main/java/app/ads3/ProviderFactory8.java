/*
 * kind picks the product of get(). Kind 0 builds a NavigationTracker from the context and a
 * ClickHandler. Any other kind builds an event set from contextProvider's value and the default
 * executor. The tag is stored but never read by get().
 */
package app.ads3;

import android.content.Context;

import app.measurement2.MpegFrameHelper;
import app.core.NavigationTracker;

import java.util.Set;

public final class ProviderFactory8 implements ProviderContract {
	public final	int kind;
	public final      Object	  tag;
	public final       Provider3       contextProvider;
	public final Provider3        configProvider;

	@Override
	public final Object get() {
		switch (kind) {
			default: {
				Object source = contextProvider.get();
				// The shared default executor must be non-null before it is used, and the
				// resulting set is checked the same way.
				ExecutorKey executor = ThreadPools.defaultExecutor;
				Preconditions.checkProvidesNotNull(executor);
				Set set = MpegFrameHelper.createEventSet(source, executor);
				Preconditions.checkProvidesNotNull(set);
				return set;
			}
			case 0:
				return new NavigationTracker(
						(Context) contextProvider.get(),
						(ClickHandler) configProvider.get());
		}
	}

	public ProviderFactory8(Object     tag,
					 Provider3      contextProvider,
					 Provider3       configProvider,
					 int kind) {
		this.kind = kind;
		this.tag = tag;
		this.contextProvider = contextProvider;
		this.configProvider  = configProvider;
	}
}
