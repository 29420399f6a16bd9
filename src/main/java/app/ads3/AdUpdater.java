package app.ads3;

/** The ad updater that the ad components' providers hand out. */
public interface AdUpdater {
}
