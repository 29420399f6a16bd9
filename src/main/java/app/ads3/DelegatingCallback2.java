/*
 * Passes each source-info callback on to the ChannelManager, tagged with the session id given at
 * construction.
 */
package app.ads3;

public final class DelegatingCallback2 implements Handler2 {
	public final ChannelManager  delegate;
	public final     Object		id;

	@Override
	public final void onSourceInfo(SessionCallbacks callback, Timeline state) {
		delegate.bindChannel(id, callback, state);
	}

	public DelegatingCallback2(
			ChannelManager delegate,
			Integer			 sessionId) {
		this.delegate = delegate;
		id = sessionId;
	}
}
