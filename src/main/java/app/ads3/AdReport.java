package app.ads3;

/** The ad report that the ad components' providers hand out. */
public interface AdReport {
}
