package app.ads3;

/** Receives the sample number that a matched FLAC frame header gives. */
public final class PositionHolder {
    public long position;
}
