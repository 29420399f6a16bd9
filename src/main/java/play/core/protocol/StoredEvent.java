package play.core.protocol;

/** Holds the connection state that DeathRecipientUnlinker unlinks; nothing builds it here. */
public final class StoredEvent {
    public final ServiceConnectionState state;

    public StoredEvent(ServiceConnectionState state) {
        this.state = state;
    }
}
