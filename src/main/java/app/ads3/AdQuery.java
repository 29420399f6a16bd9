package app.ads3;

/** The ad query that the ad components' providers hand out. */
public interface AdQuery {
}
