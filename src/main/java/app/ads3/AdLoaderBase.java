package app.ads3;

/** The base of the ad managers that run a load (BannerLoader, AdLoaderSession). */
public abstract class AdLoaderBase {
}
