/*
 * Forwards video end, pause and start events from the wrapped ad to the lifecycle callbacks held
 * by its video controller. Each method fetches the controller, asks it for callbacks and calls the
 * matching one. A missing controller or callbacks, or a RemoteException while fetching, skips the
 * event, and a RemoteException while forwarding is only logged as a warning.
 */
package app.ads3;

import android.os.RemoteException;

import ads.VideoControllerHolder;
import ads.client.VideoController;
import ads.client.VideoEventsListener;

public final class VideoEventForwarder extends VideoControllerHolder.VideoLifecycleCallbacks {
	public final VideoAd videoController;

	public VideoEventForwarder(VideoAd videoAd) {
		this.videoController = videoAd;
	}

	@Override
	public final void onVideoEnd() {
		// The controller is looked up on every event, so each event uses whichever controller the
		// ad has at that moment.
		final VideoController vc = this.videoController.getVideoController();
		VideoEventsListener callbacks = null;
		if (vc != null) {
			try {
				// A RemoteException here is swallowed and leaves callbacks null, so the event is
				// dropped without any log.
				callbacks = vc.getVideoLifecycleCallbacks();
			} catch (RemoteException runtimeEx) {
			}
		}
		if (callbacks != null) {
			try {
				callbacks.onVideoEnd();
			} catch (RemoteException runtimeEx) {
				AdLog.warnWithThrowable("Unable to call onVideoEnd()", (Throwable) runtimeEx);
			}
		}
	}

	@Override
	public final void onVideoPause() {
		// Same sequence as onVideoEnd, forwarding a pause.
		final VideoController vc = this.videoController.getVideoController();
		VideoEventsListener callbacks = null;
		if (vc != null) {
			try {
				callbacks = vc.getVideoLifecycleCallbacks();
			} catch (RemoteException runtimeEx) {
			}
		}
		if (callbacks != null) {
			try {
				callbacks.onVideoPause();
			} catch (RemoteException runtimeEx) {
				AdLog.warnWithThrowable("Unable to call onVideoEnd()", (Throwable) runtimeEx);
			}
		}
	}

	@Override
	public final void onVideoStart() {
		// Same sequence as onVideoEnd, forwarding a start.
		final VideoController vc = this.videoController.getVideoController();
		VideoEventsListener callbacks = null;
		if (vc != null) {
			try {
				callbacks = vc.getVideoLifecycleCallbacks();
			} catch (RemoteException runtimeEx) {
			}
		}
		if (callbacks != null) {
			try {
				callbacks.onVideoStart();
			} catch (RemoteException runtimeEx) {
				AdLog.warnWithThrowable("Unable to call onVideoEnd()", (Throwable) runtimeEx);
			}
		}
	}
}
