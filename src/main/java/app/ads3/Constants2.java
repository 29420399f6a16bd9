package app.ads3;

public class Constants2 {
    /** Whether a player in this state is playing: ready, meant to play and not held back. */
    public static boolean convert(PlaybackState state) {
        return state.playbackState == 3 && state.playWhenReady && state.playbackSuppressionReason == null;
    }
}
