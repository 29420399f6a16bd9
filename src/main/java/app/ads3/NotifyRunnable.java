/*
 * Posts message 1021 with a NoOpListener to the player controller of the owner's request. The
 * message uses a state built for the controller's initial period.
 */
package app.ads3;

public final class NotifyRunnable implements Runnable {
    public final ContentRequestContext owner;

    public NotifyRunnable(int type, long timeMs, ContentRequestContext owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ContentRequest request = this.owner.request;
        int playbackVal = DisplayUtil.displayValue;
        // The request is cast to VideoSurfaceListener, so a request of any other type throws
        // ClassCastException here.
        PlayerController playerHandler = ((VideoSurfaceListener) request).player.controller;
        playerHandler.postToHandler(playerHandler.createStateForPeriod(playerHandler.state.initialPeriodId), 1021, new NoOpListener());
    }
}
