package app.ads3;

/** The buffer that the ad components' providers hand out. */
public interface Buffer {
}
