package app.ads3;

/** The ad store that the ad components' providers hand out. */
public interface AdStore {
}
