/*
 * Holder of one mutable StringPair2 field.
 */
package app.ads3;

public final class PlaybackState2 {
    public StringPair2 state;
}
