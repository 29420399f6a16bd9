package app.ads3;

/** The reporter set that the ad components' providers hand out. */
public interface ReporterSet {
}
