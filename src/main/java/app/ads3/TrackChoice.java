package app.ads3;

/** A selection of tracks from one RouteKey: its formats and their indices in the group. */
public interface TrackChoice {
    RouteKey getGroup();

    Format getFormat(int index);

    int indexOf(int indexInGroup);

    int length();

    int getFirstTrackIndex();
}
