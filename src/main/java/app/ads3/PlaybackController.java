/*
 * Declares the controls a playback component offers: prepare, stop, reset and release, track
 * selection, position and stream queries, and two checks on a time and a float.
 */
package app.ads3;

public interface PlaybackController {
    boolean canContinue(long j, float f);

    ExtractorInput getStream();

    long getPositionUs();

    void selectTracks(Renderer[] renderers, TrackSelection[] selections);

    void stop();

    boolean shouldUpdate(long j, float f, boolean z, long j2);

    void prepare();

    void release();

    void reset();
}
