package app.ads3;

/** The request config module that the ad components' providers hand out. */
public interface RequestConfigModule {
}
