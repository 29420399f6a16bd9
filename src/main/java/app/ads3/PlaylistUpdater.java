package app.ads3;

/**
 * Hands the events that one flush of the listener set collected to each listener, with the player
 * and playlist they came from.
 */
public final class PlaylistUpdater implements ResultCallback5 {
    public final PlayerController controller;
    public final ConfigSnapshot3 playlist;

    public PlaylistUpdater(PlayerController controller, ConfigSnapshot3 playlist) {
        this.controller = controller;
        this.playlist = playlist;
    }

    @Override
    public final void onResult(Object listener, SparseKeySet flags) {
        PlayerEvents events = (PlayerEvents) listener;
    }
}
