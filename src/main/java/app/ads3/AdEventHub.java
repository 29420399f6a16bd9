package app.ads3;

/** The ad event hub that the ad components' providers hand out. */
public interface AdEventHub {
}
