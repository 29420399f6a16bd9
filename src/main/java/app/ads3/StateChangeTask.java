/*
 * Runnable that reports a video player's state and mute changes to the controller's listener,
 * comparing previous and new values captured at construction. All work runs under owner.lock, and
 * owner.fullscreen acts as a latch that this task only ever sets, so the start callback is gated
 * on it.
 */
package app.ads3;

import android.os.RemoteException;
import ads.client.VideoEventsListener;

public final class StateChangeTask implements Runnable
{
	public final boolean newFlag;
	public final int newState;
	public final VideoController owner;
	public final int previousState;
	public final boolean previousFlag;

	public StateChangeTask (final VideoController owner,final int previousState,final int currentState,final boolean previousFlag,final boolean newFlag)
	{
		this.owner = owner;
		this.previousState = previousState;
		this.newState = currentState;
		this.previousFlag = previousFlag;
		this.newFlag = newFlag;
	}

	@Override public final void run ()
	{
		final VideoController owner = this.owner;
		final int previousState = this.previousState;
		final int newState = this.newState;
		final boolean previousFlag = this.previousFlag;
		final boolean newFlag = this.newFlag;

		synchronized (owner.lock)
		{
			final boolean secondPreviousFlag = owner.fullscreen;
			// State 1 reached for the first time.
			final boolean play = !secondPreviousFlag && newState == 1;
			final boolean videoStart = previousState != newState && newState == 1;
			final boolean videoPause = previousState != newState && newState == 2;
			final boolean videoEnd = previousState != newState && newState == 3;

			// Once true the flag stays true here, so later tasks skip onVideoStart; e.g. states 0
			// to 1 fire both onVideoStart and onVideoPlay, then 2 to 1 fires only onVideoPlay.
			owner.fullscreen = (secondPreviousFlag || play);

			// A RemoteException from any listener call is logged and skips the remaining callbacks
			// for this run.
			try
			{
				if (play)
				{
					final VideoEventsListener listener = owner.listener;
					if (listener != null)
					{
						listener.onVideoStart();
					}
				}

				if (videoStart)
				{
					final VideoEventsListener listener = owner.listener;
					if (listener != null)
					{
						listener.onVideoPlay();
					}
				}

				if (videoPause)
				{
					final VideoEventsListener listener = owner.listener;
					if (listener != null)
					{
						listener.onVideoPause();
					}
				}

				if (videoEnd)
				{
					final VideoEventsListener listener = owner.listener;
					if (listener != null)
					{
						listener.onVideoEnd();
					}

					// onPlaybackEnded runs even when there is no listener.
					owner.view.onPlaybackEnded();
				}

				if (previousFlag != newFlag)
				{
					final VideoEventsListener listener = owner.listener;
					if (listener != null)
					{
						listener.onVideoMuteChanged(newFlag);
					}
				}
			}
			catch (final RemoteException error)
			{
				AdLog.warnWithException("#007 Could not call remote method.",error);
			}
		}
	}
}
