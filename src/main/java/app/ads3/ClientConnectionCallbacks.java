/*
 * Bridges connection events from a service client to a result listener: on connect it hands over
 * the bound remote service, and on suspension or a dead binder it reports a failure instead.
 */
package app.ads3;

import android.os.DeadObjectException;

import app.log.LogBuilder;
import app.signin.auth.BaseServiceClient;

public final class ClientConnectionCallbacks implements BaseServiceClient.ConnectionCallbacks {
	public final ServiceConnectionHolder connectionHolder;
	public final ResultListener listener;

	public ClientConnectionCallbacks(final ServiceConnectionHolder connectionHolder, final ResultListener listener) {
		this.connectionHolder = connectionHolder;
		this.listener = listener;
	}

	@Override
	public void onConnected2() {
		try {
			// The cast assumes the binder's service is a RemoteService; a DeadObjectException from
			// requireService becomes a failure.
			listener.onResult(
				(RemoteService)connectionHolder.binder.requireService());
		} catch (DeadObjectException runtimeEx) {
			listener.onFailure(runtimeEx);
		}
	}

	@Override
	public void onConnectionSuspended(final int cause) {
		listener.onFailure(
			new RuntimeException(
				LogBuilder.format("onConnectionSuspended: ", cause)));
	}
}
