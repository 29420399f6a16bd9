package app.ads3;

/** The session set that the ad components' providers hand out. */
public interface SessionSet {
}
