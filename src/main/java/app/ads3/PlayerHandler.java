package app.ads3;

/**
 * A message for one of the media player's components: the component that handles it, the
 * message's type and payload. DispatchTask (kind 2) delivers it on the component's own thread and
 * then marks it processed, waking whoever waits for that.
 */
public final class PlayerHandler {
    /** The component that a message is sent to. */
    public interface Target {
        void handleMessage(int messageType, Object payload) throws PlayerException;
    }

    public final Target handler;
    public final int messageType;
    public final Object messagePayload;
    public boolean pending;

    public PlayerHandler(Target handler, int messageType, Object messagePayload) {
        this.handler = handler;
        this.messageType = messageType;
        this.messagePayload = messagePayload;
    }

    public final synchronized void setPending(boolean processed) {
        this.pending = processed;
        notifyAll();
    }
}
