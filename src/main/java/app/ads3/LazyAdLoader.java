/*
 * Obtains an ad once, on demand, and keeps the ResultListener registered on it as result; later
 * ensureLoaded calls see result already set and do nothing.
 */
package app.ads3;

import app.core.EventDispatcher;

public final class LazyAdLoader {

	public final AdLoaderHolder source;
	public ExecutionResult result;

	public LazyAdLoader(AdLoaderHolder source) {
		this.source = source;
	}

	public final void ensureLoaded() {
		if (this.result == null) {
			ResultListener listener = new ResultListener();
			this.result = listener;
			this.source.obtainAd().addListener(new EventDispatcher(2, listener), new JsonCallbackAdapter(listener));
		}
	}
}
