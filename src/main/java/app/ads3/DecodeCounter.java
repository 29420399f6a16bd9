/*
 * Mutable decode tally tied to a PlaybackState; add adds to total and latches odd once any
 * positive amount arrives.
 */
package app.ads3;

public final class DecodeCounter {
    public boolean changed;
    public boolean odd;
    public PlaybackState playbackState;
    public int code;
    public boolean reported;
    public int count;
    public int total;

    public DecodeCounter(PlaybackState playbackState) {
        this.playbackState = playbackState;
    }

    public final void add(int i) {
        this.odd |= i > 0;
        this.total += i;
    }
}
