package app.ads3;

/**
 * A result waiting to be handed to its owner's listener, as TaskRunner2's last kind does. Nothing
 * builds one yet.
 */
public final class PendingCallback {
    public final Owner owner;
    public final Object result;

    public PendingCallback(Owner owner, Object result) {
        this.owner = owner;
        this.result = result;
    }

    /** What holds the listener the result goes to. */
    public static final class Owner {
        /** Nothing assigns it yet. */
        public Listener listener;
    }

    /** Takes the result, and whether it is the last one. */
    public interface Listener {
        void onResult(Object result, boolean done);
    }
}
