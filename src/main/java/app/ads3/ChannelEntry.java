package app.ads3;

/** One child source of a ChannelManager, with the caller and the event forwarder it was enabled with. */
public final class ChannelEntry {
    public final SessionCallbacks event;
    public final DelegatingCallback2 callback;
    public final LoadEventForwarder forwarder;

    public ChannelEntry(SessionCallbacks event, DelegatingCallback2 callback, LoadEventForwarder forwarder) {
        this.event = event;
        this.callback = callback;
        this.forwarder = forwarder;
    }
}
