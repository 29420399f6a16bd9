package app.ads3;

/** Told when it is attached to a player's events. */
public interface PlayerEventsListener {
    void onAttached(Object playerEvents);
}
