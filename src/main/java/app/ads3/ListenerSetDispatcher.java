/*
 * Fans lifecycle and progress callbacks out to a set of listeners through dispatchEvent. Every
 * method is synchronized on the instance, so two events never dispatch at once. onPause does its
 * work in a lambda, while the other lifecycle events pass shared singleton event objects.
 * onProgress builds a new ProgressEvent carrying the value on each call.
 */
package app.ads3;

import app.util.FutureUtils;
import t3.LifecycleListener;

import java.util.Set;

public final class ListenerSetDispatcher extends ListenerRegistry2 implements LifecycleListener, AdBatch {
	public ListenerSetDispatcher(Set listeners) {
		super(listeners);
	}

	@Override
	public final synchronized void onPause() {
		this.dispatchEvent(listener -> ((LifecycleListener) listener).onPause());
	}

	@Override
	public final synchronized void onStop() {
		this.dispatchEvent(StopEvents.INSTANCE);
	}

	@Override
	public final synchronized void onResume() {
		this.dispatchEvent(ResumeEvents.INSTANCE);
	}

	@Override
	public final synchronized void onStart() {
		this.dispatchEvent(Preconditions.INSTANCE);
	}

	@Override
	public final synchronized void onDestroy() {
		this.dispatchEvent(FutureUtils.INSTANCE_C);
	}

	@Override
	public final synchronized void onProgress(int progress) {
		this.dispatchEvent(new ProgressEvent(progress));
	}
}
