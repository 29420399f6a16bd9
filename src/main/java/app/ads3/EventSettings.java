package app.ads3;

/** The event settings that the ad components' providers hand out. */
public interface EventSettings {
}
