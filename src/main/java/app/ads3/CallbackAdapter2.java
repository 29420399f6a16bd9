/*
 * Turns ad lifecycle callbacks into events on a StaticTaskRunner. Hiding or closing sends the
 * default MediaUtils instance only the first time, because resultSent stops repeats. Leaving the
 * app sends DONE, and the other callbacks do nothing.
 */
package app.ads3;

import c2.EventTypes;
import app.media.MediaUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CallbackAdapter2 implements t3.LifecycleCallbacks {
	public final StaticTaskRunner			  sink;
	public final AtomicBoolean		completed =  new AtomicBoolean(false),
									resultSent = new AtomicBoolean(false);

	@Override
	public final void onShown() {
	}
	@Override
	public final void onHidden() {
		if (resultSent.get())
			return;
		resultSent.set(true);
		sink.dispatchEvent(MediaUtils.defaultInstance);
	}
	@Override
	public final void onClosed(int code) {
		// completed is set first, and then the shared hide path sends the result unless it was
		// already sent.
		completed.set(true);
		onHidden();
	}

	@Override
	public final void onUserLeaving() {
		sink.dispatchEvent(EventTypes.DONE);
	}

	@Override
	public final void onPaused() {
	}

	@Override
	public final void onResumed() {
	}

	public CallbackAdapter2(StaticTaskRunner sink) {
		this.sink = sink;
	}
}
