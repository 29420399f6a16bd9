package app.ads3;

/** The output that the ad components' providers hand out. */
public interface Output {
}
