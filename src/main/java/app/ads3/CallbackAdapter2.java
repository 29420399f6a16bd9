package app.ads3;

import app.measurement2.AdEvents;
import app.media.MediaUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CallbackAdapter2 implements AdCallback {
	public final StaticTaskRunner			  sink;
	public final AtomicBoolean		completed =  new AtomicBoolean(false),
									resultSent = new AtomicBoolean(false);

	@Override
	public final void onShown() {
	}
	@Override
	public final void notifyOnce() {
		if (resultSent.get())
			return;
		resultSent.set(true);
		sink.post(MediaUtils.defaultInstance);
	}
	@Override
	public final void notifyFailed(int code) {
		completed.set(true);
		notifyOnce();
	}

	@Override
	public final void notifyEnded() {
		sink.post(AdEvents.DONE);
	}

	@Override
	public final void onClick() {
	}

	@Override
	public final void onClosed() {
	}

	public CallbackAdapter2(StaticTaskRunner sink) {
		this.sink = sink;
	}
}
