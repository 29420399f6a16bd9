package app.ads3;

/** The monitor that the ad components' providers hand out. */
public interface Monitor {
}
