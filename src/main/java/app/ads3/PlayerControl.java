package app.ads3;

/** What a player's audio focus manager drives: the player's component listener (VideoSurfaceListener). */
public interface PlayerControl {
}
