package app.ads3;

/** The ad headers that the ad components' providers hand out. */
public interface AdHeaders {
}
