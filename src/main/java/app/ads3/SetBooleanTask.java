/*
 * Applies an enabled flag to the player. Only a real change queues event 23 with the new value and
 * flushes the queue.
 */
package app.ads3;

public final class SetBooleanTask implements Runnable {
	public final ListenerDispatcher2 owner;
	public final boolean enabled;

	@Override
	public final void run() {
		VideoSurfaceListener player = owner.playerRef;
		int eventId = ConfigValues.EVENT_ID;
		Constants2 multiFlagsMedia = ((PlayerListenerImpl) player).player;
		// Returning when the value is unchanged keeps repeated calls from sending duplicate
		// events.
		if (multiFlagsMedia.enabled == enabled)
			return;
		multiFlagsMedia.enabled = enabled;
		EventQueue listeners = multiFlagsMedia.eventQueue;
		listeners.queueEvent(23, new EnabledEvent(enabled));
		listeners.flushEvents();
	}

	public SetBooleanTask(ListenerDispatcher2 owner, boolean enabled) {
		this.owner = owner;
		this.enabled = enabled;
	}
}
