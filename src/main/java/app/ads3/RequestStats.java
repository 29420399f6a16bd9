package app.ads3;

/** The request stats that the ad components' providers hand out. */
public interface RequestStats {
}
