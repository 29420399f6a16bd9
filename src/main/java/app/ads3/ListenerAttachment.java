package app.ads3;

/** A listener that another listener can be attached to. */
public interface ListenerAttachment {
    void attachListener(ListenerAttachment delegatee);
}
