package app.ads3;

/** The shared that the ad components' providers hand out. */
public interface SharedFactory {
}
