package app.ads3;

/** The flag policy that the ad components' providers hand out. */
public interface FlagPolicy {
}
