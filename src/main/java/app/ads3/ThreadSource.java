package app.ads3;

/** The thread source that the ad components' providers hand out. */
public interface ThreadSource {
}
