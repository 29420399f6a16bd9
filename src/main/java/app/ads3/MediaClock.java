package app.ads3;

/** A clock for media playback: the position it has reached and the speed it runs at. */
public interface MediaClock {
    long getPositionMs();

    void setParameters(ScaleFactor parameters);

    ScaleFactor getParameters();
}
