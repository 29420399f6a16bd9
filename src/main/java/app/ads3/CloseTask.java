/*
 * A Runnable that posts a close message to the player controller. It reaches the controller
 * through the owning dispatcher's listener reference, which must be a VideoSurfaceListener.
 */
package app.ads3;

public final class CloseTask implements Runnable {
    public final ListenerDispatcher2 owner;
    public final String reason;

    @Override
    public final void run() {
        ListenerDispatcher2 listenerDispatcher2 = this.owner;
        String event = this.reason;
        ListenerRef listener = listenerDispatcher2.listenerRef;
        int level = DisplayUtil.level;
        PlayerController playCallback = ((VideoSurfaceListener)listener).player.controller;
        // A fresh snapshot of the current state is both the post target and the first value
        // carried by the callback, together with the stored reason.
        SnapshotKey createStreamInfoBasedOnPosition = playCallback.createStateForCurrent();
        playCallback.postToHandler(createStreamInfoBasedOnPosition, 1008, new DelegatingCallback3(
                createStreamInfoBasedOnPosition,
                event
        ));
    }

    public CloseTask(ListenerDispatcher2 listenerDispatcher2, String reason, long timestamp, long elapsed) {
        this.owner = listenerDispatcher2;
        this.reason = reason;
    }
}
