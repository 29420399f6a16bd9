package app.ads3;

/** Base of the listeners that are told when an ad is paused. */
public abstract class ListenerBase {
    public abstract void notifyPaused();
}
