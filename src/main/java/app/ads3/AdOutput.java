package app.ads3;

/** The ad output that the ad components' providers hand out. */
public interface AdOutput {
}
