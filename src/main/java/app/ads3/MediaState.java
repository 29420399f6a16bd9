package app.ads3;

/** The media state that the ad components' providers hand out. */
public interface MediaState {
}
