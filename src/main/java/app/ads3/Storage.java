package app.ads3;

/** The storage that the ad components' providers hand out. */
public interface Storage {
}
