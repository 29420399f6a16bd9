package app.ads3;

/** Where a stream can be sought to: positions, sizes and seek points. */
public interface Playback {
    long getCurrentPosition();

    TypePair seekTo(long timeUs);

    long getTotalBytes();

    long getBytesAt(long timeUs);

    boolean isPlaying();
}
