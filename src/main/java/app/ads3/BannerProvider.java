package app.ads3;

/**
 * The banner's scheduler part of a render component: the refresh listeners and the renderer's
 * settings listener.
 */
public final class BannerProvider {
    public final RefreshScheduler refreshScheduler;
    public final NativeSettingsListener renderer;

    public BannerProvider(RefreshScheduler refreshScheduler, NativeSettingsListener renderer) {
        this.refreshScheduler = refreshScheduler;
        this.renderer = renderer;
    }
}
