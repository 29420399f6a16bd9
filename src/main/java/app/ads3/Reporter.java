package app.ads3;

/** The reporter that the ad components' providers hand out. */
public interface Reporter {
}
