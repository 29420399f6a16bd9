package app.ads3;

/** The module config that the ad components' providers hand out. */
public interface ModuleConfig {
}
